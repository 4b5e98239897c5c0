package jp.co.cyvatro.sbikabu.api.mts.order

/**
 * protocol for BaseOrderResponse
 */
interface OrderStatable {
    /**
     * Lets callers check error, warning and business-error state without knowing the concrete
     * response type.
     */
    fun getErrorMessage(): String?
    fun isWarning(): Boolean

    fun getConfirmedMessageCode(): String?

    /**
     * 業務エラーがあるか
     */
    fun isInsiderError(): Boolean

    /**
     * 業務エラーアラートメッセージ
     */
    fun getInsiderErrorMessage(): String?

    /**
     * エラーがあるか
     */
    fun isError(): Boolean
}
