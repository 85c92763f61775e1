package watch.horseraces.logic.rx

import com.google.gson.Gson
import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

class DepositSecondStepHandler(
    private val secondStep: WasmSecondStepEntity
) : (String) -> Unit {
    /**
     * Hands the second-step reply back to the page; the outcome arrives only through the Android
     * bridge callbacks.
     */
    override fun invoke(it: String) {
        ATRClient.webView.evaluateJavascript(
            "window.\$atr.deposit_second_step(${jsString(ATRClient.currentToken)}, ${jsString(it)}, ${jsString(secondStep.data)})" +
                    ".then(result => Android.onDepositSecondStepSuccess(result))" +
                    ".catch(error => Android.onDepositSecondStepError(error))"
        ) {}
    }
    /**
     * Produces a quoted JS literal; null becomes "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())
}
