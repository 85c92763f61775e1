/*
 * Holds one horse's earnings as text alongside its people, where only raceTime stays mutable.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class TopEarner(
    val earnings:String,
    val id:Int,
    val jockeyName:String,
    val name:String,
    val ownerName:String,
    var raceTime:String,
    val trainerName:String,
)
