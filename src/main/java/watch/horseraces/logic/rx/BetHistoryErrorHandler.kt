/*
 * Publishes WasmBetHistoryResultEntity.Error on ATRClient's history subject for any error,
 * ignoring the throwable itself.
 */
package watch.horseraces.logic.rx

import watch.horseraces.logic.model.wasmmodels.bethistory.WasmBetHistoryResultEntity

object BetHistoryErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ATRClient.boyleSportsHistoryResult.onNext(WasmBetHistoryResultEntity.Error)
    }
}
