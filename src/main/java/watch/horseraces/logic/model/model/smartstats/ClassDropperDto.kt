/*
 * Holds one runner entry read by Gson, with the same seven keys and types as
 * BeatenFavoriteLastTimeOutDto, each mapped through SerializedName.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

/**
 * Only id may be null, and both race time fields are kept as raw strings.
 */
data class ClassDropperDto(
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
