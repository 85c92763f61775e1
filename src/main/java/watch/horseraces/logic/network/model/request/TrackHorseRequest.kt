/*
 * Request body for tracking a horse: five required strings, serialised under the capitalised JSON
 * keys given in the Json annotations.
 */
package watch.horseraces.logic.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackHorseRequest(
    @Json(name = "RowKey")
    val horseIdString: String,
    @Json(name = "Name")
    val horseName: String,
    @Json(name = "Email")
    val userEmail: String,
    @Json(name = "Comment")
    val comment: String,
    @Json(name = "NotificationCounter")
    val notificationCounter: String
)
