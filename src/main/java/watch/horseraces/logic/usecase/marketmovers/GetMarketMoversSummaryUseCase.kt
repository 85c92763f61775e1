/*
 * Returns the market movers top lists by delegating straight to the summary repository; success
 * and error both arrive as its CallResult.
 */
package watch.horseraces.logic.usecase.marketmovers

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.repository.marketmovers.MarketMoversSummaryRepository

class GetMarketMoversSummaryUseCase @Inject constructor(
    private val marketMoversSummaryRepository: MarketMoversSummaryRepository
) {

    /**
     * Takes no arguments, so every call asks the repository for the full summary.
     */
    suspend operator fun invoke(): CallResult<MarketMoversTopLists> {
        return marketMoversSummaryRepository.getMarketMoversSummary()
    }

}
