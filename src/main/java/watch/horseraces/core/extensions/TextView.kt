/*
 * Set the text and show the view, or hide it on null: GONE frees its space, INVISIBLE keeps it.
 * Old text is not cleared.
 */
package watch.horseraces.core.extensions

import android.view.View
import android.widget.TextView

fun TextView.setNonNullOrHide(value: CharSequence?) {
    if (value == null) gone()
    else {
        text = value
        show()
    }
}

fun TextView.setNonNullOrInvisible(value: CharSequence?) {
    if (value == null) visibility = View.INVISIBLE
    else {
        text = value
        show()
    }
}
