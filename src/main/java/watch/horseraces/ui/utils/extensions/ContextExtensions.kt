/*
 * Context helpers that read colors and drawables through ContextCompat and convert between dp and
 * px using the display density.
 */
package watch.horseraces.ui.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

fun Context.getColorCompat(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int?): Drawable? = when (drawableRes) {
    // A null or zero id returns null without calling ContextCompat, since 0 is never a valid
    // resource id.
    null, 0 -> null
    else -> ContextCompat.getDrawable(this, drawableRes)
}

fun Context.dpToPxPrecisely(value: Number): Float = value.toFloat() * resources.displayMetrics.density

/**
 * Rounds to the nearest pixel; with density 1.5, dpToPx(3) gives 4.5 and then 5.
 */
fun Context.dpToPx(value: Number): Int = this.dpToPxPrecisely(value).roundToInt()

fun Context.pxToDpPrecisely(value: Number): Float = value.toFloat() / resources.displayMetrics.density

fun Context.pxToDp(value: Number): Int = this.pxToDpPrecisely(value).roundToInt()
