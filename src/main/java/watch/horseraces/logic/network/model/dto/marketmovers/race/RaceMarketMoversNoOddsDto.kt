/*
 * Carries one horse's market-mover prices, shares and status changes, with every field nullable.
 * Moshi annotations map its lowercase JSON keys to camel-case properties, and
 * RaceMarketMoversNoOddsDtoJsonAdapter reads and writes it.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaceMarketMoversNoOddsDto(
    @Json(name = "adjust")
    val adjust: Double?,
    @Json(name = "currentprice")
    val currentPrice: Double?,
    @Json(name = "currentshare")
    val currentShare: Double?,
    @Json(name = "eostatuschange")
    val eoStatusChange: String?,
    @Json(name = "horsename")
    val horseName: String?,
    @Json(name = "marketshare")
    val marketShare: Double?,
    @Json(name = "partid")
    val partId: Int?,
    @Json(name = "pastatuschange")
    val pastatusChange: String?,
    @Json(name = "status")
    val status: String?
)
