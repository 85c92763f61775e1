/*
 * One ranked row with integer rides and wins; only strikeRate is reassignable.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class HotJockeyStatistic(
    val id: Int,
    val name: String,
    val rank: Int,
    val rides: Int,
    val stakeReturn: String,
    var strikeRate: String,
    val wins: Int
)
