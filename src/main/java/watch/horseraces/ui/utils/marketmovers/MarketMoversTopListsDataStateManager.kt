package watch.horseraces.ui.utils.marketmovers

import kotlinx.coroutines.flow.StateFlow
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists

/**
 * Shares the market movers top lists between the screen that loads them and the top-list pages.
 * Null means no lists are loaded.
 */
interface MarketMoversTopListsDataStateManager {
    val stateFlow: StateFlow<MarketMoversTopLists?>
    /**
     * Passing null clears the lists.
     */
    fun setState(item: MarketMoversTopLists?)
}
