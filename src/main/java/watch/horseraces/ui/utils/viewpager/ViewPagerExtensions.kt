/*
 * Adds a ViewPager2 extension that calls the given block with the position of each newly selected
 * page.
 */
package watch.horseraces.ui.utils.viewpager

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.doOnPageSelected(block: (position: Int) -> Unit) {
    // Each call registers a separate callback, so after two calls both blocks run on every
    // selection.
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            block(position)
        }
    })
}
