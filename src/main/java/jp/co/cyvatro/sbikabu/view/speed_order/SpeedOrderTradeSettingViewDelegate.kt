/*
 * Declares the callbacks a speed-order trade settings view uses to report changes to its owner,
 * plus the footer height it reads from that owner.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderMarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderPriceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

interface SpeedOrderTradeSettingViewDelegate {
    /** 設定変更通知 */
    fun onTradeSettingChanged()

    val footerViewHeight: Double

    fun onDepositTypeChanged(depositType: DepositType)

    fun onTradeTypeChanged(tradeType: TradeType)

    fun onMarginTradeTypeChanged(marginTradeType: SpeedOrderMarginTradeType)

    /**
     * Market type is the only setting with an initialization callback as well as a change
     * callback.
     */
    fun onMarketTypeInitialized(marketType: MarketType)

    fun onMarketTypeChanged(marketType: MarketType)

    fun onPriceTypeChanged(spinnerPriceType: SpeedOrderPriceType)

    /**
     * Quantity and slippage arrive as raw, possibly null text, not parsed numbers.
     */
    fun onQuantityChanged(text: String?)

    fun onSlippageChanged(text: String?)
}
