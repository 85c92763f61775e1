/*
 * Kotlin helpers that turn EditText text changes and editor actions into single lambdas.
 */
package watch.horseraces.core.extensions

import android.widget.EditText

inline fun EditText.setOnTextChangeListener(crossinline listener: (text: String) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            listener(s.toString())
        }
    })
}

inline fun EditText.doOnEditorActions(
        actionsIds: IntArray,
        crossinline listener: (action: Int) -> Unit
) {
    // Returns true only for listed action ids, which consumes them; any other action falls through
    // to the system's default handling.
    setOnEditorActionListener { _, actionId, _ ->
        val contains = actionsIds.contains(actionId)
        if (contains) listener(actionId)
        return@setOnEditorActionListener contains
    }
}
