/*
 * Immutable snapshot of the predictor screen, holding the racecard, the predictor and the
 * per-horse rows, all empty by default.
 */
package watch.horseraces.viewmodel

import watch.horseraces.logic.model.model.Predictor
import watch.horseraces.logic.model.model.Racecard

data class RacecardPredictorViewState(
    val racecard: Racecard? = null,
    val predictor: Predictor? = null,
    val stateList: List<PredictorViewState> = emptyList()
)
