/*
 * Gson maps a top-jockeys response onto this class: the start and end dates and the statistic type
 * stay plain strings, and statistics holds per-jockey rows.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class TopTrackJockeysDto(
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("statistic_type")
    val statisticType: String,
    @SerializedName("statistics")
    val statistics: List<TopTrackJockeyStatisticDto>,
)
