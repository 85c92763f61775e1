/*
 * Fetches the market movers summary from AtrV3Api in one suspend call, passes the response through
 * bodyOrThrow, and converts it with mapToDomain into MarketMoversTopLists. The class keeps no
 * state beyond the injected API.
 */
package watch.horseraces.logic.network.datasource.marketmovers

import javax.inject.Inject
import watch.horseraces.core.extensions.bodyOrThrow
import watch.horseraces.logic.data.remote.marketmovers.MarketMoversSummaryRemoteDataSource
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.network.api.AtrV3Api
import watch.horseraces.logic.network.mapper.mapToDomain

class DefaultMarketMoversSummaryRemoteDataSource @Inject constructor(
    private val atrV3Api: AtrV3Api,
) : MarketMoversSummaryRemoteDataSource {

    /**
     * Takes no parameters, so every call sends the same request.
     */
    override suspend fun getMarketMoversSummary(): MarketMoversTopLists =
            atrV3Api
                    .getMarketMoversSummary()
                    .bodyOrThrow()
                    .mapToDomain()

}
