package jp.co.cyvatro.sbikabu.api.mts

/**
 * Errorレスポンスのデータ
 *
 */
interface BaseErrorProtocol {
    /** 警告か(APIのステータスが"1") */
    val isWarning: Boolean

    /** エラーか(APIのステータスが"2") */
    val isError: Boolean

    /** エラーコード文字列 */
    val errCode: String?

    /** エラーメッセージ文字列 */
    val errMessage: String?
}
