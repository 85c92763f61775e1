/*
 * Suspending contract to read, add, update and delete tracked horses remotely.
 */
package watch.horseraces.logic.data.remote.tracker

import watch.horseraces.logic.model.tracker.TrackerHorse

interface TrackerRemoteDataSource {
    /**
     * Takes email before auth code, the reverse of DailyRunnersRemoteDataSource.
     */
    suspend fun getTrackedHorses(userEmail: String, authCode: String): List<TrackerHorse>

    suspend fun trackHorse(horse: TrackerHorse): Int

    suspend fun updateHorse(horse: TrackerHorse)

    suspend fun deleteHorse(userId: String, horseId: String)
}
