/*
 * Pairs a statistic_type label with its list of ColdTrainerStatisticDto rows, in the same shape as
 * ColdJockeysDto.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

data class ColdTrainersDto(
    @SerializedName("statistic_type")
    val statisticType: String,
    @SerializedName("statistics")
    val statistics: List<ColdTrainerStatisticDto>
)
