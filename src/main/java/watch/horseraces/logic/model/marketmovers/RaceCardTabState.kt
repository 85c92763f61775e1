/*
 * Pairs a race card tab with a flag saying whether it is visible.
 */
package watch.horseraces.logic.model.marketmovers

import watch.horseraces.logic.enums.TabRaceCard

data class RaceCardTabState(
    val tab: TabRaceCard,
    val isVisible: Boolean
)
