/*
 * Underlines a TextView's text, keeping its other paint flags by OR-ing the flag in.
 */
package watch.horseraces.ui.utils.extensions

import android.graphics.Paint
import android.widget.TextView

fun TextView.underlineText() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
