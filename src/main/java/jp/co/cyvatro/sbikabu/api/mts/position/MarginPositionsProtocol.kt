/*
 * Declares two Genbiki record lists and a lookup of actual quantity for a given trade type.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

interface MarginPositionsProtocol {
    val positionRecords: List<MarginPositionsForGenbikiResponse.Record>
    val marginPositionRecords: List<MarginPositionsForGenbikiResponse.Record>
    fun getActualQuantity(tradeType: TradeType): String?
}
