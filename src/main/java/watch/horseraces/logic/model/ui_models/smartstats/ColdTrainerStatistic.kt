/*
 * One trainer's ranked entry with a count of runs since a win.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class ColdTrainerStatistic(
    val id: Int,
    val name: String,
    val rank: Int,
    val runsSinceWon: Int
)
