/*
 * Models the market movers response body, with the list of meetings and the modification date both
 * optional.
 */
package watch.horseraces.logic.network.model.response.marketmovers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import watch.horseraces.logic.network.model.dto.marketmovers.race.RaceMarketMoversMeetingDto

@JsonClass(generateAdapter = true)
data class RaceMarketMoversResponse(
    @Json(name = "meeting") val meeting: List<RaceMarketMoversMeetingDto>?,
    @Json(name = "modificationdate") val modificationDate: String?
)
