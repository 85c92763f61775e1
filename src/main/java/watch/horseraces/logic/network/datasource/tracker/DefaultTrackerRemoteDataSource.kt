/*
 * Connects tracker operations to AtrV3Api: reading a user's tracked horses, adding a horse,
 * updating one and deleting one. The read passes its response through bodyOrThrow and mapToDomain,
 * and trackHorse uses bodyOrThrow alone. Update and delete end with unitOrThrow. Each call builds
 * its request from a TrackerHorse or from raw ids, and no state is shared between calls.
 */
package watch.horseraces.logic.network.datasource.tracker

import javax.inject.Inject
import watch.horseraces.core.extensions.bodyOrThrow
import watch.horseraces.core.extensions.unitOrThrow
import watch.horseraces.logic.data.remote.tracker.TrackerRemoteDataSource
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.network.api.AtrV3Api
import watch.horseraces.logic.network.mapper.mapToDomain
import watch.horseraces.logic.network.model.request.TrackHorseRequest
import watch.horseraces.logic.network.model.request.UpdateTrackedHorseRequest

class DefaultTrackerRemoteDataSource @Inject constructor(
    private val atrV3Api: AtrV3Api
) : TrackerRemoteDataSource {

    /**
     * userEmail and authCode are both forwarded to the API unchanged.
     */
    override suspend fun getTrackedHorses(userEmail: String, authCode: String): List<TrackerHorse> =
            atrV3Api
                    .getTrackedHorses(userEmail, authCode)
                    .bodyOrThrow()
                    .mapToDomain()

    /**
     * Returns the Int from the response body as it is, with no mapping step. Unlike updateHorse,
     * it does not send initialNotificationCounter. horseId goes out without the prefix that
     * deleteHorse adds.
     */
    override suspend fun trackHorse(horse: TrackerHorse): Int =
            atrV3Api
                    .trackHorse(
                        TrackHorseRequest(
                            horseIdString = horse.horseId,
                            horseName = horse.horseName,
                            userEmail = horse.userEmail,
                            comment = horse.comment,
                            notificationCounter = horse.notificationCounter,
                        )
                    )
                    .bodyOrThrow()

    /**
     * Sends the full TrackerHorse state, with initialNotificationCounter mapped to the
     * initialNotification field, and returns whatever unitOrThrow yields.
     */
    override suspend fun updateHorse(horse: TrackerHorse) =
            atrV3Api
                    .updateTrackedHorse(
                        UpdateTrackedHorseRequest(
                            horseId = horse.horseId,
                            horseName = horse.horseName,
                            userEmail = horse.userEmail,
                            comment = horse.comment,
                            notificationCounter = horse.notificationCounter,
                            initialNotification = horse.initialNotificationCounter,
                        )
                    )
                    .unitOrThrow()

    // The API expects the horse id with an "H" prefix
    override suspend fun deleteHorse(userId: String, horseId: String) =
            atrV3Api
                    .deleteTrackedHorse(userId, "H$horseId")
                    .unitOrThrow()

}
