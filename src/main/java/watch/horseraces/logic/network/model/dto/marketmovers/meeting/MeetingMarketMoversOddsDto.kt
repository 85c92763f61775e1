package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single odds-movement entry within a meeting-level Market Movers response.
 *
 * Payload keys:
 * - `bestfid`
 * - `bestfidSpecified`
 * - `date`
 * - `id`
 * - `pd`
 */
@JsonClass(generateAdapter = true)
data class MeetingMarketMoversOddsDto(
    @Json(name = "id") val id: Int,
    @Json(name = "bestfid") val bestfid: Int?,
    @Json(name = "bestfidSpecified") val bestfidSpecified: Boolean?,
    @Json(name = "date") val date: String?,
    @Json(name = "pd") val pd: Double,
)
