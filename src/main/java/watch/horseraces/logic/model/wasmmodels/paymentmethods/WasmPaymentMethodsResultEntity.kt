/*
 * Either the list of parsed payment methods, or an Error singleton that carries no detail.
 */
package watch.horseraces.logic.model.wasmmodels.paymentmethods

sealed class WasmPaymentMethodsResultEntity {
    data class PaymentMethods(val paymentMethods: List<PaymentMethod>) :
        WasmPaymentMethodsResultEntity()

    object Error : WasmPaymentMethodsResultEntity()
}
