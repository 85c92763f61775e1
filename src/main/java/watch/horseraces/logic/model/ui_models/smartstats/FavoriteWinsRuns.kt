/*
 * Holds wins, runs and a percentage as strings, computing nothing itself.
 */
package watch.horseraces.logic.model.ui_models.smartstats

data class FavoriteWinsRuns(
    val wins: String,
    val runs: String,
    val percentage: String
)
