/*
 * Country groups whose raw values equal their constant names exactly.
 */
package watch.horseraces.core.utils

enum class UKCountryGroup(val rawValue: String) {
    Britain("Britain"),
    Ireland("Ireland")
}
