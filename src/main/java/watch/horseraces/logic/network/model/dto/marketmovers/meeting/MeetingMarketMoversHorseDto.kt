/*
 * Holds one horse's entry from a meeting's market-movers JSON, decoded by Moshi. Each property is
 * bound to the JSON key named in its @Json annotation, and the odds key holds a nested list of
 * odds entries.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. horseId is the only non-null property, so a
 * missing or null "horseid" makes decoding fail. Every other absent key becomes null, including
 * odds, so callers must handle a null list as well as an empty one.
 */
@JsonClass(generateAdapter = true)
data class MeetingMarketMoversHorseDto(
    @Json(name = "horseid") val horseId: Int,
    @Json(name = "adjust") val adjust: Double?,
    @Json(name = "atrindex") val atrIndex: Double?,
    @Json(name = "averageodds") val averageOdds: Double?,
    @Json(name = "bestcount") val bestCount: Int?,
    @Json(name = "bestfid") val bestfid: Int?,
    @Json(name = "betslip") val betSlip: String?,
    @Json(name = "bookmakercount") val bookmakerCount: String?,
    @Json(name = "bookieSelectionId") val bookieSelectionId: String?,
    @Json(name = "cloth") val cloth: Int?,
    @Json(name = "currentprice") val currentPrice: Double?,
    @Json(name = "didnotfinishreason") val didNotFinishReason: String?,
    @Json(name = "eooddschange") val eoOddschange: String?,
    @Json(name = "eooddschangeSpecified") val eoOddsChangeSpecified: Boolean?,
    @Json(name = "finishposition") val finishPosition: String?,
    @Json(name = "fractionalprice") val fractionalPrice: String?,
    @Json(name = "hasodds") val hasOdds: String?,
    @Json(name = "horsename") val horseName: String?,
    @Json(name = "movement") val movement: Double?,
    @Json(name = "movementdirection") val movementDirection: String?,
    @Json(name = "odds") val odds: List<MeetingMarketMoversOddsDto>?,
    @Json(name = "partid") val partid: Int?,
    @Json(name = "pastatuschange") val paStatusChange: String?,
    @Json(name = "pastatuschangeSpecified") val paStatusChangeSpecified: Boolean?,
    @Json(name = "reductionfactor") val reductionFactor: Double?,
    @Json(name = "startprice") val startPrice: Double?,
    @Json(name = "status") val status: String?,
    @Json(name = "totalbooks") val totalBooks: Int?

    )
