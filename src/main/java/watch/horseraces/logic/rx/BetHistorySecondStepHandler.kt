/*
 * Starts the bet history second step in the WebView by calling bet_history_second_step with the
 * current token, the given string and the SecondStep payload data. Results come back only through
 * the Android bridge success or error callbacks.
 */
package watch.horseraces.logic.rx

import com.google.gson.Gson
import watch.horseraces.logic.model.wasmmodels.bethistory.WasmBetHistoryResultEntity

class BetHistorySecondStepHandler(
    private val resultEntity: WasmBetHistoryResultEntity
) : (String) -> Unit {
    /**
     * Throws ClassCastException unless the constructor entity is
     * WasmBetHistoryResultEntity.SecondStep.
     */
    override fun invoke(it: String) {
        ATRClient.webView.evaluateJavascript(
            "window.\$atr.bet_history_second_step(${jsString(ATRClient.currentToken)}, ${jsString(it)}, ${jsString((resultEntity as WasmBetHistoryResultEntity.SecondStep).value.data)})" +
                    ".then(result => Android.onGetHistorySecondStepSuccess(result))" +
                    ".catch(error => Android.onGetHistorySecondStepError(error))"
        ) {}
    }

    /**
     * Gson quotes and escapes toString, so null arrives as "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())
}
