/*
 * Mutable per-category tally of starts, placings and win prize, zero by default.
 */
package watch.horseraces.logic.model.horse

data class HorseStatistics(
    val category: String,
    var starts: Int = 0,
    var wins: Int = 0,
    var second: Int = 0,
    var thirds: Int = 0,
    var winPrize: Int = 0
)
