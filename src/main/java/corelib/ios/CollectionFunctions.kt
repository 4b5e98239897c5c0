package corelib.ios

/**
 * Swift-style collection calls.
 */
fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)

fun <T> MutableList<T>.append(element: T) {
    add(element)
}

fun <T> MutableList<T>.insert(element: T, at: Int) {
    add(at, element)
}

fun <T> MutableList<T>.insert(elements: Collection<T>, at: Int) {
    addAll(at, elements)
}

fun <T> MutableList<T>.removeAll() = clear()

fun <K, V> MutableMap<K, V>.removeAll() = clear()

/**
 * Removes the elements at the range's indices; the range must lie within the list.
 */
fun <T> MutableList<T>.removeSubrange(range: IntRange) {
    subList(range.first, range.last + 1).clear()
}

/**
 * The first maxLength elements, or all of them when there are fewer.
 */
fun <T> List<T>.prefix(maxLength: Int): MutableList<T> = take(maxLength).toMutableList()

fun Iterable<String>.joined(separator: String = ""): String = joinToString(separator)

data class EnumeratedElement<T>(val offset: Int, val element: T)

fun <T> Iterable<T>.enumerated(): List<EnumeratedElement<T>> = mapIndexed { offset, element -> EnumeratedElement(offset, element) }

/**
 * Index of the first element matching the predicate, or null.
 */
fun <T> List<T>.indexOrNull(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it != -1 }

@JvmName("indexOrNullOf")
fun <T> indexOrNull(list: List<T>, predicate: (T) -> Boolean): Int? = list.indexOrNull(predicate)

fun <T> Iterable<T>.contains(predicate: (T) -> Boolean): Boolean = any(predicate)

fun <T> Collection<T>.getCount(): Int = size
