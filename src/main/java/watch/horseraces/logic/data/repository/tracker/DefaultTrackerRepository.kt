/*
 * Reads, adds, updates and removes tracked horses on the remote tracker data source, running each
 * operation through the wrapper's remoteSafeCall so that callers get a CallResult. Only
 * getTrackedHorses returns data, and the three write operations map their result to Unit.
 */
package watch.horseraces.logic.data.repository.tracker

import javax.inject.Inject

import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.data.remote.tracker.TrackerRemoteDataSource
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.repository.tracker.TrackerRepository

class DefaultTrackerRepository @Inject constructor(private val callWrapper: ErrorMappingCallWrapper,
                                                   private val trackerRemoteDataSource: TrackerRemoteDataSource) : TrackerRepository {
  /**
   * The parameter order here is userEmail then authCode, which is the reverse of getDailyRunners.
   */
  override suspend fun getTrackedHorses(
      userEmail: String,
      authCode: String
  ): CallResult<List<TrackerHorse>> = callWrapper.remoteSafeCall(
      call = { trackerRemoteDataSource.getTrackedHorses(userEmail, authCode) },
      map = { it }
  )

  /**
   * map = {} discards whatever trackHorse returns, so the inferred return type is a CallResult of
   * Unit.
   */
  override suspend fun trackHorse(horse: TrackerHorse) = callWrapper.remoteSafeCall(
      call = { trackerRemoteDataSource.trackHorse(horse) },
      map = {}
  )

  /**
   * The trailing Unit makes the call lambda yield Unit whatever updateHorse returns.
   */
  override suspend fun updateHorse(horse: TrackerHorse) = callWrapper.remoteSafeCall(
      call = { trackerRemoteDataSource.updateHorse(horse); Unit },
      map = {}
  )

  /**
   * This takes a userId rather than the email used by getTrackedHorses.
   */
  override suspend fun deleteHorse(userId: String, horseId: String) = callWrapper.remoteSafeCall(
      call = { trackerRemoteDataSource.deleteHorse(userId, horseId); Unit },
      map = {}
  )
}
