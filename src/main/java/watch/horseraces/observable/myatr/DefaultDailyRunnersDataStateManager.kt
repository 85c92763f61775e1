/*
 * Backs the daily runners state with flows. The runner list comes from FlowStateManager, starting
 * as an empty list, while the badge, notification and visited flags are private MutableStateFlows
 * that start false and are published as read-only StateFlow views. Each setter assigns its value
 * directly, and StateFlow skips values equal to the current one, so setting the same flag twice
 * notifies collectors once.
 */
package watch.horseraces.observable.myatr

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import watch.horseraces.core.utils.observable.FlowStateManager
import watch.horseraces.logic.model.myatr.DailyRunner

class DefaultDailyRunnersDataStateManager @Inject constructor() :
    FlowStateManager<List<DailyRunner>>(defaultValue = emptyList()),
    DailyRunnersDataStateManager {

    /**
     * Each public property is the mutable flow typed as StateFlow, so collectors can't write
     * through the public type.
     */
    private val _shouldShowBadge = MutableStateFlow(false)
    override val shouldShowBadge: StateFlow<Boolean> = _shouldShowBadge
    private val _shouldShowNotification = MutableStateFlow(false)
    override val shouldShowNotification: StateFlow<Boolean> = _shouldShowNotification
    private val _isDailyRunnersVisited = MutableStateFlow(false)
    override val isDailyRunnersVisited: StateFlow<Boolean> =
        _isDailyRunnersVisited

    override fun setShouldShowBadge(shouldShow: Boolean) {
        _shouldShowBadge.value = shouldShow
    }

    override fun setShouldShowNotification(shouldShow: Boolean) {
        _shouldShowNotification.value = shouldShow
    }

    override fun setIsDailyRunnersVisited(isVisited: Boolean) {
        _isDailyRunnersVisited.value = isVisited
    }
}
