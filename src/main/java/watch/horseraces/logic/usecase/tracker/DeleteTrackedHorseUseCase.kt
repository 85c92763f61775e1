/*
 * Removes one tracked horse for a user by passing both ids straight to the tracker repository and
 * returning its CallResult unchanged.
 */
package watch.horseraces.logic.usecase.tracker

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.repository.tracker.TrackerRepository

class DeleteTrackedHorseUseCase @Inject constructor(private val trackerRepository: TrackerRepository) {
    suspend operator fun invoke(userId: String, horseId: String): CallResult<Unit> {
        return trackerRepository.deleteHorse(userId, horseId)
    }
}
