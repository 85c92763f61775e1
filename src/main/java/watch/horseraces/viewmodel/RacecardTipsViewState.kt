/*
 * Immutable state for the tips screen; the racecard stays null until the first result arrives.
 */
package watch.horseraces.viewmodel

import watch.horseraces.logic.model.model.Racecard

data class RacecardTipsViewState(
    val racecard: Racecard? = null
)
