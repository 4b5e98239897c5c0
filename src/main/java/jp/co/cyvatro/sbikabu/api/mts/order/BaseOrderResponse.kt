package jp.co.cyvatro.sbikabu.api.mts.order

import jp.co.cyvatro.sbikabu.api.mts.BaseErrorProtocol
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse

/**
 * Reports error state for an order response from the confirmation or reception info that
 * subclasses supply. When confirmation info is non-null, its flags, message and code win.
 * Otherwise reception info's values are used, and if both are null the result is false or null.
 */
open class BaseOrderResponse : MTSResponse(), BaseErrorProtocol {
    /**
     * Both getters must be overridden, since reading either here throws, and so does every
     * property below.
     */
    open val confirmInfo: BaseOrderResponseInfo? get() = throw Exception("this method should be override by subclass")
    open val receptionInfo: BaseOrderResponseInfo? get() = throw Exception("this method should be override by subclass")

    val isOrderCompleted: Boolean
        get() = receptionInfo != null

    /**
     * The info's isError is non-null, so a non-null confirmInfo whose flag is false returns false
     * without ever checking receptionInfo.
     */
    override val isError: Boolean get() =
        confirmInfo?.let { confirmInfo ->
            confirmInfo.isError
        } ?: receptionInfo?.isError ?: false

    override val isWarning: Boolean get() =
        confirmInfo?.let { confirmInfo ->
            confirmInfo.isWarning
        } ?: receptionInfo?.isWarning ?: false

    override val errMessage: String?
        get() {
            confirmInfo?.let { return it.message }
            return receptionInfo?.message
        }

    override val errCode: String?
        get() {
            confirmInfo?.let { return it.messageCode }
            return receptionInfo?.messageCode
        }
}
