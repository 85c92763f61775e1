/*
 * Describes a race as it appears in the market-movers JSON. Each @Json annotation maps a lowercase
 * wire name to a Kotlin property. The @JsonClass annotation has Moshi generate the adapter. Only
 * raceId is non-nullable, so a missing "raceid" fails parsing. Every other field, including both
 * lists, becomes null when it is absent.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaceMarketMoversRaceDto(
    @Json(name = "raceid")
    val raceId: Int,
    @Json(name = "antepost")
    val antePost: String?,
    @Json(name = "channelid")
    val channelId: Int?,
    @Json(name = "class")
    val class_: String?,
    @Json(name = "declaration")
    val declaration: String?,
    @Json(name = "distance")
    val distance: String?,
    @Json(name = "distancetext")
    val distanceText: String?,
    @Json(name = "eligibility")
    val eligibility: String?,
    @Json(name = "horse")
    val horses: List<RaceMarketMoversHorseDto>?,
    @Json(name = "liveshow")
    val liveShow: String?,
    @Json(name = "marketid")
    val marketId: Int?,
    @Json(name = "noodds")
    val noOdds: List<RaceMarketMoversNoOddsDto>?,
    @Json(name = "paraceid")
    val paraceId: Int?,
    @Json(name = "scheduledtime")
    val scheduledTime: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "title")
    val title: String?
)
