/*
 * Holds a programme's id, title, thumbnail and start and end time strings.
 */
package watch.horseraces.logic.model.model

data class Programme(
    val endDateTime: String,
    val id: String,
    val startDateTime: String,
    val thumbnail: String,
    val title: String
)
