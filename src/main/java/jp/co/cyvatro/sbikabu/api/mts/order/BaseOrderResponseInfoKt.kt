/*
 * Lets callers read error, warning and message on possibly null info, treating null as false,
 * false and empty text.
 */
@file:JvmName("BaseOrderResponseInfoKt")

package jp.co.cyvatro.sbikabu.api.mts.order

val BaseOrderResponseInfo?.isError: Boolean
    get() = this?.let { info ->
        info.isError
    } ?: false

val BaseOrderResponseInfo?.isWarning: Boolean
    get() = this?.let { info ->
        info.isWarning
    } ?: false

val BaseOrderResponseInfo?.message: String
    get() = this?.let { info ->
        info.message
    } ?: ""
