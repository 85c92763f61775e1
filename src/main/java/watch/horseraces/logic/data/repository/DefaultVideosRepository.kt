/*
 * Fetches the latest programmes from ATRClient and maps each one to its domain model, with
 * failures handled by the injected ErrorMappingCallWrapper, and keeps no cache of the results.
 */
package watch.horseraces.logic.data.repository

import javax.inject.Inject
import kotlinx.coroutines.rx3.await
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.network.mapper.mapToDomain
import watch.horseraces.logic.repository.VideosRepository
import watch.horseraces.logic.rx.ATRClient

class DefaultVideosRepository @Inject constructor(
    private val callWrapper: ErrorMappingCallWrapper
) : VideosRepository {

    override suspend fun getLatestProgrammes() = callWrapper.remoteSafeCall(
        call = { ATRClient.getLatestProgrammes().await() },
        map = { programmes ->
            programmes.map { it.mapToDomain() }
        }
    )
}
