/*
 * Interface pairing setters with RxJava Observable getters: one pair for a race card data model,
 * one for a Boolean update flag.
 */
package watch.horseraces.logic.repository

import io.reactivex.rxjava3.core.Observable
import watch.horseraces.logic.model.model.racecard.RaceCardDataModel

interface RaceCardRepository {
  fun setRaceCardDataModel(dataModel: RaceCardDataModel)
  fun getRaceCardDataModel(): Observable<RaceCardDataModel>
  fun shouldUpdateRaceCard(): Observable<Boolean>
  fun setUpdateRaceCard()
}
