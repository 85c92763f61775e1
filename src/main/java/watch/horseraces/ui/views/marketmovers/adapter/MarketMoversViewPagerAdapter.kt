/*
 * Supplies one ViewPager2 page for each MarketMoversTopListType constant. Each page is a new
 * MarketMoversTopListFragment whose arguments hold the page index under "tab_position". Adding a
 * type constant adds a page.
 */
package watch.horseraces.ui.views.marketmovers.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListType
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListFragment

class MarketMoversViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = MarketMoversTopListType.values().size

    override fun createFragment(position: Int): Fragment {
        return MarketMoversTopListFragment().apply {
            arguments = Bundle().apply { putInt("tab_position", position) }
        }
    }
}
