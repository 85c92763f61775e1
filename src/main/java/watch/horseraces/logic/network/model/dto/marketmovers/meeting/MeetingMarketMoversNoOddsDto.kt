package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A horse entry without odds within a meeting-level Market Movers response.
 */
@JsonClass(generateAdapter = true)
data class MeetingMarketMoversNoOddsDto(
    @Json(name = "adjust") val adjust: Double?,
    @Json(name = "currentprice") val currentPrice: Double?,
    @Json(name = "currentshare") val currentShare: Double?,
    @Json(name = "eostatuschange") val eoStatusChange: String?,
    @Json(name = "horsename") val horseName: String?,
    @Json(name = "marketshare") val marketShare: Double?,
    @Json(name = "partid") val partId: Int?,
    @Json(name = "pastatuschange") val pastatusChange: String?,
    @Json(name = "status") val status: String?,
)
