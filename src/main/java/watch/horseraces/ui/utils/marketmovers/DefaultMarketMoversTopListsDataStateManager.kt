package watch.horseraces.ui.utils.marketmovers

import javax.inject.Inject
import watch.horseraces.core.utils.observable.FlowStateManager
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists

/**
 * Holds the top lists, starting at null until setState supplies them.
 */
class DefaultMarketMoversTopListsDataStateManager @Inject constructor() :
    FlowStateManager<MarketMoversTopLists?>(null), MarketMoversTopListsDataStateManager
