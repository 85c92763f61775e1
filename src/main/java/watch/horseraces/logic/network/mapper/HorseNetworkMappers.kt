/*
 * Converts the horse-details network response into the domain HorseDetails model, replacing
 * missing strings with empty ones through orEmpty and passing numeric fields through orZero. Each
 * race DTO becomes a HorseDetailsRace, with its race type derived by a private classifier from the
 * raceType and trackType strings.
 */
package watch.horseraces.logic.network.mapper

import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.orZero
import watch.horseraces.logic.model.horse.HorseDetails
import watch.horseraces.logic.model.horse.HorseDetailsRace
import watch.horseraces.logic.model.horse.HorseRaceType
import watch.horseraces.logic.network.model.dto.horse.HorseDetailsRaceDto
import watch.horseraces.logic.network.model.response.horse.HorseDetailsResponse

/**
 * Only id is copied as it stands at this level; a null races list becomes an empty list through
 * the trailing orEmpty rather than staying null.
 */
internal fun HorseDetailsResponse.mapToDomain() = HorseDetails(
    id = id,
    horseName = horseName.orEmpty(),
    age = age.orZero(),
    bred = bred.orEmpty(),
    color = color.orEmpty(),
    damName = damName.orEmpty(),
    // Most recent meeting first
    races = races?.mapToDomain()?.sortedByDescending {
        // sortedByDescending is stable, so races whose parsed dates compare equal keep their
        // response order.
        SimpleDateUtils.parseFullDateTimeString(it.meetingDate.orEmpty())
    }.orEmpty(),
    sex = sex.orEmpty(),
    sireName = sireName.orEmpty(),
    trainerName = trainerName.orEmpty()
)

/**
 * Maps race DTOs one to one in input order; raceId, finishPosition, videoEventId, meetingDate and
 * penaltyValue are copied as they are, with no default applied.
 */
internal fun List<HorseDetailsRaceDto>.mapToDomain() = map { item ->
    HorseDetailsRace(
        raceId = item.raceId,
        advancedGoing = item.advancedGoing.orEmpty(),
        currentClass = item.currentClass.orEmpty(),
        courseAbbreviation = item.courseAbbreviation.orEmpty(),
        distance = item.distance.orZero(),
        distanceText = item.distanceText.orEmpty(),
        finishPosition = item.finishPosition,
        going = item.going.orEmpty(),
        videoEventId = item.videoEventId,
        meetingDate = item.meetingDate,
        penaltyValue = item.penaltyValue,
        raceType = item.getRaceType(),
        runners = item.runners.orZero(),
        scheduledTime = item.scheduledTime.orEmpty(),
        startingPrice = item.startingPrice.orEmpty(),
        trackType = item.trackType.orEmpty()
    )
}

/**
 * Cases are tried top to bottom and the first match wins, comparing case-insensitively; a null
 * raceType matches none and any unlisted combination ends as Unknown.
 */
private fun HorseDetailsRaceDto.getRaceType(): HorseRaceType {
    return when {
        raceType.equals("flat", ignoreCase = true) && trackType.equals("turf", ignoreCase = true) -> HorseRaceType.Flat
        // Any non-turf track, including a null trackType, makes a flat race FlatAw, e.g. "FLAT" on
        // "polytrack" gives FlatAw.
        raceType.equals("flat", ignoreCase = true) && !trackType.equals("turf", ignoreCase = true) -> HorseRaceType.FlatAw
        // n_h_flat is classified without looking at trackType.
        raceType.equals("n_h_flat", ignoreCase = true) -> HorseRaceType.NhFlat
        // Hurdle and chase races are only classified on turf; a hurdle on any other track falls
        // through to Unknown.
        raceType.equals("hurdle", ignoreCase = true) && trackType.equals("turf", ignoreCase = true) -> HorseRaceType.Hurdles
        raceType.equals("chase", ignoreCase = true) && trackType.equals("turf", ignoreCase = true) -> HorseRaceType.Chases
        else -> HorseRaceType.Unknown
    }
}
