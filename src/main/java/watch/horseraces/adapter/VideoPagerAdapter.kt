/*
 * Pages through video items two at a time, so page n gets items 2n and 2n+1 in one
 * VideoItemFragment. Fragment state handling is left to FragmentStatePagerAdapter, except for the
 * two overrides below.
 */
package watch.horseraces.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import timber.log.Timber

import watch.horseraces.fragment.VideoItemFragment
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem

class VideoPagerAdapter(
        fragmentManager: FragmentManager,
        private val content: List<VideoListItem>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getPageTitle(position: Int): String {
        return ""
    }

    /**
     * Integer division drops an unpaired last item. For example, 5 items give 2 pages, and page 1
     * uses items 2 and 3.
     */
    override fun getCount(): Int {
        return content.size/2
    }

    override fun getItem(position: Int): Fragment = VideoItemFragment.newInstance(
            content[position*2],
            content[position*2+1]
    )

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // An IllegalStateException from the superclass is logged instead of crashing.
        try {
            super.destroyItem(container, position, `object`)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * Writes null under the "states" key, which replaces any array the superclass stored there.
     */
    override fun saveState(): Parcelable? {
        val state = super.saveState() as Bundle?
        state?.putParcelableArray("states", null)
        return state
    }
}
