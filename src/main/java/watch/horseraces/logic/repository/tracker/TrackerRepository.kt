/*
 * Declares suspending calls to list, add, delete and update tracked horses. Listing takes the
 * email before the auth code, the reverse of the daily runners call. The three writes return
 * CallResult<Unit>, so they report an outcome but no data.
 */
package watch.horseraces.logic.repository.tracker

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.tracker.TrackerHorse

interface TrackerRepository {

    suspend fun getTrackedHorses(userEmail: String, authCode: String): CallResult<List<TrackerHorse>>

    suspend fun trackHorse(horse: TrackerHorse): CallResult<Unit>

    suspend fun deleteHorse(userId: String, horseId: String): CallResult<Unit>

    suspend fun updateHorse(horse: TrackerHorse): CallResult<Unit>
}
