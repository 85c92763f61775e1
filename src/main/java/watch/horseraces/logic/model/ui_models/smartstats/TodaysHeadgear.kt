/*
 * Holds one horse's headgear entry with its people and race times, where only raceTime can be
 * reassigned after construction.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class TodaysHeadgear(
    val id:Int,
    val headgears:String,
    val jockeyName:String,
    val name:String,
    val ownerName:String,
    var raceTime:String,
    val raceTimestamp:String,
    val trainerName:String,
)
