/*
 * Requests index chart updates (transaction F1857) from a start date and time and parses the reply
 * into a ChartIndexUpdateResponse. After the same header fields as the full index request, the
 * reply carries four record lists in a fixed sequence: minute, day, week and month. Each list is
 * parsed by parseRecordList and stored in updatedData under its ChartAshiTypeUnit key. Reads are
 * sequential, so that call order must match the reply.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

import corelib.ios.append
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import kotlin.reflect.KClass

class ChartIndexUpdateAPI : MTSAPI<ChartIndexUpdateResponse>(), ChartAPI {

    override fun getTrCode(): String
        = "F1857"

    override val resultClass: KClass<ChartIndexUpdateResponse>
        get() = ChartIndexUpdateResponse::class

    override fun makeInputParameter() {
        addLeft(chartSource?.code, 2) // 対象コード
        addLeft(startTime, 4) // 取得開始時分
        addLeft(minutesCode, 2) // 単位コード
        addLeft(startDate, 8) // 取得開始日
    }

    override var chartSource: ChartSource? = null
    override var latestTime: String? = null
    override var ashiType: ChartAshiType? = null
    override var ashiUnitNumber: Int? = null
    override var maxRecord: Int? = null

    override fun parseAPIResponse(result: ChartIndexUpdateResponse) {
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

        // Only the minute list is keyed by minutesUnit; the day, week and month lists are keyed
        // with unit 1.
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.minute, minutesUnit)] = parseRecordList()

        // 固定で1を設定
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.day, 1)] = parseRecordList()
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.week, 1)] = parseRecordList()
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.month, 1)] = parseRecordList()
    }

    /**
     * Reads one count-prefixed list from the current position and returns it in reversed order.
     */
    private fun parseRecordList(): MutableList<ChartResponseRecord> {
        val records = mutableListOf<ChartResponseRecord>()

        val recordCount = readInt(4) // 受信足本数
        for (i in 0 until recordCount) {
            val record = ChartResponseRecord()
            record.dateTime = read(12) // 日付時分
            record.open = read(11) // 始値
            record.high = read(11) // 高値
            record.low = read(11) //安値
            record.close = read(11) // 終値
            record.volume = read(15) // 出来高
            // 始値が0の足はスキップ
            if(record.open != "0") {
                records.append(record)
            }
        }
        records.reverse()
        return records
    }

    /**
     * Adapts the typed callback to the ChartAPI signature; super<MTSAPI> selects the MTSAPI
     * implementation.
     */
    override fun execute(onComplete: (ChartResponseBase) -> Unit) {
        super<MTSAPI>.execute { response: ChartIndexUpdateResponse -> onComplete(response) }
    }

    override fun onError(action: (ChartResponseBase?, HttpErrorInfo) -> ErrorHandlingStatus) {
        super<MTSAPI>.onError(action)
    }

}
