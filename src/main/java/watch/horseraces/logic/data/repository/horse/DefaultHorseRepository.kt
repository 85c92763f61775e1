/*
 * Fetches one horse's details for the domain layer. It hands a network call and a mapping step to
 * the injected ErrorMappingCallWrapper, which returns the outcome as a CallResult.
 */
package watch.horseraces.logic.data.repository.horse

import javax.inject.Inject
import kotlinx.coroutines.rx3.await
import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.model.horse.HorseDetails
import watch.horseraces.logic.network.mapper.mapToDomain
import watch.horseraces.logic.repository.horse.HorseRepository
import watch.horseraces.logic.rx.ATRClient

class DefaultHorseRepository @Inject constructor(
    private val callWrapper: ErrorMappingCallWrapper
) : HorseRepository {

    override suspend fun getHorseDetails(horseId: Int): CallResult<HorseDetails> {
        // The call lambda widens the Int id to Long, which is lossless. It then suspends on await
        // until the Rx request from ATRClient emits; mapToDomain converts that response into
        // HorseDetails.
        return callWrapper.remoteSafeCall(
            call = { ATRClient.getHorseDetails(horseId.toLong()).await() },
            map = { it.mapToDomain() }
        )
    }
}
