/*
 * Alternative names for standard collection helpers. Index lookups return null instead of -1, and
 * count treats a null collection as empty.
 */
package corelib.ios

inline fun <T, R> Collection<T>.compactMap(transform: (T) -> R?): List<R> =
    mapNotNull(transform)

inline fun <T> Collection<T>.firstIndex(predicate: (T) -> Boolean): Int? {
    var index = indexOfFirst(predicate)
    return if (index != -1) index else null
}

fun <T> Collection<T>.firstIndex(of: T): Int? {
    var index = indexOfFirst { it == of }
    return if (index != -1) index else null
}

val <T> Collection<T>?.count: Int get() = this?.size ?: 0
