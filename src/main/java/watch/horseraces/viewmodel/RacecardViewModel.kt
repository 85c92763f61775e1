/*
 * Loads the racecard and its odds for the racecard screen once, when the view model is created.
 * The use case stream runs on the io scheduler and delivers on the main thread. Each result
 * replaces both fields in a copy of the view state, which observers receive as a whole.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import watch.horseraces.core.extensions.delegate
import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase
import watch.horseraces.ui.views.tracker.BaseTrackerViewModel

class RacecardViewModel @Inject constructor(
    override val getTrackedHorsesUseCase: GetTrackedHorsesUseCase,
    getRaceCardDataModelUseCase: GetRaceCardDataModelUseCase,
) : BaseTrackerViewModel() {

    private val liveState = MutableLiveData(RaceCardViewState())
    private var viewState by liveState.delegate()

    /**
     * Mapping to the same object still yields a LiveData that skips a state equal to the previous
     * one, so a result with unchanged racecard and odds is not emitted again.
     */
    val currentState: LiveData<RaceCardViewState> = liveState.map { it }.distinctUntilChanged()

    init {
        // This inherited call runs before the racecard subscription is set up.
        refreshTrackedHorses()
        getRaceCardDataModelUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState = viewState.copy(
                    racecard = it.racecard,
                    raceOdds = it.raceOdds
                )
            }, Timber::e)
            .autoDispose()
    }
}
