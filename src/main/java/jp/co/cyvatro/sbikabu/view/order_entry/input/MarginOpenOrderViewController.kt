/*
 * Drives the margin new-position order entry screen on top of the shared order entry base.
 * createForm adds the rows in display order and keeps the rows it needs in base fields.
 * setupPartsClosure then attaches tap and type-change handlers to those fields, so it depends on
 * createForm having run. The getters read the selected margin trade type and the pre-order
 * response to supply payment limits. They also supply a tracking value for new orders.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.input

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginTradeTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OmitConfirmRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderBottomView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderMethodRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.SellPositionStatusRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView

//
// 信用新規注文入力画面
//
class MarginOpenOrderViewController : BaseOrderEntryViewController() {

    /**
     * Backed by the public mutable _defaultPayLimit, so it is null until something assigns that
     * field.
     */
    override val defaultPayLimit: PayLimit? get() = _defaultPayLimit

    /**
     * 選択されている入金スタイルを返す
     */
    override val paymentLimit: String? get() {
        // Null while the trade type row is absent or no type is selected; otherwise it is the raw
        // value of the selected margin trade type.
        return marginTradeTypeRowView?.marginTradeType?.rawValue
    }

    /**
     * 選択されている入金スタイルを返す
     */
    override val ippanMgPaymentLimit: String? get() {
        // Yields the response's limit only when the row exists, the response is a PreOrderResponse
        // and the ippan sell group is selected; every other case ends at the null below.
        marginTradeTypeRowView?.let { mv ->
            (preOrderResponse as? PreOrderResponse)?.let { response ->
                return if (mv.isSelectedIppanSellGroup) response.ippanMgPaymentLimit else null
            }
        }
        return null
    }

    var _defaultPayLimit: PayLimit? = null

    //region override

    override fun createForm() {

        // Rows appear in the order they are added, and the assigned fields are what the handlers
        // and getters read later.
        marginCapacityRowView = addPartsView(MarginCapacityRowView(context))
        capacityRowView = addPartsView(CapacityRowView(context))
        depositTypeRowView = addPartsView(DepositTypeRowView(context))
        marginTradeTypeRowView = addPartsView(MarginTradeTypeRowView(context))
        orderMethodRowView = addPartsView(OrderMethodRowView(context))
        quantityRowView = addPartsView(QuantityRowView(context))
        // Not stored, so no handler is attached to this row here.
        addPartsView(SellPositionStatusRowView(context))

        addNormalOrderParts()        //通常注文
        addOcoOrderParts()           //OCO注文
        addIfdOrderParts()           //IFD注文
        addIfdocoOrderParts()        //IFDOCO注文

        tradingPasswordRowView = addPartsView(TradingPasswordRowView(context))
        omitConfirmRowView = addPartsView(OmitConfirmRowView(context))
        orderBottomView = addPartsView(OrderBottomView(context))
    }

    override fun setupPartsClosure() {
        super.setupPartsClosure()
        // Both capacity rows route to the same handler.
        marginCapacityRowView?.onTap = { onClickCapacityRow() }
        capacityRowView?.onTap = { onClickCapacityRow() }
        marginTradeTypeRowView?.onTypeChanged = { onChangeMarginTradeType(it) }
    }
    //endregion

    /**
     * Action
     */
    private fun onChangeMarginTradeType(marginTradeType: MarginTradeType) {
        // PTS・SOR選択中に制度信用以外へ変更した場合は主市場を選択する
        val list = listOf(MarketType.pts, MarketType.sor)
        // Example: on a new order with a loaded pre-order response and PTS selected, switching to
        // a non-seido type selects the primary market, while switching to seido leaves the market
        // unchanged.
        if (hasPreOrderResponse && isNew && list.contains(marketType) && marginTradeType != MarginTradeType.seido) {
            selectPrimaryMarket()
        }
    }

    /**
     * Getter
     */
    override val inputTracking: Tracking get() {
        // Only new orders get margin-specific tracking, chosen by buy or sell.
        return if (isNew) {
            if (buySell.isBuy()) Tracking.mgnewBuyInput else Tracking.mgnewSellInput
        } else {
            super.inputTracking
        }
    }
}
