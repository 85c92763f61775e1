/*
 * Extensions that collect a flow only while a lifecycle is at least STARTED, launching the
 * collector in that lifecycle's coroutine scope and returning its Job.
 */
package watch.horseraces.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

fun <T> Flow<T>.observeInLifecycle(fragment: Fragment): Job {
    // Uses the view lifecycle, so call only while the fragment has a view.
    return observeInLifecycle(fragment.viewLifecycleOwner)
}

fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner): Job {
    return this@observeInLifecycle.flowWithLifecycle(lifecycleOwner.lifecycle)
        .launchIn(lifecycleOwner.lifecycle.coroutineScope)

}
