/*
 * Gson maps one won-in-last-seven-days entry onto this class; every field is a string except the
 * nullable Int id.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class WonInLastSevenDayDto(
    @SerializedName("days_since")
    val daysSinceWin: String,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("jockey_name")
    val jockeyName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("owner_name")
    val ownerName: String,
    @SerializedName("race_time")
    val raceTime: String,
    @SerializedName("trainer_name")
    val trainerName: String
)
