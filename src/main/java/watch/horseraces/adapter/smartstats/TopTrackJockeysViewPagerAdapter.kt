/*
 * Supplies the pages of a ViewPager2 for the top track jockey tabs.
 */
package watch.horseraces.adapter.smartstats

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import watch.horseraces.fragment.smartstats.TopTrackJockeysFragment

class TopTrackJockeysViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // One page for each TopTrackJockeysTab entry.
        return TopTrackJockeysTab.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // Every position gets a new fragment with no arguments, so nothing here tells it which tab
        // it shows.
        return TopTrackJockeysFragment()
    }
}
