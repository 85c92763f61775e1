/*
 * Gson model of a payment method and its display text for a second deposit step.
 */
package watch.horseraces.logic.model.wasmmodels.deposit

import com.google.gson.annotations.SerializedName

data class WasmDepositSecondStep(
    @SerializedName("payment_method")
    val paymentMethod:String,
    @SerializedName("display_text")
    val displayText:String
)
