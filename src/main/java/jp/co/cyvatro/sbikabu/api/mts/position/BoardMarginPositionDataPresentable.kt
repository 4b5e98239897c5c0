/*
 * Exposes margin position records with count and uplSum totals for a board screen.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.util.integerValue
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionData

interface BoardMarginPositionDataPresentable {

    val positionRecords: List<BoardMarginPositionData>

    val positionCount: String?

    val uplSum: String?

    val uplSumColorFlg: String?

    val uplSumRate: String?

    fun isEmpty(): Boolean {
        // A null positionCount compares unequal to 0, so missing data does not count as empty.
        return positionCount?.integerValue == 0
    }

}
