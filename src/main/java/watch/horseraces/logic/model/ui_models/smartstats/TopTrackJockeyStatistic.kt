/*
 * Holds one ranked jockey row, with wins and rides as counts and rates kept as text.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class TopTrackJockeyStatistic(
    val id:Int,
    val name:String,
    val rank:Int,
    val rides:Int,
    val stakeReturn:String,
    val strikeRate:String,
    val wins:Int,
)
