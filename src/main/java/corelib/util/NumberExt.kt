/*
 * Plain-function and Java-named forms of the count and stringValue extensions on Int?.
 */
package corelib.util

/** 桁数. nullは0 */
fun getCount(value: Int?): Int = value.count

fun getStringValue(value: Int?): String = value.stringValue

@JvmName("stringValueOf")
fun Int?.getStringValue(): String = stringValue
