/*
 * Free-bet outcome as one of three cases: a parsed list with its reported count, a wrapped
 * second-step entity, or an error with an optional message.
 */
package watch.horseraces.logic.model.wasmmodels.freebet

import com.google.gson.annotations.SerializedName

import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

sealed class WasmFreeBetResult {
    /**
     * Only this case maps JSON keys; freebetCount is stored as received, separately from the list.
     */
    data class Result(
        @SerializedName("freebet_count")
        val freebetCount: Int,
        @SerializedName("freebets")
        val freebets: List<WasmFreeBet>,
    ) : WasmFreeBetResult()

    data class SecondStep(
        val value: WasmSecondStepEntity,
    ) : WasmFreeBetResult()

    data class Error(
        val message: String?,
    ) : WasmFreeBetResult()
}
