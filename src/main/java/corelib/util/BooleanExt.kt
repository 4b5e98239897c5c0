package corelib.util

/**
 * Booleanがnullableのときにfalseとみなす
 */
val Boolean?.check: Boolean
    get() = this ?: false
