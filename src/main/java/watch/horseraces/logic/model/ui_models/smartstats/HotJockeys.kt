/*
 * Pairs start and end date strings with a list of HotJockeyStatistic rows.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class HotJockeys(
    val startDate: String,
    val endDate: String,
    val statistics: List<HotJockeyStatistic>
)
