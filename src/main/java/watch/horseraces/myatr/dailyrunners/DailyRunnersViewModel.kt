/*
 * Exposes the manager's runners, filtered to those still to come, as a state flow that starts
 * eagerly in viewModelScope with an empty initial list. Creating the view model also marks the
 * daily runners as visited.
 */
package watch.horseraces.myatr.dailyrunners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import watch.horseraces.core.utils.SimpleDateUtils.currentDate
import watch.horseraces.core.utils.SimpleDateUtils.getDateDayStartDate
import watch.horseraces.core.utils.SimpleDateUtils.getHoursMinutesTimeString
import watch.horseraces.observable.myatr.DailyRunnersDataStateManager

@HiltViewModel
class DailyRunnersViewModel @Inject constructor(
    dailyRunnersDataStateManager: DailyRunnersDataStateManager
) : ViewModel() {

    // Keeps only runners declared for later today or for a later date
    val dailyRunners = dailyRunnersDataStateManager
        .stateFlow
        .map { dailyRunners ->
            dailyRunners.filter { dailyRunner ->
                val nowTimeMillis = Date().time
                // The clock values are read for each runner on each emission, so the list is
                // refiltered only when the manager emits, not as time passes.
                val currentTime = getHoursMinutesTimeString(currentDate())
                val currentDate = nowTimeMillis.getDateDayStartDate()
                // Times are compared as strings, and a runner at exactly the current time is kept.
                val isDeclarationTimeAfterToday = dailyRunner.time >= currentTime
                val isDeclarationToday =
                    dailyRunner.date.compareTo(currentDate) == 0 && isDeclarationTimeAfterToday
                // Any later date passes, whatever its time.
                val isDateInTomorrow = dailyRunner.date.compareTo(currentDate) > 0
                isDeclarationToday || isDateInTomorrow
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    init {
        dailyRunnersDataStateManager.setIsDailyRunnersVisited(true)
    }
}
