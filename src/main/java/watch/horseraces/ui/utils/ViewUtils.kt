/*
 * Builds layout params that fill the parent's width and wrap content height.
 */
package watch.horseraces.ui.utils

import android.view.ViewGroup

object ViewUtils {

    fun createDefaultLayoutParams() = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
