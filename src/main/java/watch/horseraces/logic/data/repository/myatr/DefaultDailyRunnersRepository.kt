/*
 * Fetches the daily runners list from the remote data source for a given auth code and user email,
 * passing the call to the injected wrapper so that callers get a CallResult.
 */
package watch.horseraces.logic.data.repository.myatr

import javax.inject.Inject

import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.data.remote.myatr.DailyRunnersRemoteDataSource
import watch.horseraces.logic.model.myatr.DailyRunner
import watch.horseraces.logic.repository.myatr.DailyRunnersRepository

class DefaultDailyRunnersRepository @Inject constructor(
  private val callWrapper: ErrorMappingCallWrapper,
  private val dailyRunnersRemoteDataSource: DailyRunnersRemoteDataSource
) :
  DailyRunnersRepository {
  /**
   * The map lambda returns its input unchanged, so the CallResult carries the list exactly as the
   * data source returns it.
   */
  override suspend fun getDailyRunners(authCode: String, userEmail: String): CallResult<List<DailyRunner>> = callWrapper.remoteSafeCall(
      call = { dailyRunnersRemoteDataSource.getDailyRunners(authCode, userEmail) },
      map = { it }
    )
}
