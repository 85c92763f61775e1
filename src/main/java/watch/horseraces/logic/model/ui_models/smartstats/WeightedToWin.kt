/*
 * Value holder for one runner's strings; raceTime is its only reassignable field.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class WeightedToWin(
    val id: Int,
    val jockeyName: String,
    val name: String,
    val ownerName: String,
    var raceTime: String,
    val raceTimestamp: String,
    val trainerName: String,
    val weightDifference: String
)
