/*
 * Outcome for one selection inside a bet result. Gson reads potential_returns into
 * potentialReturn, and receiptId may be null.
 */
package watch.horseraces.logic.model.wasmmodels.placebet

import com.google.gson.annotations.SerializedName

data class WasmPlaceBetResultSelection(
    @SerializedName("potential_returns")
    val potentialReturn: Double,
    @SerializedName("receipt_id")
    val receiptId: String?,
    @SerializedName("status")
    val status: WasmPlaceBetStatus
)
