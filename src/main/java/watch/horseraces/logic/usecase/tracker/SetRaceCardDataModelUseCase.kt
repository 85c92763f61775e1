/*
 * Stores a race card data model by handing it to the repository; the call is synchronous and
 * returns nothing to the caller.
 */
package watch.horseraces.logic.usecase.tracker

import javax.inject.Inject
import watch.horseraces.logic.model.model.racecard.RaceCardDataModel
import watch.horseraces.logic.repository.RaceCardRepository

class SetRaceCardDataModelUseCase @Inject constructor(private val repository: RaceCardRepository) {
    operator fun invoke(model: RaceCardDataModel) {
        repository.setRaceCardDataModel(model)
    }
}
