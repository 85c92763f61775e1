/*
 * Gson target for one JSON record: two ids, name, active flag, whole-number deposit and bet
 * minimums, terms location and a nested LogicWasmEntity.
 */
package watch.horseraces.logic.model.wasmmodels

import com.google.gson.annotations.SerializedName

/**
 * Only minimum_deposit, minimum_bet and terms_location differ from their Kotlin property names.
 */
data class BookieWasmEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("fid") val fid: Int,
    @SerializedName("name") val name: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("logic") val logic: LogicWasmEntity,
    @SerializedName("minimum_deposit") val minimumDeposit: Int,
    @SerializedName("minimum_bet") val minimumBet: Int,
    @SerializedName("terms_location") val termsLocation: String
)
