/*
 * Fallbacks that turn a null Int or Double into zero.
 */
package watch.horseraces.core.utils

fun Int?.orZero(): Int {
    return this ?: 0
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}
