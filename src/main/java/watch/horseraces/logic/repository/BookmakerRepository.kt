/*
 * Looks up a bookmaker's terms by id as an Rx Single.
 */
package watch.horseraces.logic.repository

import io.reactivex.rxjava3.core.Single

import watch.horseraces.logic.model.model.Terms

interface BookmakerRepository {
    fun getTerms(id: String): Single<Terms>
}
