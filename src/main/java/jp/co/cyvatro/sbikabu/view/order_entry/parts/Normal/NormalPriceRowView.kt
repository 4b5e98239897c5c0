/*
 * Keeps a normal order's price-method row consistent with the market type, the SKabu flag and the
 * data of an order being corrected. Defaults come from the base class first, and then a correction
 * response overlays the original order's primary price fields. Market and SKabu changes may force
 * priceMethod before updatePriceMethodSegment runs. getEnablePriceMethods decides which methods
 * are permitted, and correction data takes precedence over the SKabu rule.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Normal

import android.content.Context
import android.util.AttributeSet

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView

class NormalPriceRowView : BasePriceRowView {
    constructor(context: Context)                                   : super(context)
    constructor(context: Context, attrs: AttributeSet)              : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // region override
    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        super.setDefaultValue(orderEntry, response)

        (response as? PreOrderForCorrectResponse)?.run {
            setCorrectData(buySell, primaryPriceMethod, primaryLimitPrice, primaryOrderLimit, primaryStopLimitCondition)
        }
    }

    override fun onMarketTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {

        // PTS forces limit whatever method was selected before.
        if (orderEntry.marketType == MarketType.pts) {
            priceMethod = PriceMethod.limit
        }
        // 条件付き指値（逆指値）が選択されている場合にSorが選択されても指値に
        if (priceMethod == PriceMethod.stopLimit) {
            if (orderEntry.marketType == MarketType.sor) {
                priceMethod = PriceMethod.limit
            }
        }

        // The refresh runs after any forced change, so the segment shows the adjusted method.
        updatePriceMethodSegment(orderEntry)
    }
    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // Turning SKabu on forces market. Turning it off leaves the current method unchanged.
        if (orderEntry.isSKabu.check) {
            priceMethod = PriceMethod.market
        }
        updatePriceMethodSegment(orderEntry)
    }
    /**
     * The condition is null when the entry has no primary order limit.
     */
    override fun getOrderCondition(orderEntry: OrderEntry): OrderCondition? = orderEntry.primaryOrderLimit?.condition
    override fun getEnablePriceMethods(orderEntry: OrderEntry): List<PriceMethod> {
        // This is the correction path. PTS or PTX allows only limit. An original stop-limit order
        // stays stop-limit only. Any other order allows limit and market; for example, correcting
        // a SOR market order yields [limit, market].
        orderEntry.preOrderCorrectResponse?.run {
            val marketType = marketType
            if (marketType != null) {
                return when {
                    // PTS、PTXの場合
                    marketType == MarketType.pts
                        ||
                            marketType == MarketType.ptx -> {
                        listOf(PriceMethod.limit)
                    }
                    primaryPriceMethod == PriceMethod.stopLimit -> listOf(PriceMethod.stopLimit)
                    primaryPriceMethod != PriceMethod.stopLimit -> listOf(PriceMethod.limit, PriceMethod.market)
                    else -> super.getEnablePriceMethods(orderEntry)
                }
            }
        }

        // This is reached when there is no correction response or its market type is null. SKabu
        // then allows only market.
        return when {
            orderEntry.isSKabu.check -> listOf(PriceMethod.market)
            else -> super.getEnablePriceMethods(orderEntry)
        }
    }
    // endregion
}
