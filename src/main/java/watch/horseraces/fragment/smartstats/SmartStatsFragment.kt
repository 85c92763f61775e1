/*
 * Lists smart stats for one meeting under a header that shows the course name. onCreate asks the
 * view model to load stats for a non-zero meeting id and gives it the sorter callback.
 * onCreateView builds the adapter with the header click callback, and onViewCreated collects two
 * flows from the view model: stats for the header text and adapter items for the list. Header
 * clicks and sorter clicks are both passed straight to the view model.
 */
package watch.horseraces.fragment.smartstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import watch.horseraces.R
import watch.horseraces.adapter.smartstats.SmartStatsAdapter
import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.databinding.FragmentSmartStatsBinding
import watch.horseraces.logic.model.ui_models.smartstats.SmartStats
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.SmartStatsViewModel

@AndroidEntryPoint
class SmartStatsFragment : Hilt_SmartStatsFragment(R.layout.fragment_smart_stats) {

    private val binding by viewBinding(FragmentSmartStatsBinding::bind)
    private val viewModel: SmartStatsViewModel by viewModels()

    private var smartStatsAdapter: SmartStatsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (arguments?.get("meetingId") as? Int)?.also { meetingId ->
            if (meetingId != 0) {
                viewModel.refreshSmartStats(meetingId)
            }
        }
        // This is assigned on every creation, so a view model that outlives a re-created fragment
        // calls back into the current instance.
        viewModel.onSorterClickedListener = ::onSorterClicked
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter is rebuilt with each new view, before setupView attaches it to the recycler.
        // super.onCreateView inflates the layout id passed to the base constructor.
        smartStatsAdapter = SmartStatsAdapter(
            onHeaderClickedListener = ::onHeaderClicked,
            childFragmentManager,
            lifecycle
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupView()
    }

    private fun observeViewModel() {
        // filterNotNull delays the header until stats exist, and observeInLifecycle scopes the
        // collection to this fragment.
        viewModel.getSmartStats()
            .filterNotNull()
            .onEach(::setupHeader)
            .observeInLifecycle(this)
        viewModel.smartStatsAdapterItems.onEach {
            // Each emitted list replaces the adapter's contents. The safe call skips the update
            // while no adapter exists.
            smartStatsAdapter?.submitList(it)
        }.observeInLifecycle(this)
    }

    private fun setupView() = binding.apply {
        smartStatsRecycler.adapter = smartStatsAdapter
    }

    private fun setupHeader(smartStats: SmartStats) = binding.apply {
        // The header is the course name, a space, then the localized title, for example "Ascot "
        // followed by the title string.
        val headerValue = "${smartStats.courseName} ${getString(R.string.title_smart_stats)}"
        headerTextView.text = headerValue
    }

    private fun onHeaderClicked(headerItem: SmartStatsAdapterItem.HeaderItem) {
        // Expansion is toggled by the header's smart stats type, not by its position in the list.
        viewModel.toggleExpansion(headerItem.smartStatsHeaderUi.smartStatsType)
    }

    private fun onSorterClicked(
        sortableSmartStatsType: SortableSmartStatsType,
        smartStatsSorter: SmartStatsSortingField,
    ) {
        viewModel.applySorter(sortableSmartStatsType, smartStatsSorter)
    }

    companion object {
        fun newInstance(meetingId: Int) = SmartStatsFragment().apply {
            // The id is stored as an Int because onCreate reads it back with as? Int.
            arguments = bundleOf("meetingId" to meetingId)
        }
    }
}
