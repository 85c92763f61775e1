/*
 * Splits a bet history result into three sealed cases: the history, a wrapped second step, or a
 * data-free error.
 */
package watch.horseraces.logic.model.wasmmodels.bethistory

import com.google.gson.annotations.SerializedName

import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

sealed class WasmBetHistoryResultEntity {

    /**
     * bet_count comes from its own JSON key and is not derived from the bets list.
     */
    data class History(
        @SerializedName("bet_count")
        val bet_count: Int,
        @SerializedName("currency_code")
        val currencyCode: String,
        @SerializedName("bets")
        val bets: List<WasmBetEntity>,
    ) : WasmBetHistoryResultEntity()

    data class SecondStep(val value: WasmSecondStepEntity) : WasmBetHistoryResultEntity()

    object Error : WasmBetHistoryResultEntity()
}
