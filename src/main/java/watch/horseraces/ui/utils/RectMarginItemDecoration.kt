/*
 * Gives every RecyclerView item the same margins, read from RectMargins in dp and converted to
 * pixels on each call.
 */
package watch.horseraces.ui.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import watch.horseraces.ui.utils.extensions.dpToPx

class RectMarginItemDecoration(private val rectMargins: RectMargins) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The parent's resources supply the display density used for the conversion.
        val resources = parent.resources
        outRect.left = rectMargins.left.dpToPx(resources)
        outRect.top = rectMargins.top.dpToPx(resources)
        outRect.right = rectMargins.right.dpToPx(resources)
        outRect.bottom = rectMargins.bottom.dpToPx(resources)
    }
}
