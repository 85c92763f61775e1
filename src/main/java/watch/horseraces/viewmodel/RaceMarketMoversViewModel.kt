/*
 * Builds the market movers list for a race screen. It subscribes to the race card data model use
 * case on an IO thread, copies odds selections onto race card horses, pairs market mover entries
 * with race card horses by horse id, and sorts the pairs by cloth number or by name into
 * combinedHorses. A coroutine keeps each paired horse's tracked flag in step with the tracked
 * horses flow. Exceptions while merging emit one fixed message on errorMessage.
 */
package watch.horseraces.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import timber.log.Timber
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.model.model.CombinedMarketMoversHorse
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.RacecardHeaderRaceIdStateManager
import watch.horseraces.ui.views.tracker.BaseTrackerViewModel

class RaceMarketMoversViewModel @Inject constructor(
    override val getTrackedHorsesUseCase: GetTrackedHorsesUseCase,
    private val racecardHeaderRaceIdStateManager: RacecardHeaderRaceIdStateManager,
    getRaceCardDataModelUseCase: GetRaceCardDataModelUseCase,
    ) : BaseTrackerViewModel() {

    private val _racecard = MutableStateFlow<Racecard?>(null)
    val racecard: StateFlow<Racecard?> = _racecard

    /**
     * Raw market mover entries, kept private and read only by tryCombineHorses.
     */
    private val _marketMoversHorses = MutableStateFlow<List<MarketMoversHorse>>(emptyList())

    private val _combinedHorses = MutableStateFlow<List<CombinedMarketMoversHorse>>(emptyList())
    val combinedHorses: StateFlow<List<CombinedMarketMoversHorse>> = _combinedHorses

    /**
     * Created with no replay, so an error emitted while nothing is collecting is dropped.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = _errorMessage

    /**
     * The tracked-flag combiner starts before any race data arrives, so the first combined list
     * already gets its flags.
     */
    init {
        observeRaceCardHeaderPosition()
        refreshTrackedHorses()
        setTrackedPropertyForCombinedHorses()

        getRaceCardDataModelUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ raceCardDataModel ->
                val racecard = raceCardDataModel.racecard
                val raceOdds = raceCardDataModel.raceOdds
                val marketMoversList = raceCardDataModel.marketMoversList

                // If any of the three parts is missing, nothing changes and combinedHorses keeps
                // its previous list.
                if (racecard == null || raceOdds == null || marketMoversList == null) {
                    // Do nothing
                } else {
                    handleArguments(racecard, raceOdds, marketMoversList)
                }
            }, {
                Timber.e(it)
            }).autoDispose()
    }

    /**
     * Both state flows are set before tryCombineHorses runs, because it reads them back rather
     * than taking parameters.
     */
    private fun handleArguments(racecard: Racecard, raceOdds: RaceOdds, marketMovers: List<MarketMoversHorse>) {
        _marketMoversHorses.value = marketMovers
        _racecard.value = racecard

        try {
            // Selections are written onto horse objects that _racecard already holds, so racecard
            // does not emit again for these changes.
            racecard.horses?.forEach { horse ->
                val raceOddsHorse = ModelUtils.getRaceOddsHorseFromRacecardHorse(horse, raceOdds)
                raceOddsHorse?.let { oddsHorse ->
                    horse.selections = oddsHorse.selections
                }
            }

            tryCombineHorses()
        } catch (e: Exception) {
            e.printStackTrace()
            emitDefaultErrorMessage()
        }
    }

    private fun observeRaceCardHeaderPosition() {
        // Only non-null header ids are collected, and their values are not used in this class.
        racecardHeaderRaceIdStateManager.stateFlow.filterNotNull().launchIn(viewModelScope)
    }

    private fun tryCombineHorses() {
        val racecard = _racecard.value
        if (_marketMoversHorses.value.isEmpty() || racecard == null) {
            return
        }

        val combined = combineWithRaceCard(_marketMoversHorses.value, racecard)
        // With cloths "1", "10" and "2", numeric sorting gives 1, 2, 10 rather than the string
        // order 1, 10, 2. A single cloth such as "1A", or a null cloth, switches the whole list to
        // name order.
        val isClothBased = combined.all { it.racecardHorse.cloth?.let { cloth -> TextUtils.isDigitsOnly(cloth) } == true }

        _combinedHorses.value = if (isClothBased) {
            combined.sortedBy { combinedHorse -> combinedHorse.racecardHorse.cloth?.toInt() }
        } else {
            combined.sortedBy { combinedHorse -> combinedHorse.racecardHorse.horseName }
        }
    }

    private fun combineWithRaceCard(marketMovers: List<MarketMoversHorse>, racecard: Racecard): List<CombinedMarketMoversHorse> {
        val combined = mutableListOf<CombinedMarketMoversHorse>()
        // Ids are compared as strings. A market mover with no matching race card horse is dropped,
        // and only the first match is used.
        marketMovers.forEach { mmh ->
            racecard.horses?.firstOrNull { it.horseId == mmh.horseId.toString() }?.let { racecardHorse ->
                combined.add(CombinedMarketMoversHorse(racecardHorse, mmh))
            }
        }
        return combined
    }

    private fun emitDefaultErrorMessage() {
        viewModelScope.launch {
            _errorMessage.emit("Market Movers data are not available")
        }
    }

    private fun setTrackedPropertyForCombinedHorses() {
        with(viewModelScope) {
            launch {
                // Tracked flags follow the tracked horses, and an empty list clears them.
                trackedHorsesStateFlow
                    .combine(_combinedHorses) { _, horses ->
                        horses.forEach { combinedHorse ->
                            combinedHorse.racecardHorse.isTracked = isHorseTrackedAlready(combinedHorse.racecardHorse.horseId)
                        }
                        // StateFlow skips a value equal to the current one, so writing back the
                        // same list does not re-trigger this combine. The tracked flags change in
                        // place on the shared horse objects.
                        _combinedHorses.value = horses
                        horses
                    }
                    .launchIn(viewModelScope)
            }
        }
    }
}
