/*
 * Configures a BaseOrderEntryViewController for order correction by assigning the original order
 * record, its order type info and an optional price request, then calling setup.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController

/** 訂正発注のViewControllerを準備する処理 */
internal class PrepareCorrectOrderViewController(
    private val orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record,
    private val orderTypeInfo: OrderTypeInfo,
    private val priceRequest: BaseOrderEntryViewController.PriceRequest?
) : (BaseOrderEntryViewController) -> Unit {
    override operator fun invoke(controller: BaseOrderEntryViewController) {
        controller.targetOriginalOrder = this.orderRecord
        controller.targetOrderTypeInfo = this.orderTypeInfo
        // A copy is assigned, so the controller does not share the stored price request object;
        // null stays null.
        controller.correctPriceRequest = this.priceRequest?.copy()
        controller.setup()
    }
}
