/*
 * Gson shape of one channel entry in the schedule JSON.
 */
package watch.horseraces.logic.model.model.schedule.networking

import com.google.gson.annotations.SerializedName

data class EpgChannelsDto(
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("channel_name")
    val name: String,
    @SerializedName("programmes")
    val programmes: List<EpgChannelsProgrammesDto>,
)
