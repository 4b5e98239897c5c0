package jp.co.cyvatro.sbikabu.view.board_order

import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.model.BoardOrderRecord

/**
 * 板・注文セル
 */
interface BoardOrderCellDelegate {

    /**
     * 行（セル）を選択した.
     *
     * @param tappedRecord タップした行のレコード.
     *
     * @param buySell タップした行の売買.
     *
     * @param type どのタブを表示しているかの状態.
     * 新規注文、または訂正・取消注文のタブ状態.
     */
    fun onBoardSelected(tappedRecord: BoardOrderRecord?, buySell: BuySell, type: BoardOrderSelectionType)

    /**
     * 無効な場所が選択された.
     */
    fun onInValidBoardSelect()

    /**
     * セルのタッチが終了した（UP）.
     */
    fun onTouchUpCell() {
        // デフォルトでは何もしない
    }
}
