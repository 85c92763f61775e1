/*
 * Domain root of the schedule: every channel plus the response's modification date.
 */
package watch.horseraces.logic.model.model.schedule.domain

data class VideoEpgModel(
    val channels: List<EpgChannelsModel>,
    val modificationDate: String
)
