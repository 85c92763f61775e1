/*
 * Holds a race card horse and a market movers horse together in one value.
 */
package watch.horseraces.logic.model.model

import watch.horseraces.logic.model.marketmovers.MarketMoversHorse

data class CombinedMarketMoversHorse(
    val racecardHorse: RacecardHorse,
    val marketMoversHorse: MarketMoversHorse
)
