/*
 * Domain form of one event and its streams, built by toEventStream.
 */
package watch.horseraces.logic.model.model.eventstreams.domain

data class EventStreams(
    val description: String,
    val id: Long,
    val location: String,
    val streams: List<Stream>
)
