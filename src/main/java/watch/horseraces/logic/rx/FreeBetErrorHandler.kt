/*
 * Publishes WasmFreeBetResult.Error on ATRClient's free bet subject, carrying the throwable's
 * message, which may be null.
 */
package watch.horseraces.logic.rx

import watch.horseraces.logic.model.wasmmodels.freebet.WasmFreeBetResult

object FreeBetErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ATRClient.boyleSportsGetFreeBetResult.onNext(WasmFreeBetResult.Error(it.message))
    }
}
