/*
 * Pairs win and run counts with a percentage kept as text.
 */
package watch.horseraces.logic.model.model.smartstats

data class FavoriteWinsRunsDto(
    val wins: Int,
    val runs: Int,
    val percentage: String
)
