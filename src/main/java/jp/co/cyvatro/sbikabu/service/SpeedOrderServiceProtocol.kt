/*
 * Declares the operations a speed-order screen calls on its service: clearing state, checking
 * order consent, loading stock, capacity and position data, submitting orders and computing an
 * order price.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderMarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderPrice
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderRequest

interface SpeedOrderServiceProtocol {
    // クリアする
    fun clear()
    val hasStockInfo: Boolean
    // 同意を確認する
    fun checkConsent()
    // 取得する
    fun requestStockInfo(stockKey: StockKey)
    // 注文をリクエストする
    fun requestOrder(request: SpeedOrderRequest, ignoreWarning: Boolean, confirmedMessageCode: String? = null)

    fun requestCapacityInfo(stockKey: StockKey)
    fun requestCashPositions(stockKey: StockKey, depositType: DepositType)
    fun requestMarginPositions(stockKey: StockKey, marginTradeType: SpeedOrderMarginTradeType, tradeType: TradeType)

    /**
     * Both priceInfo and the result are nullable, so callers must handle a missing price.
     */
    fun orderPrice(buySell: BuySell, priceInfo: SpeedOrderPrice?): String?
}
