/*
 * Has the same fields as BeatenFavoriteLastTimeOut, with a reassignable raceTime.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class ClassDropper(
    val id: Int,
    val jockeyName: String,
    val name: String,
    val ownerName: String,
    var raceTime: String,
    val raceTimestamp: String,
    val trainerName: String
)
