/*
 * Maps the market-movers summary, single-race and meeting responses into MarketMoversHorse-based
 * domain models. The summary keeps separate steamer and drifter lists, the race response yields
 * one flat horse list, and the meeting response nests meetings, races and horses. In the meeting
 * path, races are mapped first, the race mapper hands its raceId down to the horse mapper, and
 * horses are then mutated afterwards to add a location-and-time label.
 */
package watch.horseraces.logic.network.mapper

import watch.horseraces.core.extensions.capitalizeFirstLetter
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.core.utils.orZero
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.model.marketmovers.MarketMoversMeeting
import watch.horseraces.logic.model.marketmovers.MarketMoversRace
import watch.horseraces.logic.model.marketmovers.MarketMoversTopLists
import watch.horseraces.logic.network.model.dto.marketmovers.meeting.MeetingMarketMoversHorseDto
import watch.horseraces.logic.network.model.dto.marketmovers.meeting.MeetingMarketMoversRaceDto
import watch.horseraces.logic.network.model.dto.marketmovers.race.RaceMarketMoversHorseDto
import watch.horseraces.logic.network.model.dto.marketmovers.summary.MarketMoversSummaryHorseDto
import watch.horseraces.logic.network.model.response.marketmovers.MarketMoversSummaryResponse
import watch.horseraces.logic.network.model.response.marketmovers.MeetingMarketMoversResponse
import watch.horseraces.logic.network.model.response.marketmovers.RaceMarketMoversResponse

/**
 * A null steamers or drifters list becomes an empty list, so both fields are always non-null.
 */
internal fun MarketMoversSummaryResponse.mapToDomain() = MarketMoversTopLists(
    topSteamers = topSteamers?.mapToDomain().orEmpty(),
    topDrifters = topDrifters?.mapToDomain().orEmpty(),
)

/**
 * The List overloads of mapToDomain erase to the same JVM signature, so each needs a distinct
 * JvmName to compile.
 */
@JvmName("mapToDomainMarketMoversSummaryHorseDto")
internal fun List<MarketMoversSummaryHorseDto>.mapToDomain(): List<MarketMoversHorse> = this.map { item ->
    item.mapToDomain()
}

/**
 * Unlike the race and meeting horse mappers, this sets no fractionalPrice or updated, leaving
 * those to the model's defaults, but takes raceId from the DTO itself.
 */
internal fun MarketMoversSummaryHorseDto.mapToDomain(): MarketMoversHorse = MarketMoversHorse(
    horseId = horseId,
    cloth = "$cloth",
    lastPrice = "${currentPrice.orZero()}",
    movement = "$movement",
    atrIndex = atrIndex.orZero(),
    bestfId = bestfid,
    selectionId = bookieSelectionId,
    finishPosition = finishPosition.orEmpty(),
    didNotFinishReason = didNotFinishReason.orEmpty(),
    horseName = horseName.orEmpty(),
    firstPrice = "${startPrice.orZero()}",
    movementDirection = movementDirection.orEmpty(),
    raceId = raceId,
)

/**
 * Only the first meeting and its first race are read; any further ones are ignored, and a missing
 * level at any step yields an empty list.
 */
internal fun RaceMarketMoversResponse.mapToDomain(): List<MarketMoversHorse> = this.meeting?.firstOrNull()
    ?.race?.firstOrNull()
    ?.horses?.mapToDomain().orEmpty()

/**
 * Horses mapped here get no raceId.
 */
@JvmName("mapToDomainRaceMarketMoversHorseDto")
internal fun List<RaceMarketMoversHorseDto>.mapToDomain(): List<MarketMoversHorse> = this.map { item ->
    MarketMoversHorse(
        horseId = item.horseId,
        cloth = "${item.cloth}",
        fractionalPrice = item.fractionalPrice.orEmpty(),
        lastPrice = "${item.currentPrice}",
        movement = "${item.movement.orZero()}",
        atrIndex = item.atrIndex.orZero(),
        bestfId = item.bestfid,
        selectionId = item.bookieSelectionId,
        finishPosition = item.finishPosition.orEmpty(),
        didNotFinishReason = item.didNotFinishReason.orEmpty(),
        horseName = item.horseName.orEmpty(),
        firstPrice = "${item.startPrice}",
        movementDirection = item.movementDirection.orEmpty(),
        updated = item.odds?.maxByOrNull { it.id }?.date.orEmpty()
    )
}

/**
 * Each meeting's races are mapped before its horses are labelled, because the course abbreviation
 * lives on the meeting while the time lives on each race.
 */
internal fun MeetingMarketMoversResponse.mapToDomain(): List<MarketMoversMeeting> = this.meetings?.map { item ->
    val races = item.races?.mapToDomain()
    races?.forEach { r ->
        val time = r.scheduledTime
        r.horses.forEach { h ->
            h.locationAndTime = "${item.courseAbbreviation?.capitalizeFirstLetter().orEmpty()} $time"
        }
    }
    // A meeting with a null races list is still emitted, with an empty races list, rather than
    // dropped.
    MarketMoversMeeting(
        meetingId = item.meetingId,
        courseAbbreviation = item.courseAbbreviation.orEmpty(),
        races = races.orEmpty()
    )
}.orEmpty()

@JvmName("mapToDomainMeetingMarketMoversRaceDto")
internal fun List<MeetingMarketMoversRaceDto>.mapToDomain() = this.map { item ->
    MarketMoversRace(
        horses = item.horses?.mapToDomain(item.raceId).orEmpty(),
        scheduledTime = SimpleDateUtils.getScheduledTimeString(item.scheduledTime.orEmpty())
    )
}

/**
 * raceId is supplied by the parent race mapper and stamped on every horse in that race.
 */
@JvmName("mapToDomainMeetingMarketMoversHorseDto")
internal fun List<MeetingMarketMoversHorseDto>.mapToDomain(raceId: Int) = this.map { item ->
    MarketMoversHorse(
        horseId = item.horseId,
        cloth = "${item.cloth}",
        fractionalPrice = item.fractionalPrice.orEmpty(),
        lastPrice = "${item.currentPrice.orZero()}",
        movement = "${item.movement.orZero()}",
        atrIndex = item.atrIndex.orZero(),
        bestfId = item.bestfid,
        selectionId = item.bookieSelectionId,
        finishPosition = item.finishPosition.orEmpty(),
        didNotFinishReason = item.didNotFinishReason.orEmpty(),
        horseName = item.horseName.orEmpty(),
        firstPrice = "${item.startPrice.orZero()}",
        movementDirection = item.movementDirection.orEmpty(),
        raceId = raceId,
        updated = item.odds?.maxByOrNull { it.id }?.date.orEmpty()
    )
}
