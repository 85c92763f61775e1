package watch.horseraces.fragment.smartstats

import android.widget.TextView

import androidx.core.content.ContextCompat

import watch.horseraces.R
import watch.horseraces.fragment.BaseFragment
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.logic.model.ui_models.smartstats.TopTrackSorter

/**
 *  A base [Fragment] that should be extended by every fragment which has columns that can be sorted.
 *
 *  For the implementation, this fragment should do 2 things
 *  1. Expose its [SortableSmartStatsType]
 *  2. Highlight the [TopTrackSorter] when it's active (in the fragment, or when set by other fragments)
 */

abstract class SmartStatsBaseFragment(layoutResId: Int) : BaseFragment(layoutResId) {
    abstract fun getSortableType(): SortableSmartStatsType // expose the SortableSmartStatsType
    // set the currently active sorter
    abstract fun setActiveSorter(activeSorter: TopTrackSorter)
    // highlight the filter based on the state
    abstract fun TextView.setupSortingWith(sorter: SmartStatsSortingField)

    // set the field of the active style back to its original style
    protected fun reset(textView: TextView) {
        // Inactive columns show the white down arrow, so only colour tells them apart from an
        // active descending column.
        formatDrawable(textView, R.drawable.ic_full_arrow_down, R.color.white)
    }

    // set the provided textView to the appropriate style with respect to the state.
    protected fun activate(textView: TextView, isDescending: Boolean) {
        // Active column: yellow arrow, pointing down for descending and up for ascending.
        formatDrawable(textView,if (isDescending) R.drawable.ic_full_arrow_down else R.drawable.ic_full_arrow_up,R.color.yellow)
    }

    // format the drawable with the appropriate image and color for each field
    private fun formatDrawable(textView: TextView, drawableResId: Int, colorResId: Int)  {
        // Zeros clear the start, top and bottom slots, leaving only the end arrow.
        textView.setCompoundDrawablesWithIntrinsicBounds(0,0,drawableResId,0)
        // Index 2 is the end drawable set just above. It is null-safe in case no drawable
        // resolved.
        textView.compoundDrawables[2]?.setTint(ContextCompat.getColor(textView.context,colorResId))
    }

}
