/*
 * One ranked trainer row read by Gson, whose four fields match ColdJockeyStatisticDto key for key.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class ColdTrainerStatisticDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("runs_since_won")
    val runsSinceWon: Int
)
