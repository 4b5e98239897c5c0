/*
 * Collects the operations that board and order handling calls on its implementer. They cover
 * moving to correction or to record selection, reporting confirmed, completed and cancel-confirmed
 * orders, and asking for a trade password. They also read the stock key, the quantity and the
 * margin settings that an order needs.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * 板情報と発注情報を制御する
 */
@Suppress("KDocMissingDocumentation")
interface BoardOrderHandlerDelegate {

    /**
     * Both the order record and the correction price may be null.
     */
    fun needsMoveToCorrectViewController(orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record?, correctPrice: String?)

    fun needsSelectOrderRecord(orderRecords: List<RecentOrdersAndNotExecutedOrdersResponse.Record>)

    fun onOrderConfirmed(api: OrderRequestProtocol, response: BaseOrderResponse)

    fun onOrderCompleted(response: BaseOrderResponse)

    fun onOrderCancelConfirmed(orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record?, tradePassword: String?)

    fun needsInputTradePassword(mistakePassword: String?)

    fun onCellSectionChanged()

    fun clearQuantity()

    fun changeToolTip(showToolTip: Boolean)

    val stockKey: StockKey?

    fun getQuantity():String?

    fun getIppanMgPaymentLimit():String?

    fun getPremiumShortSellingKbn():String?

}
