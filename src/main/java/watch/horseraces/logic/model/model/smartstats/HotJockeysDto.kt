/*
 * Wraps a list of HotJockeyStatisticDto entries with start date, end date and statistic type from
 * snake_case JSON keys.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class HotJockeysDto(
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("statistic_type")
    val statisticType: String,
    @SerializedName("statistics")
    val statistics: List<HotJockeyStatisticDto>
)
