/*
 * Models market movers per meeting: a nullable list of meetings and a modification date.
 */
package watch.horseraces.logic.network.model.response.marketmovers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import watch.horseraces.logic.network.model.dto.marketmovers.meeting.MeetingMarketMoversMeetingDto

/**
 * Moshi uses MeetingMarketMoversResponseJsonAdapter, which maps the key meeting to the plural
 * property meetings.
 */
@JsonClass(generateAdapter = true)
data class MeetingMarketMoversResponse(

    @Json(name = "meeting")
    val meetings: List<MeetingMarketMoversMeetingDto>?,

    @Json(name = "modificationdate")
    val modificationDate: String?,

    )
