/*
 * Starts the free bet second step in the WebView via get_freebets_second_step with the current
 * token, the given string and the SecondStep data. Results arrive only through the Android bridge
 * callbacks.
 */
package watch.horseraces.logic.rx

import com.google.gson.Gson
import watch.horseraces.logic.model.wasmmodels.freebet.WasmFreeBetResult

class FreeBetSecondStepHandler(private val result: WasmFreeBetResult) : (String) -> Unit {
    /**
     * The constructor result must be WasmFreeBetResult.SecondStep, otherwise the cast throws.
     */
    override fun invoke(it: String) {
        ATRClient.webView.evaluateJavascript(
            "window.\$atr.get_freebets_second_step(${jsString(ATRClient.currentToken)}, ${jsString(it)}, ${jsString((result as WasmFreeBetResult.SecondStep).value.data)})" +
                    ".then(result => Android.onGetFreeBetSecondStepSuccess(result))" +
                    ".catch(error => Android.onGetFreeBetSecondStepError(error))"
        ) {}
    }

    /**
     * Gson quotes and escapes toString, so null arrives as "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())
}
