/*
 * Run a block and log any exception as a warning, so callers can ignore failures; cancellation is
 * rethrown so coroutine cancellation still propagates.
 */
package watch.horseraces.core.utils

import java.util.concurrent.CancellationException
import timber.log.Timber

fun tryLogging(block: () -> Unit) {
    try {
        block()
    } catch (ce: CancellationException) {
        throw ce
    } catch (ex: Exception) {
        Timber.w(ex)
    }
}

suspend fun tryLoggingAsync(block: suspend () -> Unit) {
    try {
        block()
    } catch (ce: CancellationException) {
        throw ce
    } catch (ex: Exception) {
        Timber.w(ex)
    }
}
