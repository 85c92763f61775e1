/*
 * Serves bookmaker terms from an in-memory map, falling back to the network.
 */
package watch.horseraces.logic.repository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import watch.horseraces.logic.model.model.Terms
import watch.horseraces.logic.rx.ATRClient

/**
 * Caches loaded terms in memory by bookmaker id.
 */
class BookmakerRepositoryImpl @Inject constructor() : BookmakerRepository {
    private val termsMap = mutableMapOf<String, Terms>()

    /**
     * The map is checked when this method is called. Only successful loads are stored, so failed
     * ids are fetched again on the next call.
     */
    override fun getTerms(id: String): Single<Terms> = termsMap[id]?.let { Single.just(it) }
        ?: ATRClient.getTerms(id).doOnSuccess { termsMap[id] = it }
}
