/*
 * Converts tracked-horse DTOs into TrackerHorse models, removing the id prefix and rendering both
 * notification counters as strings.
 */
package watch.horseraces.logic.network.mapper

import watch.horseraces.core.utils.orZero
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.network.model.dto.horsetracker.TrackedHorseDto

/**
 * drop(1) on an empty prefixed id returns an empty id rather than throwing.
 */
internal fun List<TrackedHorseDto>.mapToDomain() = map { item ->
    TrackerHorse(
        // Strip the one-character prefix from the id
        horseId = item.horseIdWithPrefix.drop(1),
        horseName = item.horseName.orEmpty(),
        userEmail = item.email,
        comment = item.comment.orEmpty(),
        notificationCounter = "${item.notificationCounter.orZero()}",
        initialNotificationCounter = "${item.initialNotificationCounter.orZero()}",
    )
}
