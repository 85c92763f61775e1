/*
 * Visibility and background shortcuts for any View.
 */
package watch.horseraces.core.extensions

import android.util.TypedValue
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showOrGone(isVisible: Boolean) =
    if (isVisible) show() else gone()

fun View.setSelectableBackground() {
    val outValue = TypedValue()
    // Resolving references with true yields the theme's selectable-item drawable resource id,
    // which is applied below.
    context.theme.resolveAttribute(
        android.R.attr.selectableItemBackground,
        outValue,
        true
    )
    setBackgroundResource(outValue.resourceId)
}

fun View.removeSelectableBackground() {
    // Clears any background, not only one set by setSelectableBackground.
    background = null
}
