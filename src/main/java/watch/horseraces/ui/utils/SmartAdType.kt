/*
 * Declares a closed set of two constants, AlwaysOn and Sticky, to choose between.
 */
package watch.horseraces.ui.utils

enum class SmartAdType {
    AlwaysOn,
    Sticky,
}
