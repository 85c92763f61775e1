/*
 * Models one tracked-horse record as JSON. Each Kotlin property is bound to its JSON key through
 * @Json, so renaming a property leaves the wire format unchanged.
 */
package watch.horseraces.logic.network.model.dto.horsetracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only horseIdWithPrefix and email are non-null, so decoding rejects records that lack rowKey or
 * email; every other key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class TrackedHorseDto(
    @Json(name = "rowKey")
    val horseIdWithPrefix: String,
    @Json(name = "name")
    val horseName: String?,
    @Json(name = "usersName")
    val userName: String?,
    @Json(name = "email")
    val email: String,
    @Json(name = "comment")
    val comment: String?,
    @Json(name = "initialNotificationCounter")
    val initialNotificationCounter: Int?,
    @Json(name = "notificationCounter")
    val notificationCounter: Int?,
    @Json(name = "timeAdded")
    val timeAdded: String?,
    @Json(name = "timestamp")
    val timeStamp: String?,
    @Json(name = "maxNumberOfEntries")
    val maxNumberOfEntries: Int?,
    @Json(name = "partitionKey")
    val partitionKey: String?,
    @Json(name = "subscribedUser")
    val subscribedUser: Boolean?,
    @Json(name = "trackerEntityInfo")
    val trackerEntityInfo: List<Any>?,
    @Json(name = "validatedEmailAddress")
    val validatedEmailAddress: Boolean?,
    @Json(name = "eTag")
    val eTag: Any?
)
