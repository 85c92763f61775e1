/*
 * Suspending contract that returns market-mover horses for the race with the given id.
 */
package watch.horseraces.logic.data.remote.marketmovers

import watch.horseraces.logic.model.marketmovers.MarketMoversHorse

interface RaceMarketMoversRemoteDataSource {

    suspend fun getRaceMarketMovers(raceId: Int): List<MarketMoversHorse>

}
