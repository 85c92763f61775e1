/*
 * Holds one horse's profile and its race list as read by Gson, where @SerializedName ties each
 * JSON key to a property, so colour lands in color and horse_id in id. Every field except id is
 * nullable, so callers must handle values that are absent.
 */
package watch.horseraces.logic.network.model.response.horse

import com.google.gson.annotations.SerializedName

import watch.horseraces.logic.network.model.dto.horse.HorseDetailsRaceDto

data class HorseDetailsResponse(
    @SerializedName("age")
    val age: Int?,
    @SerializedName("bred")
    val bred: String?,
    @SerializedName("colour")
    val color: String?,
    @SerializedName("dam_name")
    val damName: String?,
    @SerializedName("horse_name")
    val horseName: String?,
    @SerializedName("horse_id")
    val id: Long,
    @SerializedName("races")
    val races: List<HorseDetailsRaceDto>? ,
    @SerializedName("sex")
    val sex: String?,
    @SerializedName("sire_name")
    val sireName: String?,
    @SerializedName("trainer_name")
    val trainerName: String?,
)
