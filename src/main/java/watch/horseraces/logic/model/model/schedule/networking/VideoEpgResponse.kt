/*
 * Top-level Gson shape of the schedule JSON, converted to VideoEpgModel by toVideoEpgModel.
 */
package watch.horseraces.logic.model.model.schedule.networking

import com.google.gson.annotations.SerializedName

data class VideoEpgResponse(
    @SerializedName("channels")
    val channels: List<EpgChannelsDto>,
    @SerializedName("modification_date")
    val modificationDate: String,
)
