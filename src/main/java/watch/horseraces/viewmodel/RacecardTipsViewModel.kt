/*
 * Loads the racecard once, when the view model is created, and exposes it to the view as LiveData.
 * The use case stream is subscribed on the io scheduler and observed on the main thread. Each
 * result is copied into the immutable view state, and observers read the racecard field mapped out
 * of that state.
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
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase
import watch.horseraces.ui.views.tracker.BaseTrackerViewModel

class RacecardTipsViewModel @Inject constructor(
    override val getTrackedHorsesUseCase: GetTrackedHorsesUseCase,
    getRaceCardDataModelUseCase: GetRaceCardDataModelUseCase,
) : BaseTrackerViewModel() {

    private val liveState = MutableLiveData(RacecardTipsViewState())
    private var viewState by liveState.delegate()

    /**
     * Emits only when the racecard differs by equals from the last one, so a state copy with an
     * equal racecard does not notify observers.
     */
    val racecard: LiveData<Racecard?> = liveState
        .map { it.racecard }
        .distinctUntilChanged()

    init {
        getRaceCardDataModelUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState = viewState.copy(
                    racecard = it.racecard
                )
            }, Timber::e)
            .autoDispose()
    }
}
