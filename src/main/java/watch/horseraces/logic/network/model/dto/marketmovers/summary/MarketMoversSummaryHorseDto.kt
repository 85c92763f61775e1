/*
 * Describes one horse's entry as Moshi reads it from a JSON object, mapping each wire key to a
 * typed property. It covers odds, prices, movement, bookmaker and finish fields, and has no logic
 * of its own.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.summary

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's codegen builds this class's adapter at compile time. Only
 * horseId is non-null, so a payload that lacks it or sends null fails with JsonDataException. Any
 * other absent key becomes null. Each Json name must match the payload key exactly, case included,
 * as with bookieSelectionId and finishpositionSpecified.
 */
@JsonClass(generateAdapter = true)
data class MarketMoversSummaryHorseDto (
    @Json(name = "horseid") val horseId: Int,
    @Json(name = "adjust") val adjust: Double?,
    @Json(name = "atrindex") val atrIndex: Double?,
    @Json(name = "averageodds") val averageOdds: Double?,
    @Json(name = "bestcount") val bestCount: Int?,
    @Json(name = "bestfid") val bestfid: Int?,
    @Json(name = "betslip") val betSlip: String?,
    @Json(name = "bookieshortname") val bookieShortName: String?,
    @Json(name = "bookieSelectionId") val bookieSelectionId: String?,
    @Json(name = "cloth") val cloth: Int?,
    @Json(name = "currentprice") val currentPrice: Double?,
    @Json(name = "didnotfinishreasoNpecified") val didNotFinishReasonSpecified: Boolean?,
    @Json(name = "didnotfinishreason") val didNotFinishReason: String?,
    @Json(name = "finishposition") val finishPosition: String?,
    @Json(name = "finishpositionSpecified") val finishPositionSpecified: Boolean?,
    @Json(name = "hasodds") val hasOdds: String?,
    @Json(name = "horsename") val horseName: String?,
    @Json(name = "movement") val movement: Double?,
    @Json(name = "movementdirection") val movementDirection: String?,
    @Json(name = "partid") val partId: Int?,
    @Json(name = "raceid") val raceId: Int?,
    @Json(name = "reductionfactor") val reductionFactor: Double?,
    @Json(name = "startprice") val startPrice: Double?,
    @Json(name = "status") val status: String?,
    @Json(name = "totalbooks") val totalBooks: Int?,
)
