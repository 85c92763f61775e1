/*
 * Declares fixture meeting lookups by date. Results come back either suspending or through a
 * callback, and a cached meeting can be read synchronously by race id.
 */
package watch.horseraces.logic.repository

import java.util.Date

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.fixture.FixtureMeeting

interface FixturesRepository {

    suspend fun getFixtures(
        date: Date,
        shouldTakeNextDayIfEmpty: Boolean = false
    ): CallResult<List<FixtureMeeting>>

    suspend fun getFixturesFilterUk(date: Date): CallResult<List<FixtureMeeting>>

    /**
     * Unlike the suspending overload, this one takes no default for the next-day flag. Its result
     * arrives through `callback`.
     */
    fun getFixtures(
        date: Date,
        shouldTakeNextDayIfEmpty: Boolean,
        callback: (result: CallResult<List<FixtureMeeting>>) -> Unit
    )

    /**
     * Returns null when no cached meeting matches.
     */
    fun findCachedMeetingByRaceId(raceId: String?): FixtureMeeting?
}
