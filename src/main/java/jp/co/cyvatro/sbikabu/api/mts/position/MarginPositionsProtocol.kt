package jp.co.cyvatro.sbikabu.api.mts.position

import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

/**
 * Shared view over position responses; both record lists use the
 * MarginPositionsForGenbikiResponse.Record type.
 */
interface MarginPositionsProtocol {
    fun getPositionRecords(): List<MarginPositionsForGenbikiResponse.Record>
    fun getMarginPositionRecords(): List<MarginPositionsForGenbikiResponse.Record>
    fun getActualQuantity(tradeType: TradeType): String?
}
