/*
 * Represents one of three outcomes of checking a selection, so a `when` over it must handle a
 * priced result, a second step and an error.
 */
package watch.horseraces.logic.model.wasmmodels.validatebet

import com.google.gson.annotations.SerializedName

import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

sealed class WasmCheckSelectionResult {
    /**
     * Only this case carries Gson key annotations, which map its fields to "price" and "status".
     */
    data class Result(
        @SerializedName("price")
        val price: String,
        @SerializedName("status")
        val status: WasmValidateStatus
    ) : WasmCheckSelectionResult()

    data class SecondStep(
        val value: WasmSecondStepEntity
    ) : WasmCheckSelectionResult()

    data class Error(
        val message: String?
    ) : WasmCheckSelectionResult()
}
