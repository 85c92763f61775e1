/*
 * One horse listed as a stable switcher, where only raceTime can be reassigned.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class StableSwitcher(
    val id : Int,
    val jockeyName: String,
    val name: String,
    val ownerName: String,
    var raceTime: String,
    val raceTimestamp: String,
    val trainers: String
)
