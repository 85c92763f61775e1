/*
 * Holds one runner entry read from JSON, with Gson mapping each snake_case key to a property
 * through its SerializedName annotation.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

/**
 * Only id may be null, and race time and timestamp stay as unparsed strings.
 */
data class BeatenFavoriteLastTimeOutDto(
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
    @SerializedName("race_timestamp")
    val raceTimestamp: String,
    @SerializedName("trainer_name")
    val trainerName: String
)
