/*
 * Keeps race card state in memory in two RxJava subjects. The latest RaceCardDataModel is replayed
 * to each new subscriber. An update request (always true) reaches only subscribers already
 * listening when setUpdateRaceCard runs.
 */
package watch.horseraces.logic.repository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

import watch.horseraces.logic.model.model.racecard.RaceCardDataModel

class RaceCardRepositoryImpl @Inject constructor() : RaceCardRepository {
    /**
     * A PublishSubject keeps nothing, so a request sent before anyone subscribes is lost.
     */
    private val shouldUpdateRaceCardData = PublishSubject.create<Boolean>()
    private val raceCardDataModel = BehaviorSubject.create<RaceCardDataModel>()

    override fun getRaceCardDataModel(): Observable<RaceCardDataModel> = raceCardDataModel
    override fun setRaceCardDataModel(model: RaceCardDataModel) {
        raceCardDataModel.onNext(model)
    }

    override fun shouldUpdateRaceCard(): Observable<Boolean> = shouldUpdateRaceCardData
    override fun setUpdateRaceCard() {
        shouldUpdateRaceCardData.onNext(true)
    }
}
