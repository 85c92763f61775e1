/*
 * Converts a whole dp count to pixels for the given display metrics.
 */
@file:JvmName("ResourceExtensionsKt")

package watch.horseraces.ui.utils.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * toInt truncates the result, so 3 dp at density 1.5 gives 4.5, which becomes 4.
 */
fun Int.dpToPx(resources: Resources) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        resources.displayMetrics
    ).toInt()
