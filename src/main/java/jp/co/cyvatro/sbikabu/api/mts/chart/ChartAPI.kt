/*
 * Lets chart callers drive the issue, index and FX chart tasks through one interface: they set the
 * source, ashiType and latest time, then execute with a ChartResponseBase callback. The default
 * getters derive the request codes from ashiUnitNumber and latestTime.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

import android.view.View
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.HttpTask
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource

/**
 * チャートAPI共通. 銘柄・指数・為替の API を ChartResponseBase で扱う.
 */
interface ChartAPI {
    /**
     * latestTime drives startDate (its first 8 chars) and startTime (the next 4); a null
     * latestTime makes both null, and ashiUnitNumber 5 gives unitCode '05'.
     */
    var chartSource: ChartSource?
    var ashiType: ChartAshiType?
    /** 分足の分数. 分足以外は設定しない (1 とみなす) */
    var ashiUnitNumber: Int?
    var maxRecord: Int?
    /** 取得済みの最新足 yyyyMMddHHmm. 差分取得の開始日時 */
    var latestTime: String?
    var executionType: APIExecutionType
    var indicator: View?

    fun execute(onComplete: (ChartResponseBase) -> Unit)

    fun onError(action: (ChartResponseBase?, HttpErrorInfo) -> ErrorHandlingStatus)

    fun onFinish(action: () -> Unit): HttpTask<*>

    fun after(taskHolder: TaskHolder, key: String, interval: Int, action: () -> Unit): HttpTask<*>

    /** 分足の分数 (分足以外は 1) */
    val minutesUnit: Int get() = ashiUnitNumber ?: 1

    /** 単位 2桁 (例 "05", 分足以外は "01") */
    val unitCode: String get() = String.format("%02d", minutesUnit)

    /** 差分取得の単位コード 2桁 */
    val minutesCode: String get() = unitCode

    /** 差分取得の開始日 yyyyMMdd */
    val startDate: String? get() = latestTime?.take(8)

    /** 差分取得の開始時分 HHmm */
    val startTime: String? get() = latestTime?.drop(8)?.take(4)
}
