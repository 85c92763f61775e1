/*
 * One payment method parsed by Gson from JSON; all four fields are non-null strings bound to
 * same-named keys.
 */
package watch.horseraces.logic.model.wasmmodels.paymentmethods

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("key")
    val key: String,
    @SerializedName("expired")
    val expired: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("numbers")
    val numbers: String
)
