/*
 * Gson-mapped response for one event, with a helper that finds its adaptive stream URL.
 */
package watch.horseraces.logic.model.model.eventstreams.networking

import com.google.gson.annotations.SerializedName
import watch.horseraces.logic.model.model.eventstreams.BitrateLevel
import watch.horseraces.logic.model.model.eventstreams.toEventStream

data class EventStreamsResponse(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("location")
    val location: String,
    @SerializedName("streams")
    val streams: List<StreamDto>
) {
    /**
     * Maps every stream, then returns the url of the first Adaptive one; null if none exists, for
     * example with only Low and High.
     */
    fun getM3U8(): String? = streams
        .map { it.toEventStream() }
        .find { eventStream -> eventStream.bitrateLevel == BitrateLevel.Adaptive }
        ?.url
}
