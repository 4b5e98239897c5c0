/*
 * Fills an order list dialog with records and the board's current price and color code, and routes
 * the record the user picks. A record that allows board correction, or any record during a cancel
 * entry, is stored on the handler and goes to the trade password check. Any other record ends the
 * board order and moves to the correction screen with the pending correct price.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import corelib.util.check

import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.view.board_order.order_list.BoardOrderListDialogViewController

internal class BoardOrderListDialogSetup(
    private val controller: BoardOrderViewController,
    private val orderRecords: List<RecentOrdersAndNotExecutedOrdersResponse.Record>
) : (BoardOrderListDialogViewController) -> Unit {
    override fun invoke(it: BoardOrderListDialogViewController) {

        // These values are copied once when the setup runs, so later board changes do not reach
        // the dialog through this code.
        it.orderRecords = orderRecords
        it.currentPrice = controller.boardInfo.currentPrice
        it.priceColorCode = controller.boardInfo.priceColorCode

        it.onCancelled = controller.orderHandler::endOrder
        it.onSelectedRecord = { record ->
            if (record?.isEnableBoardOrderCorrect().check || controller.orderHandler.entryType.isCancel) {
                controller.orderHandler.selectedOrderRecord = record
                controller.orderHandler.tradePasswordCheckProcess()
            } else {
                // Records that cannot be corrected from the board go to the correction screen
                val correctPrice = controller.orderHandler.correctPrice
                controller.orderHandler.cancelPriceSelection()
                controller.orderHandler.endOrder()
                controller.needsMoveToCorrectViewController(record, correctPrice)
            }
        }
    }
}
