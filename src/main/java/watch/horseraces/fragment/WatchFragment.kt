package watch.horseraces.fragment

import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.logic.model.model.livevideo.domain.EventStatus
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.ui.utils.LiveVideoTabs

/**
 * An empty list, or one with no British item, falls back to the Sky Sports Racing tab.
 */
internal fun List<VideoListItem>.getDefaultSelectedTab(): String {
    // Pick British races if there are any, otherwise default to Sky Sports Racing
    val countries = this.map { it.country }
    val defaultSelected = if (countries.contains(LiveVideoTabs.GreatBritain.countryCode)) {
        LiveVideoTabs.GreatBritain.countryCode
    } else {
        LiveVideoTabs.SkySportsRacing.countryCode
    }

    return defaultSelected
}

/**
 * Only races not yet Available count; returns null when none remain.
 */
internal fun List<VideoListItem>.getNextRace() = this
    .filter { it.eventStatus != EventStatus.Available }
    .minByOrNull { it.startTime }
    ?.let { list ->
        var formattedTime: String = SimpleDateUtils.formatToUkLocaleTime(date = list.startTime)
        formattedTime = SimpleDateUtils.reformatToHoursMinutes(formattedTime)
        "$formattedTime ${list.location}" }

/**
 * Drops the race getNextRace reports (earliest, first on ties), then lists up to seven more,
 * giving an empty string when none remain.
 */
internal fun List<VideoListItem>.getUpcomingRaces() = this
        .filter { it.eventStatus != EventStatus.Available }
        .sortedBy { it.startTime }
        .drop(1)
        .take(7)
        .joinToString(" | ") { list ->
            var formattedTime: String = SimpleDateUtils.formatToUkLocaleTime(date = list.startTime)
            formattedTime = SimpleDateUtils.reformatToHoursMinutes(formattedTime)
            "$formattedTime ${list.location}" }
