/*
 * Racing regions, each carrying its human-readable label in rawValue.
 */
package watch.horseraces.core.utils

import androidx.annotation.Keep

@Keep
enum class Country(val rawValue: String) {
    UKandIreland("UK & Ireland"),
    IrelandPTP("Irish PTP"),
    France("France"),
    Dubai("Dubai"),
    SouthAfrica("South Africa"),
    USA("USA"),
    RestOfTheWorld("Rest of the world")
}
