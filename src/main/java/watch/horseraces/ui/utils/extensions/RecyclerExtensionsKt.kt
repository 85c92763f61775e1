/*
 * Configures a RecyclerView in one call: it adds item margins, picks a linear or grid layout
 * manager, sets the animator and the restoration policy, attaches a snap helper, and adds an
 * optional divider that can be inset. The adapter is attached last, after every other setting is
 * in place.
 */
package watch.horseraces.ui.utils.extensions

import android.graphics.drawable.InsetDrawable
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import watch.horseraces.ui.utils.RectMarginItemDecoration
import watch.horseraces.ui.utils.RectMargins

fun <T : RecyclerView.Adapter<*>> RecyclerView.setup(
    adapter: T,
    @DrawableRes dividerResId: Int? = null,
    dividerHorizontalMarginDp: Int? = null,
    isHorizontal: Boolean = false,
    gridSpan: Int? = null,
    shouldDisableAnimations: Boolean = false,
    stackFromEnd: Boolean = false,
    reverseLayout: Boolean = false,
    snapHelper: SnapHelper? = null,
    itemMargins: RectMargins? = null
) {
    itemMargins?.let { addItemDecoration(RectMarginItemDecoration(it)) }

    val orientation = if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
    // A non-null gridSpan chooses a grid with that many spans. Otherwise a linear manager is used.
    // Both share the orientation, the reverse flag and the stackFromEnd flag.
    layoutManager = gridSpan?.let {
        GridLayoutManager(context, it, orientation, reverseLayout)
            .apply { this.stackFromEnd = stackFromEnd }
    } ?: LinearLayoutManager(context, orientation, reverseLayout)
        .apply { this.stackFromEnd = stackFromEnd }
    // A null animator turns off item change animations altogether.
    itemAnimator = if (shouldDisableAnimations) null else DefaultItemAnimator()
    // ConcatAdapter rejects a direct call to set its restoration policy. Other adapters hold back
    // restored scroll state until they have items.
    if (adapter !is ConcatAdapter) {
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }
    snapHelper?.attachToRecyclerView(this)
    dividerResId?.let { dividerRes ->
        addItemDecoration(DividerItemDecoration(context, orientation).also { dividerItemDecoration ->
            val itemDecorationDrawable = context.getDrawableCompat(dividerRes)?.let { dividerDrawable ->
                dividerHorizontalMarginDp?.let {
                    // The dp margin becomes pixels applied only to the left and right sides, so 16
                    // dp at density 2 gives 32 px on each side.
                    val horizontalInset = dividerHorizontalMarginDp.dpToPx(resources)
                    InsetDrawable(dividerDrawable, horizontalInset, 0, horizontalInset, 0)?.let { insetDrawable ->
                        insetDrawable
                    }
                } ?: run {
                    // With no margin given, the divider drawable is used as it is.
                    dividerDrawable
                }
            }
            // If the drawable lookup yields null, the decoration keeps its default divider.
            itemDecorationDrawable?.let { dividerItemDecoration.setDrawable(it) }
        })
    }
    setAdapter(adapter)
}
