/*
 * Both fields stay null until the race card data has loaded.
 */
package watch.horseraces.viewmodel

import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.othermarkets.MarketTabsResponse

data class OtherMarketsViewState(
    val racecard: Racecard? = null,
    val marketTabsResponse: MarketTabsResponse? = null
)
