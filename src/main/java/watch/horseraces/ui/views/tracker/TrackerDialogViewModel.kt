/*
 * Runs the track or update use case for a TrackerHorse in viewModelScope and reports the outcome
 * on one shared Boolean flow, true on success and false on error. Both operations feed the same
 * flow, so a collector cannot tell which one finished.
 */
package watch.horseraces.ui.views.tracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.usecase.tracker.TrackHorseUseCase
import watch.horseraces.logic.usecase.tracker.UpdateTrackedHorseUseCase

class TrackerDialogViewModel @Inject constructor(
    private val trackHorseUseCase: TrackHorseUseCase,
    private val updateTrackedHorseUseCase: UpdateTrackedHorseUseCase
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so emit suspends until every active collector takes
     * the value, and a value emitted with no collectors is dropped.
     */
    private var _isOperationSuccessful: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val isOperationSuccessful: SharedFlow<Boolean> = _isOperationSuccessful

    fun trackHorse(trackerHorse: TrackerHorse) {
        viewModelScope.launch {
            trackHorseUseCase.invoke(trackerHorse)
                .onSuccess { emitIsOperationSuccessful(true) }
                .onError { emitIsOperationSuccessful(false) }
        }
    }

    fun updateTrackedHorse(trackerHorse: TrackerHorse) {
        viewModelScope.launch {
            updateTrackedHorseUseCase.invoke(trackerHorse)
                .onSuccess { emitIsOperationSuccessful(true) }
                .onError { emitIsOperationSuccessful(false) }
        }
    }

    /**
     * Emits from a separate coroutine, so the caller's result chain does not wait for collectors.
     */
    private fun emitIsOperationSuccessful(isSuccess: Boolean) {
        viewModelScope.launch {
            _isOperationSuccessful.emit(isSuccess)
        }
    }
}
