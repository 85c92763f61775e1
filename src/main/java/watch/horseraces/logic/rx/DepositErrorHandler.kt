/*
 * Publishes any throwable as a deposit Error on ATRClient.boyleSportsDepositResult, keeping only
 * its message, which may be null.
 */
package watch.horseraces.logic.rx

import watch.horseraces.logic.model.wasmmodels.deposit.WasmDepositResultEntity

object DepositErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ATRClient.boyleSportsDepositResult.onNext(WasmDepositResultEntity.Error(it.message))
    }
}
