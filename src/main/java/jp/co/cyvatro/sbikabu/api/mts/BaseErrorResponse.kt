/*
 * Holds the status, message code and message from an error response and exposes them through
 * BaseErrorProtocol, treating status "1" as a warning and "2" as an error.
 */
package jp.co.cyvatro.sbikabu.api.mts

/**
 * ソケットのレスポンスのエラーデータ
 *
 */
open class BaseErrorResponse : MTSResponse(), BaseErrorProtocol {
    /** API処理ステータス(1:警告 2:エラー) */
    var errStatus: String? = null

    /** メッセージコード */
    var messageCode: String? = null

    /** メッセージ */
    var message: String? = null

    override val isWarning: Boolean
        get() = "1" == errStatus

    override val isError: Boolean
        get() = "2" == errStatus

    override val errMessage: String?
        get() = message

    override val errCode: String?
        get() = messageCode
}
