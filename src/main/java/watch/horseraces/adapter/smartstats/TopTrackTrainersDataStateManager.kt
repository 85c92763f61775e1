/*
 * Holds the latest top track trainers data in one process-wide StateFlow that starts out null.
 */
package watch.horseraces.adapter.smartstats

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object TopTrackTrainersDataStateManager {
    private val stateFlow: MutableStateFlow<TopTrackTrainersUi?> = MutableStateFlow(null)

    fun getStateFlow(): StateFlow<TopTrackTrainersUi?> = stateFlow

    fun setState(topTrackTrainersData: TopTrackTrainersUi?) {
        // Setting a value equal to the current one emits nothing to collectors.
        stateFlow.value = topTrackTrainersData
    }
}
