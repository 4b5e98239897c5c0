/*
 * Requests index chart data (transaction F1852) and parses the fixed-width reply into a
 * ChartIndexResponse. parseAPIResponse reads the header, the candle records and two trailing count
 * sections strictly in sequence, since each read consumes the next field. execute and onError
 * delegate to MTSAPI, widening the typed response to ChartResponseBase for ChartAPI callers.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

import corelib.ios.append
import corelib.ios.removeSubrange
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import kotlin.reflect.KClass

class ChartIndexAPI : MTSAPI<ChartIndexResponse>(), ChartAPI {

    override fun getTrCode(): String
        = "F1852"

    override val resultClass: KClass<ChartIndexResponse>
        get() = ChartIndexResponse::class

    /**
     * Fields go out in this order and at these widths; start date, end date and count are sent
     * blank, and a null ashiType becomes a blank field.
     */
    override fun makeInputParameter() {
        addLeft(chartSource?.code, 2) // 対象コード
        addLeft(ashiType?.mtsCode ?: "", 1) // 足種区分
        addLeft(unitCode, 2) // 単位
        addLeft("", 8) // 取得開始日
        addLeft("", 8) // 取得終了日
        addLeft("", 4) // 取得足本数
    }

    override var chartSource: ChartSource? = null
    override var latestTime: String? = null
    override var ashiType: ChartAshiType? = null
    override var ashiUnitNumber: Int? = null
    override var maxRecord: Int? = null

    override fun parseAPIResponse(result: ChartIndexResponse) {
        result.indexCode = read(2) // 指標コード
        result.indexName = read(40) // 指標名称
        result.previousClose = read(11) // 基準値
        result.currentPrice = read(11) // 現在値
        result.priceColorCode = read(1) // 現在値色コード
        result.upDownArrow = read(2) // 騰落率矢印
        result.upDownCode = read(1) // 騰落率色コード
        result.updateTime = read(5) // 修正情報
        result.change = read(25) // 騰落情報

        result.highPrice = read(11) // 高値
        result.lowPrice = read(11) // 安値

        // Sets how many 71-character records follow the header.
        val recordCount = readInt(4) // 受信足本数
        for (i in 0 until recordCount) {
            val record = ChartResponseRecord()
            record.dateTime = read(12) // 日付時分
            record.open = read(11) // 始値
            record.high = read(11) // 高値
            record.low = read(11) // 安値
            record.close = read(11) // 終値
            record.volume = read(15) // 出来高
            result.records.append(record)
        }

        // Taken before trimming and reversing, so it is the first record as received, or null if
        // none came.
        val firstOrNull = result.records.firstOrNull()
        result.latestDateTime = firstOrNull?.dateTime // 最終足0取得日時更新用
        // Skipped entries must still be consumed so that the next count is read at the right
        // position.
        val previousUpdateRecordCount = readInt(4) // 過去更新足本数
        for (i in 0 until previousUpdateRecordCount) {
            // 過去更新足は読み捨て
            skip(11)
        }

        // 直近の足だけ残し、先頭部分を削除する
        val removeTopCount = recordCount - readInt(4) // 最終更新足本数
        result.records.removeSubrange(0..(removeTopCount))

        // 逆順になっているので元に戻す
        result.records.reverse()

        result.supply()
    }

    override fun execute(onComplete: (ChartResponseBase) -> Unit) {
        super<MTSAPI>.execute { response: ChartIndexResponse -> onComplete(response) }
    }

    override fun onError(action: (ChartResponseBase?, HttpErrorInfo) -> ErrorHandlingStatus) {
        super<MTSAPI>.onError(action)
    }

}
