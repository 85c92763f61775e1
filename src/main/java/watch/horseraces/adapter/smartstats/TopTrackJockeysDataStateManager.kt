/*
 * Holds one process-wide TopTrackJockeysUi value, initially null. setState replaces it, and
 * collectors observe it through the read-only stateFlow.
 */
package watch.horseraces.adapter.smartstats

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object TopTrackJockeysDataStateManager {
    val stateFlow: StateFlow<TopTrackJockeysUi?> get() = mutableStateFlow
    private val mutableStateFlow: MutableStateFlow<TopTrackJockeysUi?> = MutableStateFlow(null)

    fun setState(item: TopTrackJockeysUi?) {
        mutableStateFlow.value = item
    }
}
