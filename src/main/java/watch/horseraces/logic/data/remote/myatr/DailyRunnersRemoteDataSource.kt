/*
 * Suspending contract that fetches daily runners using an auth code and an email.
 */
package watch.horseraces.logic.data.remote.myatr

import watch.horseraces.logic.model.myatr.DailyRunner

interface DailyRunnersRemoteDataSource {
    suspend fun getDailyRunners(authCode: String, userEmail: String): List<DailyRunner>
}
