/*
 * Holds a bet reply decoded by Gson, where all three fields are nullable so missing keys become
 * null.
 */
package watch.horseraces.logic.model.model.betvictor

import com.google.gson.annotations.SerializedName

data class BetVictorBetResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("message") val message: String?,
)
