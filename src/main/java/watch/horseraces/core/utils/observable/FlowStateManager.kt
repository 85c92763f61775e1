/*
 * Base class holding one observable value: subclasses write through setState, and readers collect
 * stateFlow or read latestValue. Setting a value equal to the current one emits nothing to
 * collectors.
 */
package watch.horseraces.core.utils.observable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class FlowStateManager<T>(defaultValue: T) {

    private val mutableStateFlow: MutableStateFlow<T> = MutableStateFlow(value = defaultValue)

    val stateFlow: StateFlow<T>
        get() = mutableStateFlow

    val latestValue: T
        get() = stateFlow.value

    fun setState(item: T) {
        mutableStateFlow.value = item
    }
}
