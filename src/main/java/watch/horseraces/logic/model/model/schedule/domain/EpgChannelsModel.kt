/*
 * Domain form of one channel and its programmes, built by toEpgChannelsModel.
 */
package watch.horseraces.logic.model.model.schedule.domain

data class EpgChannelsModel(
    val channelId: String,
    val name: String,
    val programmes: List<EpgChannelsProgrammesModel>,
)
