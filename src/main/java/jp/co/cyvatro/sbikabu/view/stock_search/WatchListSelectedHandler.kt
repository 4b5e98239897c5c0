/*
 * Handles a watch-list choice from the popover: it sends a tracking event, removes the foreground
 * dialog, then opens stock registration for that list.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService

class WatchListSelectedHandler(private val setup: WatchListPopupSetup) : Function1<Int, Unit> {

    override fun invoke(i: Int) {
        Tracking.issueSearchRegist.send()
        ViewService.instance.foregroundController?.removeDialog()
        // i must be a valid index into watchListRecords.
        val watchList = AppSetting.instance.watchListRecords[i]
        setup.searchController.showStockRegistrationScreen(watchList)
    }
}
