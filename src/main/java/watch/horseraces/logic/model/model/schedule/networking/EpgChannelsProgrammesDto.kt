/*
 * Gson shape of one programme entry, with snake_case JSON keys bound by SerializedName.
 */
package watch.horseraces.logic.model.model.schedule.networking

import com.google.gson.annotations.SerializedName

data class EpgChannelsProgrammesDto(
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("programme_id")
    val programmeId: String,
    @SerializedName("programme_name")
    val programmeName: String,
    @SerializedName("start_time")
    var startTime: String,
)
