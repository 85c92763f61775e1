package watch.horseraces.adapter.smartstats

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import watch.horseraces.fragment.smartstats.TopTrackTrainersFragment

/**
 * Implements the view adapter for the Smart Stats module ViewPager.
 *
 * There is one page per [TopTrackTrainersTab].
 */
class TopTrackTrainersViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * One page per enum value, so adding a tab adds a page.
     */
    override fun getItemCount(): Int = TopTrackTrainersTab.values().size

    /**
     * Position is ignored: every page is a fresh, argument-free fragment of the same type.
     */
    override fun createFragment(position: Int): Fragment = TopTrackTrainersFragment()

}
