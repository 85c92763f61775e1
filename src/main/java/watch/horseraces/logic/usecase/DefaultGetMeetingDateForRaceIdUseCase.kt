/*
 * Fetches a race's racecard through ATRClient and bridges that Rx stream into a suspend call,
 * returning the racecard's meetingDate from the first emission, or null after logging if the
 * stream errors.
 */
package watch.horseraces.logic.usecase

import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase

class DefaultGetMeetingDateForRaceIdUseCase @Inject constructor() : GetMeetingDateForRaceIdUseCase {

    override suspend fun invoke(raceId: Int): String? {

        // The caller stays suspended until a subscribeBy callback resumes it; the id goes to the
        // client as a decimal string, e.g. 42 becomes "42".
        return suspendCoroutine { continuation ->

            ATRClient.getRacecard(raceId.toString())
                .subscribeBy(
                    onError = {
                        Timber.e("getRacecardFromProxy error: ${it.message}")
                        continuation.resume(null)
                    },
                    onNext = { racecard: Racecard ->

                        continuation.resume(racecard.meetingDate)
                    }
                )
        }
    }
}
