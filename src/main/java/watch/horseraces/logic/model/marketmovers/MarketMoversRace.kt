/*
 * Pairs a race's scheduled time with the list of horses in it.
 */
package watch.horseraces.logic.model.marketmovers

data class MarketMoversRace(
    val horses: List<MarketMoversHorse>,
    val scheduledTime: String
)
