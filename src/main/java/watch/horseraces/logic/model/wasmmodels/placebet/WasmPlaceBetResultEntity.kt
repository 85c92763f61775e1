/*
 * Outcome of a bet placement, as one of three cases: a Gson-parsed result with per-selection
 * outcomes, an overall status and a message; a wrapped WasmSecondStepEntity; or an Error whose
 * message may be null.
 */
package watch.horseraces.logic.model.wasmmodels.placebet

import com.google.gson.annotations.SerializedName
import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

sealed class WasmPlaceBetResultEntity {
    data class PlaceBetResult(
        @SerializedName("selection_results")
        val selectionResults: List<WasmPlaceBetResultSelection>,
        @SerializedName("status")
        val status: WasmPlaceBetStatus,
        @SerializedName("message")
        val message: String
    ) : WasmPlaceBetResultEntity()

    data class SecondStep(val value: WasmSecondStepEntity) : WasmPlaceBetResultEntity()

    data class Error(val message: String?) : WasmPlaceBetResultEntity()
}
