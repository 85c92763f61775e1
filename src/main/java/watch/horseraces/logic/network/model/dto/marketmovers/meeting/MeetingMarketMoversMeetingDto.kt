/*
 * Holds one meeting's market-movers data, including course details and races, with Moshi
 * generating its JSON adapter from the @Json key names.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only meetingId is non-null, so parsing needs meetingid; the singular key race fills races.
 */
@JsonClass(generateAdapter = true)
data class MeetingMarketMoversMeetingDto(
    @Json(name = "meetingid")
    val meetingId: Int,
    @Json(name = "country")
    val country: String?,
    @Json(name = "countrygroup")
    val countryGroup: String?,
    @Json(name = "courseabbreviation")
    val courseAbbreviation: String?,
    @Json(name = "courseid")
    val courseId: Int?,
    @Json(name = "coursename")
    val courseName: String?,
    @Json(name = "race")
    val races: List<MeetingMarketMoversRaceDto>?,
    @Json(name = "tvflag")
    val tvFlag: String?,
)
