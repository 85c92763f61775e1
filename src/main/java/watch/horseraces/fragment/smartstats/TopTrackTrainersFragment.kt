/*
 * Shows a table of top track trainers with four sortable column headers: wins, runners, strike
 * rate and stake return. The view model's list flow feeds the adapter, and its active-sorter flow
 * redraws the header highlight. A header click reports the field to the view model, which is
 * expected to emit a new sorter that comes back through setActiveSorter. The view model's current
 * tab decides which sortable type each click reports.
 */
package watch.horseraces.fragment.smartstats

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import watch.horseraces.R
import watch.horseraces.adapter.smartstats.TopTrackTrainersAdapter
import watch.horseraces.adapter.smartstats.TopTrackTrainersTab
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.databinding.FragmentSmartStatsTopTrackTrainersBinding
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField.TopTrackTrainersSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackSorter
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.TopTrackTrainersViewModel

@AndroidEntryPoint
class TopTrackTrainersFragment :
    Hilt_TopTrackTrainersFragment(R.layout.fragment_smart_stats_top_track_trainers) {

    private val binding: FragmentSmartStatsTopTrackTrainersBinding by viewBinding(
        FragmentSmartStatsTopTrackTrainersBinding::bind
    )

    private val viewModel: TopTrackTrainersViewModel by viewModels()

    private var topTrackTrainersAdapter: TopTrackTrainersAdapter? = null

    /**
     * The adapter is created once per fragment instance, so it keeps its list across view
     * recreation while each new view reattaches it in setupView.
     */
    init {
        topTrackTrainersAdapter = TopTrackTrainersAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupView()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down so the destroyed recycler no longer
        // holds a reference to the long-lived adapter.
        binding.dataRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Forces a fresh layout pass of the root view on every resume.
        binding.root.requestLayout()
    }

    private fun observeViewModel() {
        // Each emitted list replaces the adapter contents through submitList; a null adapter
        // silently skips the update.
        viewModel.topTrackTrainerStatistics.onEach { topTrackTrainersList ->
            topTrackTrainersAdapter?.submitList(topTrackTrainersList)
        }.observeInLifecycle(this)

        viewModel.activeSorter.onEach { topTrackSorter ->
            setActiveSorter(topTrackSorter)
        }.observeInLifecycle(this)
    }

    private fun setupView() {
        binding.apply {
            dataRecycler.adapter = topTrackTrainersAdapter

            winsTitleTextView.setupSortingWith(TopTrackTrainersSortingField.Wins)
            runnersTitleTextView.setupSortingWith(TopTrackTrainersSortingField.Runners)
            strikeRateTitleTextView.setupSortingWith(TopTrackTrainersSortingField.StrikeRate)
            stakeReturnTitleTextView.setupSortingWith(TopTrackTrainersSortingField.StakeReturn)
        }
    }

    override fun getSortableType(): SortableSmartStatsType {
        // Example: the LastFiveYears tab maps to TopTrackTrainer, and any other tab maps to
        // TopTrackTrainerSeason.
        return if (viewModel.topTrackTrainersTab == TopTrackTrainersTab.LastFiveYears) {
            SortableSmartStatsType.TopTrackTrainer
        } else {
            SortableSmartStatsType.TopTrackTrainerSeason
        }
    }

    override fun TextView.setupSortingWith(sorter: SmartStatsSortingField) {
        setOnClickListener {
            // getSortableType runs on each click rather than once at setup, so a tab change after
            // setup is reflected in the next click.
            viewModel.onSorterClickedListener(getSortableType(), sorter)
            viewModel.setActiveSortingField(sorter)
        }
    }

    override fun setActiveSorter(topTrackSorter: TopTrackSorter) {
        binding.apply {
            // All four headers are reset before one is activated, so at most one header shows as
            // active after each emission.
            reset(winsTitleTextView)
            reset(runnersTitleTextView)
            reset(strikeRateTitleTextView)
            reset(stakeReturnTitleTextView)

            when (topTrackSorter.sorter) {
                TopTrackTrainersSortingField.Wins -> {
                    activate(winsTitleTextView, topTrackSorter.sorter.isDescending)
                }
                TopTrackTrainersSortingField.Runners -> {
                    activate(runnersTitleTextView, topTrackSorter.sorter.isDescending)
                }
                TopTrackTrainersSortingField.StrikeRate -> {
                    activate(strikeRateTitleTextView, topTrackSorter.sorter.isDescending)
                }
                TopTrackTrainersSortingField.StakeReturn -> {
                    activate(stakeReturnTitleTextView, topTrackSorter.sorter.isDescending)
                }
                else -> {
                    // Any other sorting field falls back to activating the Wins header with that
                    // sorter's direction.
                    activate(winsTitleTextView, topTrackSorter.sorter.isDescending)
                }
            }
        }
    }
}
