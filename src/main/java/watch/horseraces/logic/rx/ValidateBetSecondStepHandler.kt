/*
 * Hands a validate-bet second-step reply back to the bookmaker page, passing the current token,
 * the reply text and the stored SecondStep data to window.$atr.validate_bet_second_step.
 */
package watch.horseraces.logic.rx

import com.google.gson.Gson
import watch.horseraces.logic.model.wasmmodels.validatebet.WasmCheckSelectionResult

class ValidateBetSecondStepHandler(
    private val validateBetResult: WasmCheckSelectionResult
) : (String) -> Unit {
    /**
     * Throws ClassCastException unless validateBetResult is SecondStep; the outcome arrives only
     * via the Android callbacks.
     */
    override fun invoke(it: String) {
        ATRClient.webView.evaluateJavascript(
            "window.\$atr.validate_bet_second_step(${jsString(ATRClient.currentToken)}, ${jsString(it)}, ${jsString((validateBetResult as WasmCheckSelectionResult.SecondStep).value.data)})" +
                    ".then(result => Android.onValidateBetSecondStepSuccess(result))" +
                    ".catch(error => Android.onValidateBetSecondStepError(error))"
        ) {}
    }
    /**
     * Gson encodes the text as a quoted, escaped JavaScript string literal, so a null value
     * arrives as the string "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())
}
