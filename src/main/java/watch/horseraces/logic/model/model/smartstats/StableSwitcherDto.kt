/*
 * Holds one record of a horse whose trainer has changed, as Gson reads it from JSON.
 * @SerializedName binds each property to its snake_case key rather than to the property's own
 * name.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

/**
 * Only id may be null; both trainer names, race time and race timestamp are kept as strings,
 * unparsed.
 */
data class StableSwitcherDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("jockey_name")
    val jockeyName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("previous_trainer_name")
    val previousTrainerName: String,
    @SerializedName("owner_name")
    val ownerName: String,
    @SerializedName("race_time")
    val raceTime: String,
    @SerializedName("race_timestamp")
    val raceTimestamp: String,
    @SerializedName("trainer_name")
    val trainerName: String
)
