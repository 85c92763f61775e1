/*
 * Sends a TrackerHorse to the tracker repository's update call, suspending until it finishes and
 * returning its CallResult unchanged, so callers deal with failure themselves.
 */
package watch.horseraces.logic.usecase.tracker

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.repository.tracker.TrackerRepository

class UpdateTrackedHorseUseCase @Inject constructor(private val trackerRepository: TrackerRepository) {
    suspend operator fun invoke(horse: TrackerHorse): CallResult<Unit> {
        return trackerRepository.updateHorse(horse)
    }
}
