/*
 * Shows market movers for meetings: a header pager of meetings kept in step with a header position
 * held in an activity-scoped view model, above a tabbed pager of top lists. A meeting id from the
 * arguments seeds the view model in onCreate, and onViewCreated rebuilds the header adapter if
 * needed, starts observing and wires the views. Header swipes and adapter callbacks write the
 * position back to the view model, whose position flow then moves the pager. A lifecycle observer
 * set up at construction drops the adapter whenever the view is destroyed, so each new view gets a
 * fresh one.
 */
package watch.horseraces.marketmovers.meeting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.marketmovers.meeting.adapter.MeetingMarketMoversHeaderAdapter
import watch.horseraces.marketmovers.meeting.databinding.FragmentMeetingMarketMoversBinding
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListType
import watch.horseraces.ui.views.marketmovers.adapter.MarketMoversViewPagerAdapter

@AndroidEntryPoint
class MeetingMarketMoversFragment : Fragment(R.layout.fragment_meeting_market_movers) {

    private val binding by viewBinding(FragmentMeetingMarketMoversBinding::bind)

    /**
     * Scoped to the activity, so the position and meeting list outlive this fragment's view and
     * are shared with anything else in the same activity.
     */
    private val viewModel: MeetingMarketMoversViewModel by activityViewModels()

    private var headerAdapter: MeetingMarketMoversHeaderAdapter? =
        MeetingMarketMoversHeaderAdapter {
            viewModel.setHeaderPosition(it)
        }

    companion object {
        private const val MEETING_ID = "meetingId"

        fun newInstance(meetingId: Int) = MeetingMarketMoversFragment().apply {
            arguments = bundleOf(MEETING_ID to meetingId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 for a missing key, so 0 is read as no meeting and the view model keeps
        // whatever meeting it already has.
        val meetingId = arguments?.getInt(MEETING_ID)
        if (meetingId != null && meetingId != 0) {
            viewModel.setInitialMeeting(meetingId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (headerAdapter == null) {
            headerAdapter = MeetingMarketMoversHeaderAdapter {
                viewModel.setHeaderPosition(it)
            }
        }
        observeViewModel()
        setupView()
    }

    private fun observeViewModel() {
        viewModel.observeHeaderPositionChange()
        viewModel.headerMeetingList
            .onEach {
                // The commit callback runs once the new list is in the adapter; ViewPager2 ignores
                // setCurrentItem while it has no items, so scrolling earlier would be lost.
                headerAdapter?.submitList(it) {
                    scrollToInitialPosition()
                }
            }
            .observeInLifecycle(this)

        // Null positions are skipped until one is set; each index then moves the pager with the
        // default smooth scroll.
        viewModel.headerPosition
            .filterNotNull()
            .onEach { index -> binding.headerViewPager.setCurrentItem(index) }
            .observeInLifecycle(this)
    }

    init {
        // viewLifecycleOwnerLiveData is observed forever from fragment onCreate to onDestroy, and
        // each non-null view owner gets a destroy hook that clears headerAdapter.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val viewLifecycleOwnerLiveDataObserver = Observer { viewLifecycleOwner: LifecycleOwner? ->
                if (viewLifecycleOwner == null) {
                    return@Observer
                }
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        headerAdapter = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    private fun setupView() {
        // Header Meeting
        binding.headerViewPager.adapter = headerAdapter
        // Page changes feed back into the view model, whose position flow calls setCurrentItem
        // again with the same index; ViewPager2 does nothing when asked for its current page while
        // idle.
        binding.headerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewModel.setHeaderPosition(position)
        })

        // MarketMovers
        binding.toplistsLayout.viewPager.adapter = MarketMoversViewPagerAdapter(this)
        // Tab titles follow the order of MarketMoversTopListType; a position past the enum, or a
        // detached fragment with no context, leaves that tab without text.
        TabLayoutMediator(binding.toplistsLayout.tabLayout, binding.toplistsLayout.viewPager) { tab, position ->
            val titleRes = MarketMoversTopListType.values().getOrNull(position)?.titleRes ?: return@TabLayoutMediator
            context?.getString(titleRes)?.let { tab.text = it }
        }.attach()
    }

    private fun scrollToInitialPosition() {
        // Jumps without animation to the stored position, for example back to page 2 after the
        // view is recreated and the list is resubmitted.
        binding.headerViewPager.setCurrentItem(viewModel.headerPosition.value, false)
    }
}
