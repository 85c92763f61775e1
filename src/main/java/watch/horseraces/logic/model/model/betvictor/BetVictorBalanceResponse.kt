/*
 * Holds a balance reply decoded by Gson, with the main and bonus amounts each given as Strings
 * under plain and decimal keys.
 */
package watch.horseraces.logic.model.model.betvictor

import com.google.gson.annotations.SerializedName

data class BetVictorBalanceResponse(
    @SerializedName("mainBalance") val mainBalance: String,
    @SerializedName("bonusBalance") val bonusBalance: String,
    @SerializedName("decimalMainBalance") val decimalMainBalance: String,
    @SerializedName("decimalBonusBalance") val decimalBonusBalance: String,
)
