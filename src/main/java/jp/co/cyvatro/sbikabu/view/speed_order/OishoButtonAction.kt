/*
 * When invoked, adds an OishoNoticeViewController sub-screen through ViewService and configures it
 * from the response's deficit flag and deficit message.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController

internal class OishoButtonAction(
        private val response: BoardOrderStockInfoResponse?
) : () -> Unit {

    override fun invoke() {
        ViewService.instance.addSubScreen(OishoNoticeViewController::class) {
            // A null response leaves both flag and text null, so the notice is set up with nulls.
            val flag = response?.deficitMsgFlag
            val text = response?.deficitMsg
            it.setup(flag, text)
        }
    }
}
