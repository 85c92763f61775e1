/*
 * Gson maps one weighted-to-win entry onto this class: the entry, jockey, trainer and owner names,
 * the race time and timestamp as strings, and a nested pair of weights.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class WeightedToWinDto(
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
    val trainerName: String,
    @SerializedName("weight")
    val weightDto: WeightDto
)
