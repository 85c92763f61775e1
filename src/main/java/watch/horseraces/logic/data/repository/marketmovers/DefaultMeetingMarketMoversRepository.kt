/*
 * Supplies the list of meetings with market movers by delegating to an injected remote data
 * source. The fetch is routed through ErrorMappingCallWrapper, so callers receive a CallResult
 * rather than the raw data source result.
 */
package watch.horseraces.logic.data.repository.marketmovers

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.data.remote.marketmovers.MeetingMarketMoversRemoteDataSource
import watch.horseraces.logic.model.marketmovers.MarketMoversMeeting
import watch.horseraces.logic.repository.marketmovers.MeetingMarketMoversRepository

class DefaultMeetingMarketMoversRepository @Inject constructor(
    private val callWrapper: ErrorMappingCallWrapper,
    private val meetingMarketMoversRemoteDataSource: MeetingMarketMoversRemoteDataSource
) : MeetingMarketMoversRepository {

    /**
     * The map step is the identity because the data source already yields the list of
     * MarketMoversMeeting this method returns. Only the wrapping into CallResult is added here.
     */
    override suspend fun getMeetingMarketMovers(): CallResult<List<MarketMoversMeeting>> =
        callWrapper.remoteSafeCall(
            call = { meetingMarketMoversRemoteDataSource.getMeetingMarketMovers() },
            map = { it }
        )
}
