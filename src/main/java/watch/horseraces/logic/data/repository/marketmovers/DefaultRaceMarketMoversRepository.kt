/*
 * Supplies the market movers for a single race by passing the race id to an injected remote data
 * source. That fetch runs through ErrorMappingCallWrapper, which produces the CallResult handed
 * back to callers.
 */
package watch.horseraces.logic.data.repository.marketmovers

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.data.remote.marketmovers.RaceMarketMoversRemoteDataSource
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.repository.marketmovers.RaceMarketMoversRepository

class DefaultRaceMarketMoversRepository @Inject constructor(
    private val callWrapper: ErrorMappingCallWrapper,
    private val raceMarketMoversRemoteDataSource: RaceMarketMoversRemoteDataSource
) : RaceMarketMoversRepository {

    /**
     * The raceId is forwarded unchanged. The map step returns the data source's list of
     * MarketMoversHorse as is, so the only transformation is the wrapper's packaging into
     * CallResult.
     */
    override suspend fun getRaceMarketMovers(raceId: Int): CallResult<List<MarketMoversHorse>> =
        callWrapper.remoteSafeCall(
            call = { raceMarketMoversRemoteDataSource.getRaceMarketMovers(raceId) },
            map = { it }
        )
}
