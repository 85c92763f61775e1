/*
 * Suspending contract that fetches the market movers summary as top lists.
 */
package watch.horseraces.logic.data.remote.marketmovers

import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists

interface MarketMoversSummaryRemoteDataSource {

    suspend fun getMarketMoversSummary(): MarketMoversTopLists

}
