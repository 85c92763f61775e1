/*
 * Domain form of one programme; each value is copied as a string from EpgChannelsProgrammesDto.
 */
package watch.horseraces.logic.model.model.schedule.domain

data class EpgChannelsProgrammesModel(
    val description: String,
    val duration: String,
    val eventId: String,
    val programmeId: String,
    val programmeName: String,
    var startTime: String,
)
