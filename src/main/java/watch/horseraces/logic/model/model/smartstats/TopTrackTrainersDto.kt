/*
 * Gson maps a top-trainers response onto this class: the start and end dates and the statistic
 * type stay strings, and statistics holds the ranked trainer rows.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class TopTrackTrainersDto(
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("statistic_type")
    val statisticType: String,
    @SerializedName("statistics")
    val statistics: List<TopTrackTrainerStatisticDto>,
)
