package jp.co.cyvatro.sbikabu.api.mts.order

/**
 * A null receiver reads as no error or warning and an empty message, so callers need no null
 * checks.
 */
val OrderStatable?.isError: Boolean
    get() = this?.isError ?: false

val OrderStatable?.isWarning: Boolean
    get() = this?.isWarning ?: false

val OrderStatable?.isInsiderError: Boolean
    get() = this?.isInsiderError ?: false

val OrderStatable?.errorMessage: String
    get() = this?.errorMessage ?: ""

val OrderStatable?.insiderErrorMessage: String
    get() = this?.insiderErrorMessage ?: ""
