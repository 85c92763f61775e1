/*
 * Fetches the market movers for a single race from AtrV3Api. The response goes through bodyOrThrow
 * and then mapToDomain to give a list of MarketMoversHorse, and no state is kept between calls.
 */
package watch.horseraces.logic.network.datasource.marketmovers

import javax.inject.Inject
import watch.horseraces.core.extensions.bodyOrThrow
import watch.horseraces.logic.data.remote.marketmovers.RaceMarketMoversRemoteDataSource
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.network.api.AtrV3Api
import watch.horseraces.logic.network.mapper.mapToDomain

class DefaultRaceMarketMoversRemoteDataSource @Inject constructor(
    private val atrV3Api: AtrV3Api
) : RaceMarketMoversRemoteDataSource {

    /**
     * raceId is forwarded to the API unchanged, with no range check made here.
     */
    override suspend fun getRaceMarketMovers(raceId: Int): List<MarketMoversHorse> =
            atrV3Api
                    .getRaceMarketMovers(raceId)
                    .bodyOrThrow()
                    .mapToDomain()

}
