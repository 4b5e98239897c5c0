/*
 * Fetches the "noticeupdate.txt" delivery file to learn when notices were last updated and stores
 * that time in SharedData. It then refreshes the footer tab's new-icon and reports through
 * onComplete whether a notice is newer than the user's last opening of notices. start() begins the
 * chain. Both success and error end in receiveNoticeUpdateFile, so onComplete runs on either
 * outcome; on error the previously stored update time is kept.
 */
package jp.co.cyvatro.sbikabu.service

import android.view.View

import corelib.ios.ComparisonResult
import corelib.ios.compare
import corelib.util.isEmpty

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.LatestDeliveryDateResponse
import jp.co.cyvatro.sbikabu.api.LatestDeliveryDateTask
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.FooterTabViewController

class LatestDeliveryDateService {
    /**
     * Receives hasNewNotice, computed after the stored update time has been refreshed.
     */
    var onComplete: ((Boolean) -> Unit)? = null

    var indicatorView: View? = null

    fun start(indicatorView: View? = null) {
        this.indicatorView = indicatorView

        requestNoticeUpdateFile()
    }

    private fun requestNoticeUpdateFile() {
        LatestDeliveryDateTask().also {
            it.filePath = "noticeupdate.txt"
            it.indicator = this.indicatorView
        }.execute { response ->
            receiveNoticeUpdateFile(response)
        }.onError { _, _ ->
            receiveNoticeUpdateFile(null)
            ErrorHandlingStatus.FINISHED
        }
    }

    private fun receiveNoticeUpdateFile(response: LatestDeliveryDateResponse?) {
        // An empty update string is skipped, so a blank field never overwrites a previously stored
        // time.
        response?.deliveryInfo?.update_yyyyMMddHHmm?.takeIf {
            it.length != 0
        }?.let {
            SharedData.instance.noticeUpdateTime = it
        }

        // The footer icon is refreshed before onComplete runs, and only if a
        // FooterTabViewController is cached.
        ViewControllerCache.getCache(FooterTabViewController::class)?.updateNewIcon()
        onComplete?.invoke(hasNewNotice)
    }

    val hasNewNotice: Boolean
        get() = compareOpenUpdate(AppSetting.instance.noticeOpenTime,
                SharedData.instance.noticeUpdateTime) == ComparisonResult.ORDERED_ASCENDING

    /**
     * Returns DESCENDING (no new notice) when the update time is empty or fails to parse as
     * yyyyMMddHHmm. Returns ASCENDING (new notice) when openDate is null, meaning notices were
     * never opened. Otherwise it returns openDate compared against the parsed update time.
     */
    private fun compareOpenUpdate(openDate: Date?, updateTime: String?): ComparisonResult {
        val format: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmm")
        // The delivered timestamp carries no zone, so it is read as UTC+9.
        format.timeZone = TimeZone.getTimeZone("GMT+9")
        val dateB: Date? = try {
            format.parse(updateTime)
        } catch (ignored: ParseException) {
            null
        }
        return if (updateTime.isEmpty() || dateB == null) {
            ComparisonResult.ORDERED_DESCENDING
        } else {
            openDate?.compare(dateB) ?: ComparisonResult.ORDERED_ASCENDING
        }
    }
}
