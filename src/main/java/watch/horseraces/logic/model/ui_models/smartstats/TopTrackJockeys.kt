/*
 * Groups the jockey statistic rows under a start and end date held as strings.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class TopTrackJockeys(
    val startDate:String,
    val endDate:String,
    val statistics:List<TopTrackJockeyStatistic>,
)
