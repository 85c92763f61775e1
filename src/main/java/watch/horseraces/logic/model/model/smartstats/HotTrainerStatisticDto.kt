/*
 * Holds one ranked trainer entry read from JSON, with SerializedName binding each snake_case key.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

/**
 * Counts are Ints; stake return and strike rate stay unparsed Strings.
 */
data class HotTrainerStatisticDto(
    @SerializedName("id")
    val id: Int,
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
