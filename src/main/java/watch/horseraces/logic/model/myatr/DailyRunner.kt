/*
 * Immutable record of one horse's run on a date, with race details and comments; date and time are
 * plain strings.
 */
package watch.horseraces.logic.model.myatr

data class DailyRunner(
    val date: String,
    val horseId: Int,
    val horseName: String,
    val raceId: Int,
    val raceDetails: String,
    val userComment: String,
    val time: String,
    val timeFormComment: String
)
