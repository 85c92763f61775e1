/*
 * Starts the balance second step inside the WebView by calling the page's get_balance_second_step
 * with the current token, the given string and the SecondStep payload data. The outcome arrives
 * later through the Android bridge success or error callback, never as a return value.
 */
package watch.horseraces.logic.rx

import com.google.gson.Gson
import watch.horseraces.logic.model.wasmmodels.balance.WasmBalanceResultEntity

class BalanceSecondStepHandler(
    private val resultEntity: WasmBalanceResultEntity
) : (String) -> Unit {
    /**
     * The constructor entity must be WasmBalanceResultEntity.SecondStep, otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(it: String) {
        ATRClient.webView.evaluateJavascript(
            "window.\$atr.get_balance_second_step(${jsString(ATRClient.currentToken)}, ${jsString(it)}, ${jsString((resultEntity as WasmBalanceResultEntity.SecondStep).value.data)})" +
                    ".then(result => Android.onGetBalanceSecondStepSuccess(result))" +
                    ".catch(error => Android.onGetBalanceSecondStepError(error))"
        ) {}
    }

    /**
     * Gson quotes and escapes toString, so null becomes the JS string "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())
}
