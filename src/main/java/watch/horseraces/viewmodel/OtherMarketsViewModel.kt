/*
 * Loads race card data once, on construction, on the io scheduler, and copies its racecard and
 * market tabs into a single view state. That state is exposed as deduplicated LiveData.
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

class OtherMarketsViewModel @Inject constructor(
    getRaceCardDataModelUseCase: GetRaceCardDataModelUseCase
) : BaseViewModel() {

    private val liveState: MutableLiveData<OtherMarketsViewState> =
        MutableLiveData(OtherMarketsViewState())

    private var viewState: OtherMarketsViewState by liveState.delegate()

    /**
     * The data class equality lets distinctUntilChanged drop any update whose copied state equals
     * the current one.
     */
    val currentState: LiveData<OtherMarketsViewState> = liveState
        .map { it }
        .distinctUntilChanged()

    /**
     * Updates are applied on the main thread. A failure is only logged, so the state keeps its
     * null fields.
     */
    init {
            getRaceCardDataModelUseCase
                .invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        viewState =
                            viewState.copy(
                                racecard = data.racecard,
                                marketTabsResponse = data.marketTabsResponse
                            )
                    },
                    { Timber.e(it) }
                )
                .autoDispose()
    }
}
