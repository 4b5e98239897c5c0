package jp.co.cyvatro.sbikabu.service

/**
 * ウォッチリスト同期完了を通知するインターフェース
 */
interface WatchListSyncObserver {
    /**
     * 同期が完了した時に呼び出される
     */
    fun onWatchListSyncCompleted()
}
