/*
 * Requests the FX chart update since latestTime, parses the response header fields, then reads
 * four candle lists into updatedData keyed by ashi type and unit. Input and output are fixed-width
 * fields handled in order, so every read length must match the layout in the class comment.
 * execute and onError adapt the MTSAPI versions to the ChartAPI callback types.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import kotlin.reflect.KClass

/**
 * 外国為替チャート差分. TR コードと形式はコードに無いので、F1857 (指数差分) と F1853 (為替) に倣って決めた:
 * 要求 F1858: 為替コード 4 / 取得開始時分 4 / 単位コード 2 / 取得開始日 8.
 * 応答: 為替コード 4 / 為替コード名 40 / 基準値 11 / 現在値 11 / 現在値色コード 1 / 騰落率矢印 2 /
 * 騰落率色コード 1 / 修正情報 5 / 騰落情報 25 / 高値 11 / 安値 11, その後 分・日・週・月の順に
 * 件数 4 + (日付時分 12 / 始値 11 / 高値 11 / 安値 11 / 終値 11 / 出来高 15) × 件数.
 */
class ChartFxUpdateAPI : MTSAPI<ChartFxUpdateResponse>(), ChartAPI {

    override fun getTrCode() = "F1858"

    override val resultClass: KClass<ChartFxUpdateResponse> = ChartFxUpdateResponse::class

    override var chartSource: ChartSource? = null
    override var latestTime: String? = null
    override var ashiType: ChartAshiType? = null
    override var ashiUnitNumber: Int? = null
    override var maxRecord: Int? = null

    /**
     * A null chartSource or latestTime fills its field with spaces; minutesCode is '01' unless
     * ashiUnitNumber is set.
     */
    override fun makeInputParameter() {
        addLeft(chartSource?.code, 4) // 為替コード
        addLeft(startTime, 4) // 取得開始時分
        addLeft(minutesCode, 2) // 単位コード
        addLeft(startDate, 8) // 取得開始日
    }

    override fun parseAPIResponse(result: ChartFxUpdateResponse) {
        result.exrateCode = read(4)
        result.exrateName = read(40)
        result.previousClose = read(11)
        result.currentPrice = read(11)
        result.priceColorCode = read(1)
        result.upDownArrow = read(2)
        result.upDownCode = read(1)
        result.updateTime = read(5)
        result.change = read(25)
        result.highPrice = read(11)
        result.lowPrice = read(11)
        // Codes in ChartFxAPI.smallPriceCode get 4 decimals and a 0.0001 price step; all others
        // get 2 decimals and 0.01.
        val smallPrice = ChartFxAPI.smallPriceCode.contains(result.exrateCode)
        result.decimalLength = if (smallPrice) 4 else 2
        val priceSlip = if (smallPrice) 1.0 / 10000.0 else 1.0 / 100.0

        // The lists follow back to back in the body, so these four calls must stay in minute, day,
        // week, month order; only the minute key uses minutesUnit.
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.minute, minutesUnit)] = parseRecordList(priceSlip)
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.day, 1)] = parseRecordList(priceSlip)
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.week, 1)] = parseRecordList(priceSlip)
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.month, 1)] = parseRecordList(priceSlip)
    }

    /** 件数付きの足の一覧を読み、古い順にして返す */
    private fun parseRecordList(priceSlip: Double): List<ChartResponseRecord> {
        // An unreadable count reads as 0 and gives an empty list.
        val records = (0 until readInt(4)).map {
            ChartResponseRecord(priceSlip).apply {
                dateTime = read(12)
                open = read(11)
                high = read(11)
                low = read(11)
                close = read(11)
                volume = read(15)
            }
        }
        // Reversing turns the received order around to oldest first.
        return records.reversed()
    }

    override fun execute(onComplete: (ChartResponseBase) -> Unit) {
        // The task returned by execute is dropped to fit the Unit signature in ChartAPI.
        super<MTSAPI>.execute { response: ChartFxUpdateResponse -> onComplete(response) }
    }

    override fun onError(action: (ChartResponseBase?, HttpErrorInfo) -> ErrorHandlingStatus) {
        super<MTSAPI>.onError(action)
    }
}
