/*
 * Converts fixture DTOs into domain meetings, races and horses. Mapping a meeting calls the
 * race-list mapper, which in turn calls the horse-list mapper, so one call on a FixtureResponse
 * maps the whole tree. Nullable strings become "" through orEmpty, runners go through orZero, and
 * null nested lists become empty lists. Ids and a few flags pass through unchanged.
 */
package watch.horseraces.logic.network.mapper

import watch.horseraces.core.utils.orZero
import watch.horseraces.logic.model.fixture.FixtureHorse
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.fixture.FixtureRace
import watch.horseraces.logic.network.model.dto.fixture.FixtureHorseDto
import watch.horseraces.logic.network.model.dto.fixture.FixtureMeetingDto
import watch.horseraces.logic.network.model.dto.fixture.FixtureRaceDto
import watch.horseraces.logic.network.model.response.fixture.FixtureResponse

/**
 * One race comes out per input, in the same order, and an empty list gives an empty list. For
 * example, a race with horses = null and title = null maps to horses = emptyList() and title = "".
 * raceId, videoEventId, handicap and tvFlag are copied unchanged, so any nulls there reach the
 * domain model.
 */
fun List<FixtureRaceDto>.mapToDomainFixtureRaceDto(): List<FixtureRace> =
    map { fixtureRaceDto ->
        FixtureRace(
            raceId = fixtureRaceDto.raceId,
            scheduledTime = fixtureRaceDto.scheduledTime.orEmpty(),
            title = fixtureRaceDto.title.orEmpty(),
            videoEventId = fixtureRaceDto.videoEventId,
            raceClass = fixtureRaceDto.raceClass.orEmpty(),
            courseAbbreviation = fixtureRaceDto.courseAbbreviation.orEmpty(),
            distance = fixtureRaceDto.distance.orEmpty(),
            distanceText = fixtureRaceDto.distanceText.orEmpty(),
            eligibility = fixtureRaceDto.eligibility.orEmpty(),
            going = fixtureRaceDto.going.orEmpty(),
            handicap = fixtureRaceDto.handicap,
            horses = fixtureRaceDto.horses?.mapToDomainFixtureHorseDto() ?: emptyList(),
            raceDate = fixtureRaceDto.raceDate.orEmpty(),
            raceType = fixtureRaceDto.raceType.orEmpty(),
            runners = fixtureRaceDto.runners.orZero(),
            status = fixtureRaceDto.status.orEmpty(),
            trackType = fixtureRaceDto.trackType.orEmpty(),
            tvFlag = fixtureRaceDto.tvFlag,
        )
    }

/**
 * Only horseId is copied unchanged. Positions and startingPrice stay strings, so "" is what marks
 * them as missing after mapping.
 */
fun List<FixtureHorseDto>.mapToDomainFixtureHorseDto(): List<FixtureHorse> =
    map { fixtureHorseDto ->
        FixtureHorse(
            horseId = fixtureHorseDto.horseId,
            bred = fixtureHorseDto.bred.orEmpty(),
            cloth = fixtureHorseDto.cloth.orEmpty(),
            favouriteJoint = fixtureHorseDto.favouriteJoint.orEmpty(),
            favouritePosition = fixtureHorseDto.favouritePosition.orEmpty(),
            finishPosition = fixtureHorseDto.finishPosition.orEmpty(),
            horseName = fixtureHorseDto.horseName.orEmpty(),
            jockeyName = fixtureHorseDto.jockeyName.orEmpty(),
            startingPrice = fixtureHorseDto.startingPrice.orEmpty(),
            trainerName = fixtureHorseDto.trainerName.orEmpty()
        )
    }

/**
 * meetings is read without a null check, and it keeps order and duplicates. The lambda body
 * repeats FixtureMeetingDto.mapToDomain field for field, so a change to the meeting fields has to
 * be made in both places to keep them in step.
 */
fun FixtureResponse.mapToDomain(): List<FixtureMeeting> =
    meetings.map { fixtureMeetingDto ->
        FixtureMeeting(
            country = fixtureMeetingDto.country.orEmpty(),
            countryGroup = fixtureMeetingDto.countryGroup.orEmpty(),
            courseId = fixtureMeetingDto.courseId,
            courseName = fixtureMeetingDto.courseName.orEmpty(),
            meetingDate = fixtureMeetingDto.meetingDate.orEmpty(),
            meetingId = fixtureMeetingDto.meetingId,
            races = fixtureMeetingDto.races?.mapToDomainFixtureRaceDto() ?: emptyList(),
            status = fixtureMeetingDto.status.orEmpty()
        )
    }

/**
 * Used where a single meeting DTO is mapped on its own. It gives the same result as one element of
 * FixtureResponse.mapToDomain.
 */
fun FixtureMeetingDto.mapToDomain(): FixtureMeeting =
    FixtureMeeting(
        country = this.country.orEmpty(),
        countryGroup = this.countryGroup.orEmpty(),
        courseId = this.courseId,
        courseName = this.courseName.orEmpty(),
        meetingDate = this.meetingDate.orEmpty(),
        meetingId = this.meetingId,
        races = this.races?.mapToDomainFixtureRaceDto() ?: emptyList(),
        status = this.status.orEmpty()
    )
