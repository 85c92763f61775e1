/*
 * One domain stream; bitrateLevel is null when the raw label was not recognised.
 */
package watch.horseraces.logic.model.model.eventstreams.domain

import watch.horseraces.logic.model.model.eventstreams.BitrateLevel

data class Stream(
    val bitrateLevel: BitrateLevel?,
    val streamId: Long,
    val url: String
)
