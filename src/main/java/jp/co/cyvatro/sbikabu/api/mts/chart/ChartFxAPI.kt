/*
 * Requests chart data for a currency pair and parses the fixed-width reply into a ChartFxResponse.
 * Request fields come from chartSource, ashiType and unitCode. Each read or skip consumes the next
 * characters of the reply, so the widths and their order must match the reply layout.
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

/**
 * 外国為替APIチャート.
 */
@Suppress("MagicNumber")
class ChartFxAPI : MTSAPI<ChartFxResponse>(), ChartAPI {

    companion object {
        /**
         * Codes listed here get four decimals and a price step of 0.0001; all other codes get two
         * decimals and 0.01.
         */
        val smallPriceCode = listOf("0201", "0301", "0401", "0800") // 小数点以下4桁の為替コード
    }

    override fun getTrCode() = "F1853"

    override val resultClass: KClass<ChartFxResponse> = ChartFxResponse::class

    override var chartSource: ChartSource? = null
    override var ashiType: ChartAshiType? = null
    override var ashiUnitNumber: Int? = null
    override var latestTime: String? = null
    override var maxRecord: Int? = null

    override fun makeInputParameter() {
        // Widths 4, 1, 2, 8, 8, 4 set the request layout; the last three fields are sent blank.
        addLeft(chartSource?.code, 4)
        // A null ashiType still fills its one-character slot.
        val ashi = ashiType?.mtsCode ?: ""
        addLeft(ashi, 1)
        addLeft(unitCode, 2)
        addLeft("", 8)
        addLeft("", 8)
        addLeft("", 4)
    }

    override fun parseAPIResponse(result: ChartFxResponse) {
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
        val smallPrice = smallPriceCode.contains(result.exrateCode)
        result.decimalLength = if (smallPrice) 4 else 2
        val priceSlip = if (smallPrice) 1.0 / 10000.0 else 1.0 / 100.0
        // Each record after this count takes 71 characters: 12 for dateTime, 11 for each of the
        // four prices and 15 for volume.
        val numberOfRecord = readInt(4)
        for (i in 0 until numberOfRecord) {
            result.records.append(ChartResponseRecord(priceSlip).apply {
                dateTime = read(12)
                open = read(11)
                high = read(11)
                low = read(11)
                close = read(11)
                volume = read(15)
            })
        }
        // This is the first record in reply order, read before the list is trimmed and reversed.
        result.latestDateTime = result.records.firstOrNull()?.dateTime
        val bbCount = readInt(4)
        for (i in 0 until bbCount) {
            skip(11)
        }
        // For example, 100 parsed records and a count of 60 give IntRange(0, 40) at the front of
        // the list.
        val offset = numberOfRecord - readInt(4)
        result.records.removeSubrange(IntRange(0, offset))
        result.records.reverse()
        result.supply()
    }

    override fun execute(onComplete: (ChartResponseBase) -> Unit) {
        super.execute(onComplete = onComplete)
    }

    override fun onError(action: (ChartResponseBase?, HttpErrorInfo) -> ErrorHandlingStatus) {
        super.onError(action)
    }

}
