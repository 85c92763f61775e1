/*
 * Gathers the outcome of each racecard tab's load, namely racecard, odds, predictor, other markets
 * and market movers, each wrapped in its own RacecardTabsResponseState, so one tab can hold an
 * error while the others still carry values.
 */
package watch.horseraces.viewmodel

import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.model.model.Predictor
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.othermarkets.MarketTabsResponse

data class RacecardTabsResponses(

    val racecard: RacecardTabsResponseState<Racecard>,
    val racecardOdds: RacecardTabsResponseState<RaceOdds>,
    val predictor: RacecardTabsResponseState<Predictor>,
    val marketTabsResponse: RacecardTabsResponseState<MarketTabsResponse>,
    val marketMovers: RacecardTabsResponseState<List<MarketMoversHorse>>
)
