/*
 * Exposes a nullable Int as a StateFlow, with a setter that replaces it.
 */
package watch.horseraces.ui.utils

import kotlinx.coroutines.flow.StateFlow

interface RacecardHeaderRaceIdStateManager {
    val stateFlow: StateFlow<Int?>
    fun setState(item: Int?)
}
