/*
 * Converts live video network DTOs into domain models, mapping nested EPG info and turning the
 * feed's event type and status strings into enums.
 */
package watch.horseraces.ui.utils

import watch.horseraces.logic.model.model.livevideo.domain.EpgEvent
import watch.horseraces.logic.model.model.livevideo.domain.EpgInfo
import watch.horseraces.logic.model.model.livevideo.domain.EventStatus
import watch.horseraces.logic.model.model.livevideo.domain.EventType
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.logic.model.model.livevideo.networking.EpgEventDto
import watch.horseraces.logic.model.model.livevideo.networking.EpgInfoDto
import watch.horseraces.logic.model.model.livevideo.networking.VideoListItemDto

fun EpgEventDto.toEpgEvent(): EpgEvent {
    return EpgEvent(
        title = title,
        startTime = startTime
    )
}

fun EpgInfoDto.toEpgInfo(): EpgInfo {
    // A missing current or next event stays null instead of failing.
    return EpgInfo(
        currentEvent = currentEvent?.toEpgEvent(),
        nextEvent = nextEvent?.toEpgEvent()
    )
}

fun VideoListItemDto.toEventVideo(): VideoListItem {
    return VideoListItem(
        id = id,
        description = description,
        country = if (contentTypeId == 1008L) LiveVideoTabs.SkySportsRacing.countryCode else country,
        location = location,
        startTime = startTime,
        endTime = endTime,
        eventType = eventType.toEventType(),
        eventStatus = eventStatus.toEventStatus(),
        epgInfo = epgInfo?.toEpgInfo()
    )
}

/**
 * Matching is exact, so any unrecognized status, including one in a different letter case, becomes
 * Unknown.
 */
private fun String.toEventStatus(): EventStatus {
    return when (this) {
        "NotYetAvailable" -> EventStatus.NotYetAvailable
        "Finished" -> EventStatus.Finished
        "Available" -> EventStatus.Available
        else -> EventStatus.Unknown
    }
}

/**
 * "live" and "vod" map to Live and Vod; any other text is Unknown.
 */
private fun String.toEventType(): EventType {
    return when (this) {
        "live" -> EventType.Live
        "vod" -> EventType.Vod
        else -> EventType.Unknown
    }
}
