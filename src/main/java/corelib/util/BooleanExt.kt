/*
 * Treats a nullable Boolean as false when it is null, and gives Java two differently named ways to
 * do the same check.
 */
package corelib.util

/**
 * Booleanがnullableのときにfalseとみなす
 */
val Boolean?.check: Boolean
    get() = this ?: false

@JvmName("checkValue")
fun getCheck(value: Boolean?): Boolean = value.check

@JvmName("checkOf")
fun Boolean?.getCheck(): Boolean = check
