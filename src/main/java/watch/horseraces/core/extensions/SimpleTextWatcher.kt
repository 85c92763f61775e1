/*
 * TextWatcher with no-op defaults for all three callbacks, so implementers override only the ones
 * they need.
 */
package watch.horseraces.core.extensions

import android.text.Editable
import android.text.TextWatcher

interface SimpleTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable) = Unit
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)  = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)  = Unit
}
