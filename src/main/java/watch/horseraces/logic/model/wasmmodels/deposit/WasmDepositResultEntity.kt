/*
 * Sealed set of deposit outcomes, so a when over it covers every case.
 */
package watch.horseraces.logic.model.wasmmodels.deposit

import com.google.gson.annotations.SerializedName

import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

sealed class WasmDepositResultEntity {
    data class DepositResult(
        @SerializedName("status")
        val status:Boolean,
        @SerializedName("message")
        val message:String?
    ):WasmDepositResultEntity()

    /**
     * Signals a further step the deposit still needs.
     */
    data class DepositSecondStep(
        val value: WasmSecondStepEntity
    ):WasmDepositResultEntity()

    /**
     * The text defaults to null, so Error() needs no arguments.
     */
    data class Error(
        val massage:String? = null
    ):WasmDepositResultEntity()
}
