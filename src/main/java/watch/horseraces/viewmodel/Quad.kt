package watch.horseraces.viewmodel

/**
 * Holds four values of any types. Equality compares all four.
 */
data class Quad<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
