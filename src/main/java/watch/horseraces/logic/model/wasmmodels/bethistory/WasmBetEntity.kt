/*
 * Holds one bet with its legs; stake and returns are doubles while potential returns stays a
 * string.
 */
package watch.horseraces.logic.model.wasmmodels.bethistory

import com.google.gson.annotations.SerializedName

/**
 * Only betType is declared nullable, and each field reads the JSON key named in its annotation.
 */
data class WasmBetEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("placed_at")
    val placedAt: String,
    @SerializedName("legs")
    val legs: List<WasmLegEntity>,
    @SerializedName("total_stake")
    val totalStake: Double,
    @SerializedName("potential_returns")
    val potentialReturns: String,
    @SerializedName("returns")
    val returns: Double,
    @SerializedName("settled")
    val settled: Boolean,
    @SerializedName("bet_type")
    val betType: String?,
)
