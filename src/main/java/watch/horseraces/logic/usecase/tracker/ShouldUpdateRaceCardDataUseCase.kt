/*
 * Returns the repository's shouldUpdateRaceCard Observable of Boolean as is, leaving subscription
 * and threading to the caller.
 */
package watch.horseraces.logic.usecase.tracker

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import watch.horseraces.logic.repository.RaceCardRepository

class ShouldUpdateRaceCardDataUseCase @Inject constructor(private val repository: RaceCardRepository) {
    operator fun invoke(): Observable<Boolean> {
        return repository.shouldUpdateRaceCard()
    }
}
