/*
 * Requests incremental stock chart updates and splits the fixed-width reply into minute, day, week
 * and month record lists. Instead of a record limit, the request carries a start time, a minute
 * code and a start date. The reply header is read in the same way as the full chart request. Four
 * counted record blocks then follow in a fixed order, each parsed by parseRecordList and stored in
 * updatedData under its ChartAshiTypeUnit. A NO_DATA result counts as no update rather than as an
 * error.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

import corelib.ios.append
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.HttpTaskError
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import kotlin.reflect.KClass

class ChartStockUpdateAPI : MTSAPI<ChartStockUpdateResponse>(), ChartAPI {

    override var chartSource: ChartSource? = null
    override var ashiType: ChartAshiType? = null
    override var ashiUnitNumber: Int? = null
    override var maxRecord: Int? = null
    override var latestTime: String? = null

    override fun makeInputParameter() {
        addLeft(chartSource?.code, 5)
        addLeft("", 80)
        addLeft(chartSource?.market, 3)
        addLeft(startTime, 4)
        addLeft(minutesCode, 2)
        addLeft(startDate, 8)
    }

    /**
     * Reads must follow the reply order: the header, then the minute, day, week and month blocks.
     * Swapping the assignments below would store blocks under the wrong keys. Only the minute key
     * uses minutesUnit; the others use unit 1.
     */
    override fun parseAPIResponse(result: ChartStockUpdateResponse) {
        result.productCode = read(5)
        result.productName = read(20)
        result.exchangeCode = read(3)
        result.exchangeList = read(30)
        result.exchangeNameF = read(30)
        result.exchListIdxF = read(1)
        result.mktLoanKbn = read(4)
        result.mktIppanLoanKbn = read(4)
        result.mmDispF = read(1)
        result.previousClose = read(11)
        result.currentPrice = read(11)
        result.priceColorCode = read(1)
        result.upDownArrow = read(2)
        result.upDownCode = read(1)
        result.updateTime = read(5)
        result.change = read(25)
        result.highPrice = read(11)
        result.lowPrice = read(11)

        // 分足差分
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.minute, minutesUnit)] = parseRecordList()
        // 日足差分
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.day, 1)] = parseRecordList()
        // 週足差分
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.week, 1)] = parseRecordList()
        // 月足差分
        result.updatedData[ChartAshiTypeUnit(ChartAshiType.month, 1)] = parseRecordList()
    }

    /**
     * Reads a 4-digit count, then that many 71-character records; a count of zero gives an empty
     * list.
     */
    private fun parseRecordList(): MutableList<ChartResponseRecord> {
        return mutableListOf<ChartResponseRecord>().also { list ->
            val count = readInt(4)
            (0 until count).forEach {
                list.append(ChartResponseRecord().apply {
                    dateTime = read(12)
                    open = read(11)
                    high = read(11)
                    low = read(11)
                    close = read(11)
                    volume = read(15)
                })
            }
            // 一覧は時間が新しい順になっているので、逆にする
            list.reverse()
        }
    }

    override fun errorProcess(type: HttpTaskError, result: ChartStockUpdateResponse?, info: HttpErrorInfo) {
        // Returning on NO_DATA skips super.errorProcess. A null result has no status, so it falls
        // through to the base handling.
        when (result?.result) {
            // 差分更新なので、更新がない場合にはNO_DATAとなる
            MTSResponse.ResultStatus.NO_DATA -> return
            else -> super.errorProcess(type, result, info)
        }
    }

    /**
     * Adapts the typed callback so that callers holding a ChartAPI receive the response as
     * ChartResponseBase.
     */
    override fun execute(onComplete: (ChartResponseBase) -> Unit) {
        super.execute { response: ChartStockUpdateResponse ->
            onComplete(response)
        }
    }

    override fun onError(action: (ChartResponseBase?, HttpErrorInfo) -> ErrorHandlingStatus) {
        super.onError(action)
    }

    override val resultClass: KClass<ChartStockUpdateResponse> = ChartStockUpdateResponse::class
    override fun getTrCode(): String = "F1856"
}
