/*
 * Text span that runs a no-argument callback on tap and applies its own color and underline.
 */
package watch.horseraces.ui.views

import android.text.TextPaint
import android.view.View

class ClickableSpan(
    private val underline: Boolean = false,
    private val linkColor: Int? = null,
    private val onClick: () -> Unit,
) : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) = ds.run {
        // Inside run, bare linkColor is the paint's field, so a null linkColor keeps the paint's
        // link color.
        color = this@ClickableSpan.linkColor ?: linkColor
        isUnderlineText = underline
    }
}
