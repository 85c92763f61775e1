/*
 * Holds a bet-placement error decoded by Gson, with a nullable error flag, numeric status and
 * csrfToken.
 */
package watch.horseraces.logic.model.model.betvictor

import com.google.gson.annotations.SerializedName

data class BetVictorPlaceBetError(
    @SerializedName("error") val error: Boolean?,
    @SerializedName("status") val status: Int?,
    @SerializedName("csrfToken") val csrfToken: String?,
)
