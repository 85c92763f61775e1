/*
 * Shows a sortable table of top track jockey statistics supplied by a view model. When the view is
 * created, it subscribes to two flows: statistic lists go to the adapter, and the active sorter
 * restyles the four column headers. Tapping a header reports the sortable type and field to the
 * view model. The view model then emits a new active sorter, which drives the header highlight.
 * The sortable type comes from the view model's tab: the last-five-years tab maps to one type, and
 * every other tab maps to the season type.
 */
package watch.horseraces.fragment.smartstats

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import watch.horseraces.R
import watch.horseraces.adapter.smartstats.TopTrackJockeysAdapter
import watch.horseraces.adapter.smartstats.TopTrackJockeysTab
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.databinding.FragmentSmartStatsTopTrackJockeysBinding
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackSorter
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.TopTrackJockeysViewModel

@AndroidEntryPoint
class TopTrackJockeysFragment :
    SmartStatsBaseFragment(R.layout.fragment_smart_stats_top_track_jockeys) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created with the fragment, so lists emitted before setupView attaches it
        // are still submitted.
        observeViewModel()

        setupView()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so clearing it here drops the
        // recycler's hold on it; setupView reattaches the same adapter on the next view creation.
        binding.dataRecycler.adapter = null
        super.onDestroyView()
    }

    private val viewModel: TopTrackJockeysViewModel by viewModels()
    private val binding by viewBinding(FragmentSmartStatsTopTrackJockeysBinding::bind)

    /**
     * Created once per fragment instance and reused each time the view is recreated.
     */
    private var topTrackJockeysAdapter: TopTrackJockeysAdapter? = TopTrackJockeysAdapter()

    private fun observeViewModel() {
        viewModel.topTrackJockeyStatistics.onEach {
            topTrackJockeysAdapter?.submitList(it)
        }.observeInLifecycle(this)

        viewModel.activeSorter.onEach {
            setActiveSorter(it)
        }.observeInLifecycle(this)
    }

    private fun setupView() {
        binding.dataRecycler.adapter = topTrackJockeysAdapter

        binding.winsTitleTextView.setupSortingWith(
            SmartStatsSortingField.TopTrackJockeysSortingField.Wins
        )
        binding.ridesTitleTextView.setupSortingWith(
            SmartStatsSortingField.TopTrackJockeysSortingField.Rides
        )
        binding.strikeRateTitleTextView.setupSortingWith(
            SmartStatsSortingField.TopTrackJockeysSortingField.StrikeRate
        )
        binding.stakeReturnTitleTextView.setupSortingWith(
            SmartStatsSortingField.TopTrackJockeysSortingField.StakeReturn
        )
    }

    /**
     * Read at click time rather than cached, so a tab held by the view model is honoured on every
     * tap.
     */
    override fun getSortableType() =
        if (viewModel.topTrackJockeysTab == TopTrackJockeysTab.LastFiveYears)
            SortableSmartStatsType.TopTrackJockey else SortableSmartStatsType.TopTrackJockeySeason

    override fun TextView.setupSortingWith(sorter: SmartStatsSortingField) {
        setOnClickListener {
            // The click reports the sort request before marking the field active, so both calls
            // see the same field.
            viewModel.onSorterClickedListener(getSortableType(), sorter)
            viewModel.setActiveSortingField(sorter)
        }
    }

    /**
     * Resetting all four headers first leaves exactly one highlighted. For example, a descending
     * StrikeRate sorter clears Wins, Rides and StakeReturn, then activates the strike rate header
     * as descending. Any other field falls back to highlighting Wins with its own direction.
     */
    override fun setActiveSorter(topTrackSorter: TopTrackSorter) {
        reset(binding.winsTitleTextView)
        reset(binding.ridesTitleTextView)
        reset(binding.strikeRateTitleTextView)
        reset(binding.stakeReturnTitleTextView)
        when (topTrackSorter.sorter) {
            SmartStatsSortingField.TopTrackJockeysSortingField.Wins ->
                activate(binding.winsTitleTextView, topTrackSorter.sorter.isDescending)
            SmartStatsSortingField.TopTrackJockeysSortingField.Rides ->
                activate(binding.ridesTitleTextView, topTrackSorter.sorter.isDescending)
            SmartStatsSortingField.TopTrackJockeysSortingField.StrikeRate ->
                activate(binding.strikeRateTitleTextView, topTrackSorter.sorter.isDescending)
            SmartStatsSortingField.TopTrackJockeysSortingField.StakeReturn ->
                activate(binding.stakeReturnTitleTextView, topTrackSorter.sorter.isDescending)
            else -> activate(binding.winsTitleTextView, topTrackSorter.sorter.isDescending)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }
}
