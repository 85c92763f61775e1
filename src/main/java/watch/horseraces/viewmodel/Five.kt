/*
 * Immutable data-class holder for five separately typed values.
 */
package watch.horseraces.viewmodel

data class Five<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
