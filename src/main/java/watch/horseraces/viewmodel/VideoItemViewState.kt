/*
 * Holds the stream response for a video item, null until loaded.
 */
package watch.horseraces.viewmodel

import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse

data class VideoItemViewState (
    val eventStreamsResponse: EventStreamsResponse? = null
)
