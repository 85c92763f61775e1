package watch.horseraces.util

import androidx.viewpager.widget.ViewPager

/**
 * A page-change listener with empty callbacks, so users override only the ones they need.
 */
open class OnPageChangeListenerAdapter : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
