/*
 * Passes through the meeting-level market movers list from its repository, keeping the CallResult
 * wrapper so callers handle success and error themselves.
 */
package watch.horseraces.logic.usecase.marketmovers

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.marketmovers.MarketMoversMeeting
import watch.horseraces.logic.repository.marketmovers.MeetingMarketMoversRepository

class GetMeetingMarketMoversUseCase @Inject constructor(
    private val meetingMarketMoversRepository: MeetingMarketMoversRepository
) {

    /**
     * Takes no arguments, so the repository alone decides which meetings are included.
     */
    suspend operator fun invoke(): CallResult<List<MarketMoversMeeting>> {
        return meetingMarketMoversRepository.getMeetingMarketMovers()
    }

}
