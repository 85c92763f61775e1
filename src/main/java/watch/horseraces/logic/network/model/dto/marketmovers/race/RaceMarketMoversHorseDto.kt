/*
 * Holds one horse's entry from a race's market-movers JSON response, parsed by Moshi, with nested
 * odds entries read as a list of RaceMarketMoversOddsDto. Each property takes its JSON key from
 * its @Json name, so renaming a Kotlin property leaves parsing unchanged. Only horseId is
 * non-null, so a payload without "horseid" fails to parse, while any other key may be absent or
 * null.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generating the adapter at compile time lets Moshi read the Kotlin nullability of each
 * constructor parameter without reflection, which is what makes a missing horseId an error.
 */
@JsonClass(generateAdapter = true)
data class RaceMarketMoversHorseDto(
    @Json(name = "horseid")
    val horseId: Int,
    @Json(name = "adjust")
    val adjust: Double?,
    @Json(name = "atrindex")
    val atrIndex: Double?,
    @Json(name = "averageodds")
    val averageOdds: Double?,
    @Json(name = "bestcount")
    val bestCount: Int?,
    @Json(name = "bestfid")
    val bestfid: Int?,
    @Json(name = "betslip")
    val betSlip: String?,
    @Json(name = "bookmakercount")
    val bookmakerCount: String?,
    @Json(name = "bookieSelectionId")
    val bookieSelectionId: String?,
    @Json(name = "cloth")
    val cloth: Int?,
    @Json(name = "currentprice")
    val currentPrice: Double?,
    @Json(name = "didnotfinishreason")
    val didNotFinishReason: String?,
    @Json(name = "eooddschange")
    val eoOddschange: String?,
    @Json(name = "eooddschangeSpecified")
    val eoOddsChangeSpecified: Boolean?,
    @Json(name = "finishposition")
    val finishPosition: String?,
    @Json(name = "fractionalprice")
    val fractionalPrice: String?,
    @Json(name = "hasodds")
    val hasOdds: String?,
    @Json(name = "horsename")
    val horseName: String?,
    @Json(name = "movement")
    val movement: Double?,
    @Json(name = "movementdirection")
    val movementDirection: String?,
    @Json(name = "odds")
    val odds: List<RaceMarketMoversOddsDto>?,
    @Json(name = "partid")
    val partid: Int?,
    @Json(name = "pastatuschange")
    val paStatusChange: String?,
    @Json(name = "pastatuschangeSpecified")
    val paStatusChangeSpecified: Boolean?,
    @Json(name = "reductionfactor")
    val reductionFactor: Double?,
    @Json(name = "startprice")
    val startPrice: Double?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "totalbooks")
    val totalBooks: Int?
)
