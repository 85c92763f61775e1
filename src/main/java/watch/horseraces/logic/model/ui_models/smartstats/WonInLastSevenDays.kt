/*
 * Value holder for one runner; daysSinceWin is text, and raceTime stays reassignable.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class WonInLastSevenDays(
    val daysSinceWin: String,
    val id: Int,
    val jockeyName: String,
    val name: String,
    val ownerName: String,
    var raceTime: String,
    val trainerName: String
)
