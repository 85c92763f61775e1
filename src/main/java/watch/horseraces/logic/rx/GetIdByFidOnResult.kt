package watch.horseraces.logic.rx

import watch.horseraces.logic.model.wasmmodels.BookieWasmEntity

/**
 * Keeps the bookie list that [ATRClient.getIdByFid] asked for, so later lookups find it.
 */
class GetIdByFidOnResult : (List<BookieWasmEntity>?) -> Unit {
    override fun invoke(result: List<BookieWasmEntity>?) {
        ATRClient.bookmakers = result ?: listOf()
    }
}
