/*
 * Publishes any throwable as a WasmCheckSelectionResult.Error on
 * ATRClient.boyleSportsValidateBetResult, keeping only its message, which may be null.
 */
package watch.horseraces.logic.rx

import watch.horseraces.logic.model.wasmmodels.validatebet.WasmCheckSelectionResult

object ValidateBetErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ATRClient.boyleSportsValidateBetResult.onNext(WasmCheckSelectionResult.Error(it.message))
    }
}
