package jp.co.cyvatro.sbikabu.api

/**
 * HTTPタスクのエラー種別.
 */
sealed class HttpTaskError(message: String) : Exception(message) {
    /** 通信できなかった (接続・タイムアウト) */
    object connection : HttpTaskError("connection")

    /** HTTPステータスが 2xx 以外 */
    object status : HttpTaskError("status")

    /** レスポンスを解析できなかった (途中で切れた応答を含む) */
    object parse : HttpTaskError("parse")

    /** 解析できたが isValidResponse が false */
    object invalidResponse : HttpTaskError("invalidResponse")
}
