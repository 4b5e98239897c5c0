/*
 * Linear searches over arrays that return the first matching position, or null instead of -1 when
 * nothing matches.
 */
package corelib.ios

fun <T> Array<T>.index(of: T): Int? {
    val index = indexOf(of)
    return if (index != -1) {
        index
    } else {
        null
    }
}

fun <T : Any> Array<T>.firstIndex(of: T): Int? {
    var index = -1
    for (i in indices) {
        if (this[i] == of) {
            index = i
            break
        }
    }

    return if (index != -1) {
        index
    } else {
        null
    }
}
