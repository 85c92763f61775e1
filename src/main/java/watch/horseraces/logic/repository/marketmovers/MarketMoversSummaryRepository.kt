/*
 * Declares a suspending, parameterless fetch of the market movers top lists, wrapped in a
 * CallResult.
 */
package watch.horseraces.logic.repository.marketmovers

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists

interface MarketMoversSummaryRepository {
    suspend fun getMarketMoversSummary(): CallResult<MarketMoversTopLists>
}
