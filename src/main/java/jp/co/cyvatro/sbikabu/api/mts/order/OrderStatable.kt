/*
 * Defines the error, warning and message state of an order reply. The nullable-receiver helpers
 * let callers query a possibly missing reply, with false or an empty string as the fallback.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

/**
 * protocol for BaseOrderResponse
 */
interface OrderStatable {
    val errorMessage: String?
    val isWarning: Boolean

    val confirmedMessageCode: String?

    /**
     * 業務エラーがあるか
     */
    val isInsiderError: Boolean

    /**
     * 業務エラーアラートメッセージ
     */
    val insiderErrorMessage: String?

    /**
     * エラーがあるか
     */
    val isError: Boolean
}

/**
 * Each helper falls back when the receiver is null or, for the messages, when the message itself
 * is null.
 */
fun OrderStatable?.isError(): Boolean = this?.isError ?: false

fun OrderStatable?.isWarning(): Boolean = this?.isWarning ?: false

fun OrderStatable?.isInsiderError(): Boolean = this?.isInsiderError ?: false

fun OrderStatable?.getErrorMessage(): String = this?.errorMessage ?: ""

fun OrderStatable?.getInsiderErrorMessage(): String = this?.insiderErrorMessage ?: ""
