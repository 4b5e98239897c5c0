package corelib.ios

/**
 * Accessor forms of StringExt.kt's members.
 */
val String.removingPercentEncoding: String get() = getRemovingPercentEncoding()

fun String.getDoubleValue(): Double = doubleValue
