/*
 * Fetches one horse's details by id and hands back the repository's CallResult unchanged, with no
 * mapping or error handling.
 */
package watch.horseraces.logic.usecase.horse

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.horse.HorseDetails
import watch.horseraces.logic.repository.horse.HorseRepository

class GetHorseDetailsUseCase @Inject constructor(
    private val horseRepository: HorseRepository
) {

    /**
     * Operator invoke lets callers write useCase(horseId) like a plain function call.
     */
    suspend operator fun invoke(horseId: Int): CallResult<HorseDetails> {
        return horseRepository.getHorseDetails(horseId)
    }

}
