/*
 * Builds the predictor screen state from the racecard data model stream, pairing each predicted
 * horse with its best bookmaker price. Work runs on the IO scheduler and results arrive on the
 * main thread, where they are copied into liveState; observers read it through currentState.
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
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase

class RacecardPredictorViewModel @Inject constructor(
    getRaceCardDataModelUseCase: GetRaceCardDataModelUseCase
) : BaseViewModel() {

    /**
     * Only selections whose fid appears in this list are considered when picking a best price.
     */
    private val bookieBrandIds: List<String> = BookieBrand.values().map { it.fid }

    private val liveState = MutableLiveData(RacecardPredictorViewState())
    private var viewState by liveState.delegate()
    /**
     * distinctUntilChanged skips a state equal to the previous one, so data-class equality decides
     * what observers see.
     */
    val currentState: LiveData<RacecardPredictorViewState> = liveState.map { it }.distinctUntilChanged()

    init {
        getRaceCardDataModelUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ racecardDataModel ->
                // For each predicted horse, pick the selection with the highest price among the known bookie brands
                val predictorViews = racecardDataModel.predictor?.horses?.map { predictor ->
                    val bestPrice = racecardDataModel.racecard?.horses
                        ?.firstOrNull { it.horseId == predictor.horseId }
                        ?.selections?.filter { bookieBrandIds.contains(it.fid) }
                        ?.maxByOrNull { it.pd.toDouble() }
                        ?.pf
                    // bestPrice is null when the horse is missing from the racecard or has no
                    // known-brand selection; the selection is chosen by pd, but its pf is kept.
                    PredictorViewState(predictor, bestPrice)
                }
                // A null predictor gives an empty stateList rather than null.
                viewState = viewState.copy(

                    racecard = racecardDataModel.racecard,
                    predictor = racecardDataModel.predictor,
                    stateList = predictorViews ?: emptyList()
                )
            }, { Timber.e(it) })
            .autoDispose()
    }
}
