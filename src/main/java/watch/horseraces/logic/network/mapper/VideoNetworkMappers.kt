/*
 * Copies a programme DTO field by field into the domain Programme, with no defaults or
 * conversions.
 */
package watch.horseraces.logic.network.mapper

import watch.horseraces.logic.model.model.Programme
import watch.horseraces.logic.network.model.dto.ProgrammeDto

internal fun ProgrammeDto.mapToDomain() = Programme(
    endDateTime = endDateTime,
    id = id,
    startDateTime = startDateTime,
    thumbnail = thumbnail,
    title = title,
)
