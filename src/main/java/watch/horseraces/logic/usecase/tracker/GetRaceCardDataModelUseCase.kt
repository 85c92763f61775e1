/*
 * Exposes the race card data model as an RxJava Observable by returning the repository's stream
 * directly, with no mapping or caching in between.
 */
package watch.horseraces.logic.usecase.tracker

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import watch.horseraces.logic.model.model.racecard.RaceCardDataModel
import watch.horseraces.logic.repository.RaceCardRepository

class GetRaceCardDataModelUseCase @Inject constructor(private val repository: RaceCardRepository) {
    operator fun invoke(): Observable<RaceCardDataModel> {
        return repository.getRaceCardDataModel()
    }
}
