/*
 * Fetches meeting-level market movers from AtrV3Api in one suspend call. The response goes through
 * bodyOrThrow and then mapToDomain to give a list of MarketMoversMeeting, with no state kept
 * between calls.
 */
package watch.horseraces.logic.network.datasource.marketmovers

import javax.inject.Inject
import watch.horseraces.core.extensions.bodyOrThrow
import watch.horseraces.logic.data.remote.marketmovers.MeetingMarketMoversRemoteDataSource
import watch.horseraces.logic.model.marketmovers.MarketMoversMeeting
import watch.horseraces.logic.network.api.AtrV3Api
import watch.horseraces.logic.network.mapper.mapToDomain

class DefaultMeetingMarketMoversRemoteDataSource @Inject constructor(
    private val atrV3Api: AtrV3Api
) : MeetingMarketMoversRemoteDataSource {

    /**
     * No meeting id is sent, so the list holds whatever meetings the API returns.
     */
    override suspend fun getMeetingMarketMovers(): List<MarketMoversMeeting> =
        atrV3Api
            .getMeetingMarketMovers()
            .bodyOrThrow()
            .mapToDomain()

}
