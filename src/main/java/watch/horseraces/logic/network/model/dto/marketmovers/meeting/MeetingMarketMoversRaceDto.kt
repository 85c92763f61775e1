/*
 * Holds one race from a meeting's market-movers JSON, with @Json names mapping the lowercase wire
 * keys onto camel-case properties. Only raceId is non-nullable, so a missing raceid fails parsing,
 * while every other key may be absent or null. The horse and noodds keys carry nested lists of
 * other DTOs.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter for this class. Because class is a Kotlin keyword,
 * that property is named class_ while its JSON key stays "class".
 */
@JsonClass(generateAdapter = true)
data class MeetingMarketMoversRaceDto(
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
  val horses: List<MeetingMarketMoversHorseDto>?,
  @Json(name = "liveshow")
  val liveShow: String?,
  @Json(name = "marketid")
  val marketId: Int?,
  @Json(name = "noodds")
  val noOdds: List<MeetingMarketMoversNoOddsDto>?,
  @Json(name = "paraceid")
  val paraceId: Int?,
  @Json(name = "scheduledtime")
  val scheduledTime: String?,
  @Json(name = "status")
  val status: String?,
  @Json(name = "title")
  val title: String?
) {
  // Prints the class field under its JSON name "class" rather than the property name.
  override fun toString(): String =
      "MeetingMarketMoversRaceDto(raceId=$raceId, antePost=$antePost, channelId=$channelId" +
          ", class=$class_, declaration=$declaration, distance=$distance, distanceText=" +
          "$distanceText, eligibility=$eligibility, horses=$horses, liveShow=$liveShow" +
          ", marketId=$marketId, noOdds=$noOdds, paraceId=$paraceId, scheduledTime=" +
          "$scheduledTime, status=$status, title=$title)"
}
