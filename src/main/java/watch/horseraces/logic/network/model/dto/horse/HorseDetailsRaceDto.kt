/*
 * Holds one race from a horse's details response, with Gson binding each property to the
 * snake_case JSON key named in its SerializedName annotation.
 */
package watch.horseraces.logic.network.model.dto.horse

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "class" is a Kotlin keyword, so it is read into currentClass. Every property except
 * raceId is nullable, so a key missing from the response reaches these fields as null.
 */
data class HorseDetailsRaceDto(
    @SerializedName("class") val currentClass: String?,
    @SerializedName("course_abbreviation") val courseAbbreviation: String?,
    @SerializedName("distance") val distance: Int?,
    @SerializedName("distance_text") val distanceText: String?,
    @SerializedName("going") val going: String?,
    @SerializedName("race_id") val raceId: Int,
    @SerializedName("race_type") val raceType: String?,
    @SerializedName("runners") val runners: Int?,
    @SerializedName("scheduled_time") val scheduledTime: String?,
    @SerializedName("track_type") val trackType: String?,
    @SerializedName("video_event_id") val videoEventId: String?,
    @SerializedName("advanced_going") val advancedGoing: String?,
    @SerializedName("finish_position") val finishPosition: Int?,
    @SerializedName("meeting_date") val meetingDate: String?,
    @SerializedName("penalty_value") val penaltyValue: Int?,
    @SerializedName("starting_price") val startingPrice: String?,
)
