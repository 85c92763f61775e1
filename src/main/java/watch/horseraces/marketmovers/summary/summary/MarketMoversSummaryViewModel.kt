/*
 * Starts loading the market movers summary and publishes the result through a data-state manager,
 * which it clears first.
 */
package watch.horseraces.marketmovers.summary.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import watch.horseraces.logic.usecase.marketmovers.GetMarketMoversSummaryUseCase
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager

class MarketMoversSummaryViewModel @Inject constructor(
    private val getMarketMoversSummaryUseCase: GetMarketMoversSummaryUseCase,
    private val marketMoversTopListsDataStateManager: MarketMoversTopListsDataStateManager
) : ViewModel() {
    /**
     * Each new view model resets the injected manager to null, so the lists start empty until this
     * instance's load succeeds.
     */
    init {
        resetTopListsDataStateManager()
    }

    private fun resetTopListsDataStateManager() {
        marketMoversTopListsDataStateManager.setState(null)
    }

    fun loadMarketMoversSummaryData() {
        viewModelScope.launch {
            // Only success writes state. After a failure the manager keeps what it had: null after
            // init, or the last successful result.
            getMarketMoversSummaryUseCase().onSuccess { dataState ->
                marketMoversTopListsDataStateManager.setState(dataState)
            }
        }
    }
}
