/*
 * Converts the Gson-parsed schedule response into domain models, with one extension function per
 * level of nesting. toVideoEpgModel maps each channel through toEpgChannelsModel, which maps each
 * programme through toEpgChannelsProgrammesModel, so one call converts the whole tree. Field
 * values pass through unchanged, and an empty list maps to an empty list.
 */
package watch.horseraces.logic.model.model.schedule

import watch.horseraces.logic.model.model.schedule.domain.EpgChannelsModel
import watch.horseraces.logic.model.model.schedule.domain.EpgChannelsProgrammesModel
import watch.horseraces.logic.model.model.schedule.domain.VideoEpgModel
import watch.horseraces.logic.model.model.schedule.networking.EpgChannelsDto
import watch.horseraces.logic.model.model.schedule.networking.EpgChannelsProgrammesDto
import watch.horseraces.logic.model.model.schedule.networking.VideoEpgResponse

/**
 * Entry point for the conversion; map keeps the channel order.
 */
fun VideoEpgResponse.toVideoEpgModel(): VideoEpgModel =
    VideoEpgModel(
        channels = channels.map { it.toEpgChannelsModel() },
        modificationDate = modificationDate
    )


fun EpgChannelsDto.toEpgChannelsModel(): EpgChannelsModel =
    EpgChannelsModel(
        channelId = channelId,
        name = name,
        programmes = programmes.map { it.toEpgChannelsProgrammesModel() }
    )

fun EpgChannelsProgrammesDto.toEpgChannelsProgrammesModel(): EpgChannelsProgrammesModel =
    EpgChannelsProgrammesModel(
        description = description,
        duration = duration,
        eventId = eventId,
        programmeId = programmeId,
        programmeName = programmeName,
        startTime = startTime
    )
