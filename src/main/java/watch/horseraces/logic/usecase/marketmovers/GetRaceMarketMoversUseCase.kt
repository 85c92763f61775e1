/*
 * Returns the market movers horses for a single race by forwarding the race id to its repository,
 * with the CallResult passed back untouched.
 */
package watch.horseraces.logic.usecase.marketmovers

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.repository.marketmovers.RaceMarketMoversRepository

class GetRaceMarketMoversUseCase @Inject constructor(
    private val raceMarketMoversRepository: RaceMarketMoversRepository
) {

    /**
     * The race id is not checked here; any value goes to the repository as given.
     */
    suspend operator fun invoke(raceId: Int): CallResult<List<MarketMoversHorse>> {
        return raceMarketMoversRepository.getRaceMarketMovers(raceId)
    }

}
