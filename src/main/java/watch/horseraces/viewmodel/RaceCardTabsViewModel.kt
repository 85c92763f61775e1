/*
 * Holds the race card screen's state for one race and loads its data. parseArguments sets the
 * header race id, looks up the meeting in cached fixtures and calls requestData. requestData
 * combines five race requests and stores their results together in the state. Observers read
 * headerMeetings and racecardTabsResponses, which are both derived from liveState. A signal from
 * ShouldUpdateRaceCardDataUseCase runs requestData again for the race already loaded.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import watch.horseraces.core.extensions.delegate
import watch.horseraces.logic.Cache
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.model.racecard.RaceCardDataModel
import watch.horseraces.logic.model.ui_models.RaceCardTabsModel
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.usecase.tracker.SetRaceCardDataModelUseCase
import watch.horseraces.logic.usecase.tracker.ShouldUpdateRaceCardDataUseCase
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.RacecardHeaderRaceIdStateManager

class RaceCardTabsViewModel @Inject constructor(
    private val setRaceCardDataModelUseCase: SetRaceCardDataModelUseCase,
    private val racecardHeaderRaceIdStateManager: RacecardHeaderRaceIdStateManager,
    shouldUpdateRaceCardDataUseCase: ShouldUpdateRaceCardDataUseCase
) : BaseViewModel() {

    private val liveState = MutableLiveData(createInitialState())
    /**
     * Assignments replace the whole state with a copy, and any field not named in copy keeps its
     * value.
     */
    private var viewState: RacecardTabsViewState by liveState.delegate()

    /**
     * distinctUntilChanged emits only when the meeting changes, so storing new responses does not
     * notify header observers again.
     */
    val headerMeetings: LiveData<FixtureMeeting?> = liveState
        .map { it.fixtureMeeting }
        .distinctUntilChanged()

    val racecardTabsResponses: LiveData<RacecardTabsResponses?> = liveState
        .map { it.racecardTabsResponses }
        .distinctUntilChanged()

    init {
        // The emitted value is not read. A refresh needs a racecard that loaded with a raceId, so
        // the signal is dropped before the first load or after a failed one.
        shouldUpdateRaceCardDataUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateData ->
                    racecardTabsResponses.value?.racecard?.value?.raceId
                        ?.let {
                            requestData(it)
                        }
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    fun parseArguments(args: RaceCardTabsModel) {
        // String.toInt throws on a non-numeric id, and a null id sets a null header state.
        racecardHeaderRaceIdStateManager.setState(args.raceId()?.toInt())
        val meeting = ModelUtils.getMeetingById(args.meetingId(), Cache.getFixtures(args.position()))
        viewState = viewState.copy(fixtureMeeting = meeting)
        requestData(args.raceId())
    }

    fun getCurrentPosition(args: RaceCardTabsModel): Int {
        // Looks up the race's index among the cached fixtures for args.position().
        return ModelUtils.getRacePositionById(args.raceId(), Cache.getFixtures(args.position()))
    }

    /**
     * Shows progress while loading and passes the raw values to setRaceCardDataModelUseCase, with
     * null for each failed request. After that it stores every response state, whether value or
     * error, in viewState.
     */
    fun requestData(raceId: String?) {
        // zip emits once, after all five requests have each produced an item. withErrorResponse
        // turns a failure into an item, so one error does not drop the other results. Market
        // movers get raceId.orEmpty() instead of null.
        Observable.zip(
            ATRClient.getRacecard(raceId).withErrorResponse(),
            ATRClient.getRaceOdds(raceId).withErrorResponse(),
            ATRClient.getPredictor(raceId).withErrorResponse(),
            ATRClient.getMarketTabs(raceId).withErrorResponse(),
            ATRClient.getMarketMovers(raceId.orEmpty()).withErrorResponse(),
            zipToFive()
        )
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .doOnNext({ responses ->
                setRaceCardDataModelUseCase.invoke(
                    RaceCardDataModel(
                        responses.first.value, responses.second.value, responses.third.value,
                        responses.fourth.value, responses.fifth.value
                    )
                )
            })
            .subscribe(
                { (racecard, odds, predictor, marketTabs, marketMovers) ->
                    viewState = viewState.copy(
                        racecardTabsResponses = RacecardTabsResponses(
                            racecard,
                            odds,
                            predictor,
                            marketTabs,
                            marketMovers
                        )
                    )
                },
                {}
            )
            .autoDispose()
    }

    fun setHeaderRaceId(raceId: Int?) = racecardHeaderRaceIdStateManager.setState(raceId)

    private fun createInitialState(): RacecardTabsViewState {
        return RacecardTabsViewState()
    }

    // Wraps values and errors alike so a single failing request doesn't end the zip.
    private fun <T> Observable<T>.withErrorResponse(): Observable<RacecardTabsResponseState<T>> {
        return map { RacecardTabsResponseState(value = it) }
            .onErrorReturn { RacecardTabsResponseState(error = it) }
    }
}
