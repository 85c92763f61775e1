package watch.horseraces.logic.rx

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * Hands the bookmaker page's console errors to the listener attached with
 * [ATRClient.attachOnWebViewErrorListener].
 */
class ATRWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            ATRClient.onWebViewConsoleError?.invoke(consoleMessage.message())
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
