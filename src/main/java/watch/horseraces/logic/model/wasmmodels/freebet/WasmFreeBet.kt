/*
 * One free bet as Gson reads it from JSON, with the amount kept as text and an expiry that may be
 * null.
 */
package watch.horseraces.logic.model.wasmmodels.freebet

import com.google.gson.annotations.SerializedName

data class WasmFreeBet(
    @SerializedName("id")
    val id: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("expiry")
    val expiry: String?,
)
