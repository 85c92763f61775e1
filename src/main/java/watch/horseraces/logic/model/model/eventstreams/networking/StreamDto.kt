/*
 * One raw stream entry as parsed by Gson, with bitrate_level kept as plain text.
 */
package watch.horseraces.logic.model.model.eventstreams.networking

import com.google.gson.annotations.SerializedName

data class StreamDto(
    @SerializedName("bitrate_level")
    val bitrateLevel: String,
    @SerializedName("stream_id")
    val streamId: Long,
    @SerializedName("url")
    val url: String
)
