/*
 * Turns the shared order entry controller into a margin order screen: it adds a fixed set of row
 * views, wires a tap on the capacity row, and passes two externally set fields, selectedPayLimit
 * and targetMarginPositionsResponse, to the base class. The base class reads them back through
 * paymentLimit, marginClosePayLimit and marginPositionsResponse, so set them before those are
 * read, for example before makeOrderRequest.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.input

import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsProtocol
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginTradeTypeRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OmitConfirmRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderBottomView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView

class ActualOrderViewController : BaseOrderEntryViewController() {
    var selectedPayLimit: PayLimit? = null
    var targetMarginPositionsResponse: MarginPositionsProtocol? = null

    override val primaryPriceType: PriceType = PriceType.market

    override val paymentLimit: String?
        get() = selectedPayLimit?.rawValue

    /**
     * Non-null only when the margin trade type row exists, that row reports the ippan sell group
     * as selected, and the stored pre-order response is a PreOrderResponse; any other response
     * type gives null.
     */
    override val ippanMgPaymentLimit: String? get() {
        val rowView = marginTradeTypeRowView ?: return null
        val response = preOrderResponse as? PreOrderResponse
        return if (rowView.isSelectedIppanSellGroup && response != null) response.ippanMgPaymentLimit else null
    }

    /**
     * Builds the request in the base class, then attaches position records only to a
     * NewOrderRequest; they come from targetMarginPositionsResponse and stay null if it was never
     * set.
     */
    override fun makeOrderRequest():BaseOrderRequest {
        return super.makeOrderRequest().apply {
            if (this is NewOrderRequest) {
                marginPositions = marginPositionsResponse?.positionRecords
            }
        }
    }

    override fun createForm() {
        //順番は上の順
        capacityRowView = addPartsView(CapacityRowView(context))
        depositTypeRowView = addPartsView(DepositTypeRowView(context))
        marginTradeTypeRowView = addPartsView(MarginTradeTypeRowView(context))
        quantityRowView = addPartsView(QuantityRowView(context))
        tradingPasswordRowView = addPartsView(TradingPasswordRowView(context))
        omitConfirmRowView = addPartsView(OmitConfirmRowView(context))
        orderBottomView = addPartsView(OrderBottomView(context))
    }

    /**
     * The base wiring runs first, then the capacity row gets its tap handler; if that row was not
     * created, ?. skips it.
     */
    override fun setupPartsClosure() {
        super.setupPartsClosure()

        capacityRowView?.onTap = { onClickCapacityRow() }
    }

    override val marginClosePayLimit: PayLimit? get() = selectedPayLimit
    override val marginPositionsResponse: MarginPositionsProtocol? get() = targetMarginPositionsResponse

    /**
     * New orders choose a tracking value by buy or sell side, while closing orders (isNew false)
     * use the base class value.
     */
    override val inputTracking: Tracking get() {
        return if (isNew) {
            if (buySell.isSell) {
                // 信用取引新規（売）
                Tracking.mgoffArspInput
            } else {
                // 信用取引新規（買）
                Tracking.mgoffAdssInput
            }
        } else {
            // 信用決済
            super.inputTracking
        }
    }
}
