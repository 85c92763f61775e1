/*
 * Holds one top-earning runner as Gson parses it, with each property tied to its JSON key by
 * @SerializedName.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

/**
 * Earnings arrive as a string, so sorting or summing needs parsing first; only id is nullable.
 */
data class TopEarnerDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("earnings")
    val earnings: String,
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
