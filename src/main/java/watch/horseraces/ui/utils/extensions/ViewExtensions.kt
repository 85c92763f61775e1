package watch.horseraces.ui.utils.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * The view is created with this group as its parent for layout params, and is added to it only
 * when attachToRoot is true.
 */
fun ViewGroup.inflate(@LayoutRes layoutResId: Int, attachToRoot: Boolean = false): View =
    layoutInflater.inflate(layoutResId, this, attachToRoot)

fun View.dpToPx(value: Number) = context.dpToPx(value)
