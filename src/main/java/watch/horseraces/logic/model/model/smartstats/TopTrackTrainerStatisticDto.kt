/*
 * Gson maps one row of a top-trainers ranking onto this class; the counts are ints, while stake
 * return and strike rate are kept as unparsed strings.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class TopTrackTrainerStatisticDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("runs")
    val runs: Int,
    @SerializedName("stake_return")
    val stakeReturn: String,
    @SerializedName("strike_rate")
    val strikeRate: String,
    @SerializedName("wins")
    val wins: Int
)
