/*
 * Publishes WasmPlaceBetResultEntity.Error on ATRClient's place bet subject with the throwable's
 * message, which may be null.
 */
package watch.horseraces.logic.rx

import watch.horseraces.logic.model.wasmmodels.placebet.WasmPlaceBetResultEntity

object PlaceBetErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ATRClient.boyleSportsPlaceBetResult.onNext(WasmPlaceBetResultEntity.Error(it.message))
    }
}
