/*
 * Publishes WasmPaymentMethodsResultEntity.Error on ATRClient's payment methods subject for any
 * error, ignoring the throwable itself.
 */
package watch.horseraces.logic.rx

import watch.horseraces.logic.model.wasmmodels.paymentmethods.WasmPaymentMethodsResultEntity

object PaymentMethodsErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ATRClient.boyleSportsPaymentMethods.onNext(WasmPaymentMethodsResultEntity.Error)
    }
}
