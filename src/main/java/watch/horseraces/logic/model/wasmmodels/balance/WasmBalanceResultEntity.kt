/*
 * Splits a balance result into three sealed cases, so an exhaustive when covers balance data, a
 * wrapped second step, or an error.
 */
package watch.horseraces.logic.model.wasmmodels.balance

import com.google.gson.annotations.SerializedName

import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

sealed class WasmBalanceResultEntity {
    data class Balance(
        @SerializedName("total")
        val total: String,
        @SerializedName("available_funds")
        val availableFunds: String?,
        @SerializedName("currency_code")
        val currencyCode: String,
    ) : WasmBalanceResultEntity()

    data class SecondStep(val value: WasmSecondStepEntity) : WasmBalanceResultEntity()

    /**
     * Carries no data, so one shared instance serves every error.
     */
    object Error : WasmBalanceResultEntity()
}
