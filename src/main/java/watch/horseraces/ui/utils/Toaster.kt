/*
 * Shows short or long Android toasts inside tryLogging, and routes a context-free short toast
 * through a replaceable listener.
 */
package watch.horseraces.ui.utils

import android.content.Context
import android.widget.Toast

import watch.horseraces.core.utils.tryLogging

object Toaster {
    var newShortToastListener: (text: String) -> Unit = {}

    fun showShortToast(context: Context?, text: String) {
        tryLogging { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }

    fun showLongToast(context: Context?, text: String) {
        tryLogging { Toast.makeText(context, text, Toast.LENGTH_LONG).show() }
    }

    /**
     * This does nothing until newShortToastListener is assigned, because its default is an empty
     * lambda.
     */
    fun showShortToast(text: String) {
        newShortToastListener.invoke(text)
    }
}
