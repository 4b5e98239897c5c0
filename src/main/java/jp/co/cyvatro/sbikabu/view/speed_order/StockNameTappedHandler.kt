/*
 * Configures the stock history popover when it opens: anchors it at the bottom centre of the
 * header view, fills it with the watch history stock keys, and routes a selection back to this
 * handler's controller through HistorySelectedHandler.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import corelib.ios.compactMap
import corelib.util.ViewUtils
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.view.common.HeaderView
import jp.co.cyvatro.sbikabu.view.stock_info.history_popover.StockHistoryPopoverViewController

internal class StockNameTappedHandler(
        val controller: SpeedOrderViewController,
        val headerView: HeaderView
) : (StockHistoryPopoverViewController) -> Unit {

    override fun invoke(popover: StockHistoryPopoverViewController) {
        popover.setup(ViewUtils.centerBottomPoint(headerView))

        val records = AppSetting.instance.watchHistoryList.compactMap(StockKeyIdentity)
        popover.records = records

        val onSelected = HistorySelectedHandler(this)
        popover.onSelected = onSelected
    }
}
