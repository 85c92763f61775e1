/*
 * Holds one ranked trainer row, with wins and runners as counts and rates kept as text.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class TopTrackTrainerStatistic(
    val id:Int,
    val name:String,
    val rank:Int,
    val runners:Int,
    val stakeReturn:String,
    val strikeRate:String,
    val wins:Int,
)
