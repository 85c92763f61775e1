/*
 * Holds one horse's details for the form screen and loads tracked horses on creation. The details
 * flow starts at null and is set only after a successful lookup.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import watch.horseraces.logic.model.horse.HorseDetails
import watch.horseraces.logic.usecase.horse.GetHorseDetailsUseCase
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase
import watch.horseraces.ui.views.tracker.BaseTrackerViewModel

class HorseFormViewModel
@Inject constructor(
    override val getTrackedHorsesUseCase: GetTrackedHorsesUseCase,
    private val getHorseDetailsUseCase: GetHorseDetailsUseCase
) : BaseTrackerViewModel() {
    private val _horse = MutableStateFlow<HorseDetails?>(null)
    val horse: StateFlow<HorseDetails?> = _horse
    init {

        refreshTrackedHorses()
    }
    fun getHorseDetails(horseId: Int, callback: (HorseDetails) -> Unit) {
        viewModelScope.launch {
            // On failure nothing is stored and the callback is not run; on success the flow is
            // updated before the callback runs.
            getHorseDetailsUseCase(horseId).onSuccess {
                _horse.value = it
                callback(it)
            }
        }
    }

}
