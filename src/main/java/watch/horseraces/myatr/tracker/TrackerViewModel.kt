/*
 * Holds the tracked-horse list for the tracker screen. Construction calls refreshTrackedHorses
 * from BaseTrackerViewModel. trackedHorsesWithDeclaration combines that base class's
 * trackedHorsesStateFlow with the daily runners state, so an emission from either re-flags which
 * horses are declared. Deleting goes through the use case, and only a successful delete calls
 * refreshTrackedHorses again.
 */
package watch.horseraces.myatr.tracker

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.logic.usecase.tracker.DeleteTrackedHorseUseCase
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase
import watch.horseraces.observable.myatr.DailyRunnersDataStateManager
import watch.horseraces.ui.views.tracker.BaseTrackerViewModel

class TrackerViewModel @Inject constructor(
    override val getTrackedHorsesUseCase: GetTrackedHorsesUseCase,
    private val deleteTrackedHorseUseCase: DeleteTrackedHorseUseCase,
    dailyRunnersDataStateManager: DailyRunnersDataStateManager,
) : BaseTrackerViewModel() {

    /**
     * Property initialisers and this block run in declaration order, so this call happens before
     * dailyRunners and the combined flow below are assigned.
     */
    init {
        refreshTrackedHorses()
    }

    val dailyRunners = dailyRunnersDataStateManager.stateFlow

    // Marks every tracked horse that appears among today's runners as on declaration
    val trackedHorsesWithDeclaration = trackedHorsesStateFlow.combine(dailyRunners) { trackedHorses, dailyRunners ->
        trackedHorses.forEach { trackedHorse ->
            trackedHorse.onDeclaration = dailyRunners.any { it.horseId == trackedHorse.horseId.toInt() }
        }
        // Returns the same list, its items changed in place. A non-numeric horseId makes toInt throw.
        trackedHorses
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = trackedHorsesStateFlow.value,
    )

    fun deleteTrackedHorse(horseId: String) {
        // Runs in viewModelScope, so the call is cancelled along with the view model; a failed
        // result skips the refresh.
        viewModelScope.launch {
            deleteTrackedHorseUseCase(
                userId = AccountUtils.getUserId(),
                horseId = horseId
            ).onSuccess {
                refreshTrackedHorses()
            }
        }
    }

}
