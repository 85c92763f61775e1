/*
 * Holds one distance-travelled row read from JSON; each SerializedName maps a snake_case key onto
 * its camelCase property.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

/**
 * Only id is nullable; distance and race time stay text.
 */
data class DistanceTravelledDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("distance_travelled")
    val distanceTravelled: String,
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
