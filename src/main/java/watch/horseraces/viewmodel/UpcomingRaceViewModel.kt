/*
 * Keeps the racecard and odds for one race as state flows for a screen. loadRaceData first
 * publishes cached values, then starts one request for each part, and each success overwrites the
 * matching private flow. The public flows combine the private pairs, so data appears only when
 * both parts exist, and loading is true while either request is running with nothing cached.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber
import watch.horseraces.logic.Cache
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.rx.ATRClient

class UpcomingRaceViewModel @Inject constructor() : ViewModel() {
    /**
     * Pairs a racecard with its odds and is built only when both are non-null.
     */
    data class UpcomingRaceData(
        val racecard: Racecard,
        val raceOdds: RaceOdds
    )

    /**
     * Latest racecard for the current race, null until the cache or a fetch supplies one.
     */
    private val raceDataStateFlowDelegate = MutableStateFlow<Racecard?>(null)
    private val raceOddsStateFlowDelegate = MutableStateFlow<RaceOdds?>(null)
    /**
     * True only while a racecard request runs with no racecard to show.
     */
    private val isRacecardLoadingStateFlowDelegate = MutableStateFlow(false)
    private val areOddsLoadingStateFlowDelegate = MutableStateFlow(false)
    /**
     * Handle of the running racecard request, kept so a new load or onCleared can cancel it.
     */
    private var racecardDisposable: Disposable? = null
    private var oddsDisposable: Disposable? = null

    /**
     * Stays null until both parts are set: a cached racecard with no odds yields null until the
     * odds request succeeds. Lazily starts at the first collector and runs for the life of
     * viewModelScope.
     */
    val raceDataStateFlow: StateFlow<UpcomingRaceData?> = combine(
        raceDataStateFlowDelegate,
        raceOddsStateFlowDelegate
    ) { racecard, odds ->
        if (racecard != null && odds != null) {
            UpcomingRaceData(racecard, odds)
        } else {
            null
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    /**
     * True if either part is loading, so a racecard flag of false and an odds flag of true gives
     * true.
     */
    val isLoadingStateFlow: StateFlow<Boolean> = combine(
        isRacecardLoadingStateFlowDelegate,
        areOddsLoadingStateFlowDelegate
    ) { isRacecardLoading, areOddsLoading ->
        isRacecardLoading || areOddsLoading
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = false
    )

    fun loadRaceData(raceId: String) {
        // Assigning directly means whatever the cache returns, including null, replaces the
        // previous race's racecard.
        raceDataStateFlowDelegate.value = Cache.getCachedRacecardByRaceId(raceId)
        raceOddsStateFlowDelegate.value = Cache.getCachedRaceOddsByRaceId(raceId)

        // Both fetches run independently, so a cached race shows at once and is refreshed when the
        // responses arrive.
        fetchRacecard(raceId)
        fetchOdds(raceId)
    }

    /**
     * On error the failure is only logged, and the current racecard, cached or null, stays.
     */
    private fun fetchRacecard(raceId: String) {
        // Cancels an earlier request so its late result cannot overwrite this race's data.
        racecardDisposable?.dispose()
        racecardDisposable = ATRClient
            .getRacecard(raceId)
            .singleOrError()
            .doOnSubscribe {
                // Shows loading only when nothing is cached, so cached data refreshes without a
                // spinner.
                isRacecardLoadingStateFlowDelegate.value = (raceDataStateFlowDelegate.value == null)
            }
            .doOnTerminate {
                // Runs after success or error, clearing the flag either way.
                isRacecardLoadingStateFlowDelegate.value = false
            }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { racecard ->
                    raceDataStateFlowDelegate.value = racecard
                }
            )
    }

    /**
     * Same pattern as fetchRacecard, with its own disposable and flag, so neither request cancels
     * the other.
     */
    private fun fetchOdds(raceId: String) {
        oddsDisposable?.dispose()
        oddsDisposable = ATRClient.getRaceOdds(raceId)
            .singleOrError()
            .doOnSubscribe {
                // Loading shows only when no odds are cached.
                areOddsLoadingStateFlowDelegate.value = (raceOddsStateFlowDelegate.value == null)
            }
            .doOnTerminate {
                areOddsLoadingStateFlowDelegate.value = false
            }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { odds ->
                    raceOddsStateFlowDelegate.value = odds
                }
            )
    }

    /**
     * Cancels requests still running so their callbacks stop writing to this view model's flows.
     */
    override fun onCleared() {
        racecardDisposable?.dispose()
        oddsDisposable?.dispose()
        super.onCleared()
    }
}
