/*
 * Starts the place bet second step in the WebView via place_bet_second_step with the current
 * token, the given string and the SecondStep data. Outcomes arrive only through the Android bridge
 * callbacks.
 */
package watch.horseraces.logic.rx

import com.google.gson.Gson
import watch.horseraces.logic.model.wasmmodels.placebet.WasmPlaceBetResultEntity

class PlaceBetSecondStepHandler(
    private val placeBetResult: WasmPlaceBetResultEntity
) : (String) -> Unit {
    /**
     * The constructor entity must be WasmPlaceBetResultEntity.SecondStep, otherwise the cast
     * throws.
     */
    override fun invoke(it: String) {
        ATRClient.webView.evaluateJavascript(
            "window.\$atr.place_bet_second_step(${jsString(ATRClient.currentToken)}, ${jsString(it)}, ${jsString((placeBetResult as WasmPlaceBetResultEntity.SecondStep).value.data)})" +
                    ".then(result => Android.onPlaceBetSecondStepSuccess(result))" +
                    ".catch(error => Android.onPlaceBetSecondStepError(error))"
        ) {}
    }

    /**
     * Gson quotes and escapes toString, so null arrives as "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())
}
