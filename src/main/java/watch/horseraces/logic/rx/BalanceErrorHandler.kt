/*
 * Publishes WasmBalanceResultEntity.Error on ATRClient's balance subject for any error, ignoring
 * the throwable's contents.
 */
package watch.horseraces.logic.rx

import watch.horseraces.logic.model.wasmmodels.balance.WasmBalanceResultEntity

object BalanceErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ATRClient.boyleSportsBalanceResult.onNext(WasmBalanceResultEntity.Error)
    }
}
