/*
 * Starts tracking a horse by passing the given TrackerHorse to the tracker repository in a
 * suspending call and returning its CallResult unchanged.
 */
package watch.horseraces.logic.usecase.tracker

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.repository.tracker.TrackerRepository

class TrackHorseUseCase @Inject constructor(private val trackerRepository: TrackerRepository) {
    suspend operator fun invoke(horse: TrackerHorse): CallResult<Unit> {
        return trackerRepository.trackHorse(horse)
    }
}
