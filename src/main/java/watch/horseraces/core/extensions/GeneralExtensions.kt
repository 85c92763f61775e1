/*
 * Small generic collection helpers plus a property that returns its receiver unchanged.
 */
package watch.horseraces.core.extensions

inline fun <T, R> Iterable<T>.mapToSet(transform: (T) -> R): Set<R> {
    return map(transform).toSet()
}

/**
 * Returns null rather than -1 when nothing matches; [3, 5] with it > 4 gives 1.
 */
inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    var index = 0
    for (item in this) {
        if (predicate(item)) {
            return index
        }
        index++
    }
    return null
}

val <T> T.exhaustive: T
    get() = this
