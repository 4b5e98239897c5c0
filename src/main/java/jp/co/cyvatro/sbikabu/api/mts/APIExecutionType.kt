package jp.co.cyvatro.sbikabu.api.mts

/**
 * APIの処理区分
 */
enum class APIExecutionType {
    /**
     * Processing category of an API call; each call uses one value.
     */
    NORMAL, // 通常処理
    BACKGROUND, // バックグラウンド処理
    ORDER // 注文処理
}
