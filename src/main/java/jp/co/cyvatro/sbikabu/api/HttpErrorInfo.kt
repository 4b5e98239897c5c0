/*
 * Carries the status, raw body and thrown error that HttpTask passes to error handlers.
 */
package jp.co.cyvatro.sbikabu.api

/**
 * エラー時の通信情報. response は応答を受け取れた場合のみ、data は応答の本文(未解析のまま).
 */
class HttpErrorInfo(
    val response: Response? = null,
    val data: ByteArray? = null,
    val error: Throwable? = null
) {
    class Response(val statusCode: Int)
}
