/*
 * Holds one entry's distance, race time and names as text; only raceTime can be reassigned.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class DistanceTravelled(
    val distanceTravelled: String,
    val id: Int,
    val jockeyName: String,
    val name: String,
    val ownerName: String,
    var raceTime: String,
    val trainerName: String
) {
    companion object{
        const val DISTANCE_UNIT = "Miles"
    }
}
