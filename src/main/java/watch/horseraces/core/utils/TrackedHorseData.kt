/*
 * Pairs a horse identifier with its name for tracking.
 */
package watch.horseraces.core.utils

data class TrackedHorseData(
    val horseId: String,
    val horseName: String
)
