/*
 * Holds one odds entry with a required integer id and four optional fields, each read from a JSON
 * key spelled the same as its property.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaceMarketMoversOddsDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "bestfid")
    val bestfid: Int?,
    @Json(name = "bestfidSpecified")
    val bestfidSpecified: Boolean?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "pd")
    val pd: Double?
)
