/*
 * Declares a suspending fetch of the market mover horses for one race, chosen by Int id, in a
 * CallResult.
 */
package watch.horseraces.logic.repository.marketmovers

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse

interface RaceMarketMoversRepository {
    suspend fun getRaceMarketMovers(raceId: Int): CallResult<List<MarketMoversHorse>>
}
