/*
 * Carries the steamer and drifter horse lists together as one value.
 */
package watch.horseraces.logic.model.marketmovers

data class MarketMoversTopLists(
    val topSteamers: List<MarketMoversHorse>,
    val topDrifters: List<MarketMoversHorse>
)
