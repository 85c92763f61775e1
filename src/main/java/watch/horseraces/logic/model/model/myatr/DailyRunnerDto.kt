/*
 * Gson binds each property of one runner entry to its snake_case JSON key.
 */
package watch.horseraces.logic.model.model.myatr

import com.google.gson.annotations.SerializedName

/**
 * Only the two comment fields may be null; the mapper replaces those with empty strings and does
 * not carry url over.
 */
data class DailyRunnerDto(
    @SerializedName("date")
    val date: String,
    @SerializedName("horse_id")
    val horseId: Int,
    @SerializedName("horse_name")
    val horseName: String,
    @SerializedName("race_detail")
    val raceDetail: String,
    @SerializedName("race_id")
    val raceId: Int,
    @SerializedName("time")
    val time: String,
    @SerializedName("timeform_comment")
    val timeFormComment: String?,
    @SerializedName("url")
    val url: String,
    @SerializedName("user_comment")
    val userComment: String?
)
