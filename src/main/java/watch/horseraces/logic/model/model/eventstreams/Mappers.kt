/*
 * Converts Gson-parsed network responses into domain models, mapping each stream DTO in list order
 * and turning its raw bitrate text into the enum.
 */
package watch.horseraces.logic.model.model.eventstreams

import watch.horseraces.logic.model.model.eventstreams.domain.EventStreams
import watch.horseraces.logic.model.model.eventstreams.domain.Stream
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse
import watch.horseraces.logic.model.model.eventstreams.networking.StreamDto

fun EventStreamsResponse.toEventStream() = EventStreams(
    description = description,
    id = id,
    location = location,
    streams = streams.map { it.toEventStream() }
)

fun StreamDto.toEventStream() = Stream(
    bitrateLevel = bitrateLevel.toBitrateLevel(),
    streamId = streamId,
    url = url
)

/**
 * Matching is exact and case-sensitive, so "low" or any unknown label gives null instead of an
 * error.
 */
private fun String.toBitrateLevel(): BitrateLevel? = when(this) {
    "Low" -> BitrateLevel.Low
    "Medium" -> BitrateLevel.Medium
    "High" -> BitrateLevel.High
    "Adaptive" -> BitrateLevel.Adaptive
    else -> null
}
