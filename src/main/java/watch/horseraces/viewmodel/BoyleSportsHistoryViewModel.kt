/*
 * Loads bet history through ATRClient and exposes it as UI states. Showing progress and sending
 * the token-based request both happen on subscription. Each result becomes Success, with open bets
 * before settled ones and each group led by a Header, or else Error. Results and stream errors are
 * posted to a LiveData, and progress is hidden after either.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import java.util.Currency
import javax.inject.Inject
import watch.horseraces.adapter.BetHistoryViewState
import watch.horseraces.logic.model.wasmmodels.bethistory.WasmBetEntity
import watch.horseraces.logic.model.wasmmodels.bethistory.WasmBetHistoryResultEntity
import watch.horseraces.logic.rx.ATRClient

class BoyleSportsHistoryViewModel @Inject constructor() : BaseViewModel() {

    private val _history = MutableLiveData<BetHistoryResultViewState>()
    /**
     * Observers skip a posted state that is equal to the one before it.
     */
    val historyLive = _history.distinctUntilChanged()

    fun requestHistory(token: String) {
            ATRClient.boyleSportsHistoryResult
                .doOnSubscribe {
                    showProgress()
                    // The request is sent only once the subscription exists, so its reply is not
                    // emitted before the map step is attached.
                    ATRClient.requestBoyleSportsBetHistory(token)
                }
                .map {
                    when (it) {
                        is WasmBetHistoryResultEntity.History -> {
                            val items = mutableListOf<BetHistoryViewState>()
                            val currency = Currency.getInstance(it.currencyCode)
                            // The key is the inverse of settled, so true holds open bets and false
                            // holds settled ones; e.g. [settled A, open B, open C] yields
                            // [Header(true), B, C, Header(false), A].
                            it.bets.groupBy { !it.settled }.also { bets ->
                                addItems(items, bets[true], currency, true)
                                addItems(items, bets[false], currency, false)
                            }

                            BetHistoryResultViewState.Success(items)
                        }
                        else -> {
                            BetHistoryResultViewState.Error
                        }
                    }
                }
                .subscribe(
                    {
                        _history.postValue(it)
                        hideProgress()
                    },
                    {
                        _history.postValue(BetHistoryResultViewState.Error)
                        hideProgress()
                    }
                )
                .autoDispose()
    }

    private fun addItems(
        items: MutableList<BetHistoryViewState>,
        bets: List<WasmBetEntity>?,
        currency: Currency,
        isOpen: Boolean
    ) {
        // A group with no bets is null here, so it adds nothing, not even its header.
        bets?.forEachIndexed { index, bet ->
            if (index == 0) {
                items.add(
                    BetHistoryViewState.Header(
                        isOpen
                    )
                )
            }
            items.add(
                BetHistoryViewState.Item(
                    bet,
                    currency
                )
            )
        }
    }
}
