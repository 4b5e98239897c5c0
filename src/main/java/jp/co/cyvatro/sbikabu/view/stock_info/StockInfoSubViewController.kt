/*
 * Defines the lifecycle that stock-info sub-screens share (start, reload, stop, clear and setup),
 * plus a stock key provider and a root view.
 */
package jp.co.cyvatro.sbikabu.view.stock_info

import android.view.ViewGroup
import jp.co.cyvatro.sbikabu.model.StockKeyProvider

interface StockInfoSubViewController {
    fun start()

    /**
     * データを再読み込みする。
     * @param isManualUpdate 画面の変更による更新ではなく、更新ボタンなどの手動操作によるデータ更新かどうか。
     */
    fun reload(isManualUpdate: Boolean)

    fun stop()

    /**
     * 保持しているデータをクリアする
     */
    fun clear()

    fun setup()

    var stockKeyProvider: StockKeyProvider?

    val view: ViewGroup?
}
