/*
 * Fetches a user's tracked horses, keyed by email and auth code, through a suspending call to the
 * tracker repository, and passes its CallResult back unchanged so callers handle success or
 * failure.
 */
package watch.horseraces.logic.usecase.tracker

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.repository.tracker.TrackerRepository

class GetTrackedHorsesUseCase @Inject constructor(private val trackerRepository: TrackerRepository) {
    suspend operator fun invoke(userEmail: String, authCode: String): CallResult<List<TrackerHorse>> {
        return trackerRepository.getTrackedHorses(userEmail, authCode)
    }
}
