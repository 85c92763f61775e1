/*
 * Declares a suspending fetch of daily runners that takes an auth code, then a user email, and
 * returns a list in a CallResult.
 */
package watch.horseraces.logic.repository.myatr

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.myatr.DailyRunner

interface DailyRunnersRepository {
    suspend fun getDailyRunners(
        authCode: String,
        userEmail: String,
    ): CallResult<List<DailyRunner>>
}
