/*
 * Groups a racecard, its odds, predictor, market tabs and market movers into one value, and every
 * part is nullable, so any of them may be absent.
 */
package watch.horseraces.logic.model.model.racecard

import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.model.model.Predictor
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.othermarkets.MarketTabsResponse

data class RaceCardDataModel constructor(
    val racecard: Racecard?,
    val raceOdds: RaceOdds?,
    val predictor: Predictor?,
    val marketTabsResponse: MarketTabsResponse?,
    val marketMoversList : List<MarketMoversHorse>?
)
