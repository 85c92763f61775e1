/*
 * Starts the payment methods second step in the WebView via get_payment_methods_second_step with
 * the current token, the given string and the entity's data. Unlike the other second-step
 * handlers, it takes WasmSecondStepEntity directly, so no cast can fail.
 */
package watch.horseraces.logic.rx

import com.google.gson.Gson
import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

class PaymentMethodsSecondStepHandler(
    private val secondStep: WasmSecondStepEntity
) : (String) -> Unit {
    /**
     * Results return via bridge callbacks.
     */
    override fun invoke(it: String) {
        ATRClient.webView.evaluateJavascript(
            "window.\$atr.get_payment_methods_second_step(${jsString(ATRClient.currentToken)}, ${jsString(it)}, ${jsString(secondStep.data)})" +
                    ".then(result => Android.onGetPaymentMethodsSecondStepSuccess(result))" +
                    ".catch(error => Android.onGetPaymentMethodsSecondStepError(error))"
        ) {}
    }

    /**
     * Gson quotes and escapes toString, so a null value arrives as "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())
}
