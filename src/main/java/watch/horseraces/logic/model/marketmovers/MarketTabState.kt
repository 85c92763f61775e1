/*
 * Pairs a market tab with a flag saying whether it is visible.
 */
package watch.horseraces.logic.model.marketmovers

import watch.horseraces.logic.enums.TabMarket

data class MarketTabState(
    val tab: TabMarket,
    val isVisible: Boolean
)
