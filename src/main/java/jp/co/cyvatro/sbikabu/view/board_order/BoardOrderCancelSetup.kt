/*
 * Prepares a cancel view controller for one order record, which may be null, using the handler's
 * order type info. Cancelling ends the order through the handler. Going on sends the trade
 * password, a true flag and the pre-order response to the handler's cancel reception request.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse

internal class BoardOrderCancelSetup(
    private val controller: BoardOrderViewController,
    private val orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record?,
    private val tradePassword: String?
) : (BoardOrderCancelViewController) -> Unit {
    override fun invoke(it: BoardOrderCancelViewController) {
        it.setup(orderRecord, controller.orderHandler.orderTypeInfo)
        it.onCancelled = controller.orderHandler::endOrder
        // The password is the one captured when this setup was built, not any value entered later.
        it.onNext = { response: PreOrderForCorrectResponse? ->
            controller.orderHandler.requestCancelReceptionOrder(
                tradePassword, true, response
            )
        }
    }
}
