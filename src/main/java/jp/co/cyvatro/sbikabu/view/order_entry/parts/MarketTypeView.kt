/*
 * Drives the market-type segment control on an order entry screen. For new orders it fills the
 * segments from the pre-order response's exchange list and market type, then enables or disables
 * each segment by the SKabu state. Corrections fix the market type from the response; otherwise a
 * default segment is picked and onInitialized receives the result.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import corelib.util.check
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

class MarketTypeView : BaseMarketTypeView, BaseOrderEntryPartsProtocol {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val isStripeBackgroundColor: Boolean
        get() = false

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        clear()
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // Only new orders take their segment data from the response, and responses that are not
        // PreOrderResponse are ignored.
        if (!orderEntry.isNew) return
        val preOrderResponse = response as? PreOrderResponse ?: return
        setResponseData(
                preOrderResponse.exchangeList,
                preOrderResponse.marketType
        )
        updateSegmentState(orderEntry)
    }

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        if (orderEntry.isCorrect) {
            fixedType = response.marketType
        } else {
            val marketTypes = getMarketTypes()
            if (1 < marketTypes.size) {
                // exchListIdx is 1-based, so 2 gives index 1; a missing value gives index 0.
                val listIdx = ((response as? PreOrderResponse)?.exchListIdx ?: 1) - 1
                // 現物 SOR をデフォルトにしない場合は SOR 以外で最初の市場を選択する
                val otherIdx = marketTypes.indices.firstOrNull { it != listIdx }
                // With listIdx 0 pointing at SOR and SOR not the default, the first other index,
                // 1, is chosen instead.
                val selectIdx = if (!isSORDefault() && marketTypes[listIdx] == MarketType.sor && otherIdx != null) otherIdx else listIdx
                segments.select(selectIdx)
            }
            // With one market or fewer, no segment is selected here, and SOR is reported if
            // marketType is null.
            onInitialized?.invoke(marketType ?: MarketType.sor)
        }
    }

    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        updateSegmentState(orderEntry)
    }

    private fun updateSegmentState(orderEntry: OrderEntry) {
        // When SKabu is on, only the primary market stays enabled; otherwise all segments are
        // enabled.
        segments.getEnumValues(MarketType::class).forEach { marketType ->
            segments.setEnabled(
                    where = marketType,
                    enabled = !orderEntry.isSKabu.check || marketType == primaryMarketType
            )
        }
    }
}
