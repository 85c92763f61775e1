/*
 * Holds a racecard and its odds, both null by default.
 */
package watch.horseraces.viewmodel

import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard

data class RaceCardViewState(val racecard: Racecard? = null, val raceOdds: RaceOdds? = null)
