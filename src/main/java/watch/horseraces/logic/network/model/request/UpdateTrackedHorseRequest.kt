/*
 * Holds the six string fields sent to update a tracked horse, and Moshi maps each property to the
 * JSON key in its @Json annotation, e.g. horseId to RowKey.
 */
package watch.horseraces.logic.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTrackedHorseRequest(
    @Json(name = "RowKey")
    val horseId: String,
    @Json(name = "Name")
    val horseName: String,
    @Json(name = "Email")
    val userEmail: String,
    @Json(name = "Comment")
    val comment: String,
    @Json(name = "NotificationCounter")
    val notificationCounter: String,
    @Json(name = "InitialNotification")
    val initialNotification: String
)
