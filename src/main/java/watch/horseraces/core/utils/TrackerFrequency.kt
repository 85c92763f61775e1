/*
 * Tracking frequencies with integer raw values; Permanent uses -1, not a race count.
 */
package watch.horseraces.core.utils

enum class TrackerFrequency(val rawValue: Int) {
    NextRace(1),
    NextThreeRace(3),
    Permanent(-1)
}
