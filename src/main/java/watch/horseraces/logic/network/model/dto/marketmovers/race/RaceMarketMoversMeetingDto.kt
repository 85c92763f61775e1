/*
 * Holds one meeting of a race market-movers response, which Moshi maps through the @Json names.
 * Only meetingid is required and non-null; every other field, including the nested race list, may
 * be missing or null.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaceMarketMoversMeetingDto(
  @Json(name = "meetingid") val meetingId: Int,
  @Json(name = "country") val country: String?,
  @Json(name = "countrygroup") val countryGroup: String?,
  @Json(name = "courseabbreviation") val courseAbbreviation: String?,
  @Json(name = "courseid") val courseId: Int?,
  @Json(name = "coursename") val courseName: String?,
  @Json(name = "race") val race: List<RaceMarketMoversRaceDto>?,
  @Json(name = "tvflag") val tvFlag: String?
)
