/*
 * Gson maps the response's events array into VideoListItemDto items.
 */
package watch.horseraces.logic.model.model.livevideo.networking

import com.google.gson.annotations.SerializedName

data class VideoListResponse(
        @SerializedName("events") val events: List<VideoListItemDto>)
