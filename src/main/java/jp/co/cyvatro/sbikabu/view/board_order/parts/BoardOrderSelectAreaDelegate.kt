/*
 * Callbacks through which a board order selection area reports user choices of trade type, margin
 * trade type, board mode and deposit type; the margin callback also receives the previous margin
 * trade type, which is nullable.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import jp.co.cyvatro.sbikabu.constants.enumType.BoardOrderMode
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

interface BoardOrderSelectAreaDelegate {
    /** 売り買いボタン押下時 */
    fun onChangeTradeType(tradeType: TradeType)

    /** 信用区分ボタン押下時 */
    fun onChangeMarginTradeType(marginTradeType: MarginTradeType, beforeMarginTradeType: MarginTradeType?)

    /** ボード板注文モード押下時 */
    fun onChangeBoardMode(boardOrderMode: BoardOrderMode)

    /** 現物保護預りボタン押下時 */
    fun onChangeDepositType(depositType: DepositType)
}
