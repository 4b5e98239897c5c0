/*
 * Shared view of a cash position record: its holdable quantity and sell-order deposit type.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import jp.co.cyvatro.sbikabu.constants.enumType.DepositType

interface CashPositionProtocol {

    /** 保有ポジション */
    val holdPosition: Int

    /** 注文区分による保有預り区分 */
    val depositTypeBySellOrder: DepositType?
}
