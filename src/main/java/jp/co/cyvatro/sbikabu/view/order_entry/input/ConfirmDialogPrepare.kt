/*
 * A function object that fills an OrderConfirmViewController with rows built from the response and
 * the entry's original order. It then sets the order button to send the captured request, together
 * with the response, on for reception.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.input

import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderRequestProtocol
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController

/** 注文確認ダイアログを準備する処理 */
internal class ConfirmDialogPrepare(
    private val controller: BaseOrderEntryViewController,
    private val response: BaseOrderResponse,
    private val request: OrderRequestProtocol
) : (OrderConfirmViewController) -> Unit {
    override fun invoke(it: OrderConfirmViewController) {
        val tableRows = OrderConfirmTableBuilder(controller).build(response, controller.originalOrder)
        // confirmInfo from the same response goes to the dialog together with the rows.
        it.setup(controller, tableRows, response.confirmInfo)
        // 注文ボタンで、確認した内容のまま受付へ進む
        it.onClickOrderButton = {
            controller.requestReceptionOrder(request.orderRequest, response)
        }
    }
}
