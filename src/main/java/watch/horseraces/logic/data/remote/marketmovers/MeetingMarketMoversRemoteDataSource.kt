/*
 * Suspending contract that returns market movers as a list of MarketMoversMeeting entries.
 */
package watch.horseraces.logic.data.remote.marketmovers

import watch.horseraces.logic.model.marketmovers.MarketMoversMeeting

interface MeetingMarketMoversRemoteDataSource {
    suspend fun getMeetingMarketMovers(): List<MarketMoversMeeting>
}
