/*
 * Models the market-movers summary: a list of top steamers, a list of top drifters and a
 * modification date, each nullable.
 */
package watch.horseraces.logic.network.model.response.marketmovers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import watch.horseraces.logic.network.model.dto.marketmovers.summary.MarketMoversSummaryHorseDto

/**
 * Moshi reads and writes this class through MarketMoversSummaryResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class MarketMoversSummaryResponse(
    @Json(name = "topsteamers") val topSteamers: List<MarketMoversSummaryHorseDto>?,
    @Json( name = "topdrifters") val topDrifters: List<MarketMoversSummaryHorseDto>?,
    @Json( name = "modificationdate") val modificationDate: String?,
)
