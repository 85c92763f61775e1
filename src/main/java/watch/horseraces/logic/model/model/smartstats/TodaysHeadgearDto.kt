/*
 * Holds one runner's headgear entry as Gson reads it from JSON, with each property bound to its
 * snake_case key through @SerializedName.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

/**
 * The headgears list is filled from the "tackles" key, so renaming the property leaves the JSON
 * mapping unchanged; only id is nullable.
 */
data class TodaysHeadgearDto(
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
    @SerializedName("tackles")
    val headgears: List<String>,
    @SerializedName("trainer_name")
    val trainerName: String,
)
