/*
 * Contract for shared daily runners state: each value is exposed as a read-only StateFlow and
 * paired with its own setter, so observers collect updates while writes go through the interface.
 */
package watch.horseraces.observable.myatr

import kotlinx.coroutines.flow.StateFlow
import watch.horseraces.logic.model.myatr.DailyRunner

interface DailyRunnersDataStateManager {

    val stateFlow: StateFlow<List<DailyRunner>>
    val shouldShowBadge: StateFlow<Boolean>
    val shouldShowNotification: StateFlow<Boolean>
    val isDailyRunnersVisited: StateFlow<Boolean>

    fun setState(item: List<DailyRunner>)
    fun setShouldShowBadge(shouldShow: Boolean)
    fun setShouldShowNotification(shouldShow: Boolean)
    fun setIsDailyRunnersVisited(isVisited: Boolean)
}
