/*
 * Holds a balance that Gson reads from snake_case JSON keys, with amounts kept as strings.
 */
package watch.horseraces.logic.model.wasmmodels.balance

import com.google.gson.annotations.SerializedName

data class WasmBalanceEntity(
    @SerializedName("total")
    val total: String,
    @SerializedName("available_funds")
    val availableFunds: String?,
    @SerializedName("currency_code")
    val currencyCode: String,
)
