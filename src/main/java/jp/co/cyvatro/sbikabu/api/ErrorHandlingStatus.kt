package jp.co.cyvatro.sbikabu.api

/**
 * onError ハンドラの戻り値.
 * CONTINUING: 既定のエラー処理(handleError)を続ける / FINISHED: ハンドラで処理済み
 */
enum class ErrorHandlingStatus {
    CONTINUING,
    FINISHED
}
