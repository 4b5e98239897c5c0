/*
 * Prepares an order confirmation view from an order response. It builds the table rows from the
 * handler and its original order, then hands them to the view with the response's confirm info.
 * Cancel ends the order, and confirm sends the reception request.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController

internal class OrderConfirmDialogSetup(
    private val controller: BoardOrderViewController,
    private val response: BaseOrderResponse,
    private val api: OrderRequestProtocol
) : (OrderConfirmViewController) -> Unit {
    override fun invoke(it: OrderConfirmViewController) {
        // The handler is cast to OrderEntry here and again in setup, and either cast throws
        // ClassCastException if it is not one.
        val tableRows = OrderConfirmTableBuilder(
            controller.orderHandler as OrderEntry
        ).build(
            response,
            controller.orderHandler.originalOrder
        )
        it.setup(
            controller.orderHandler as OrderEntry,
            tableRows,
            response.confirmInfo
        )
        it.onClickCancelButton = controller.orderHandler::endOrder
        // The api's stored order request is sent again together with this response.
        it.onClickOrderButton = {
            controller.orderHandler.requestReceptionOrder(
                api.orderRequest, response
            )
        }
    }
}
