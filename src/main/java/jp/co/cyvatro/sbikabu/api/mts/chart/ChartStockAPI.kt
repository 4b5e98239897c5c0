/*
 * Requests stock chart bars for one product and parses the fixed-width reply into a
 * ChartStockResponse. Both request and reply are handled as fields in a set order, each with a
 * fixed width. Reading is sequential, so any width that does not match shifts every later field.
 * The record list is trimmed and reversed before supply() is called.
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

class ChartStockAPI : MTSAPI<ChartStockResponse>(), ChartAPI {

    override var chartSource: ChartSource? = null
    override var ashiType: ChartAshiType? = null
    override var ashiUnitNumber: Int? = null
    override var maxRecord: Int? = null
    override var latestTime: String? = null

    override fun makeInputParameter() {
        // The empty fields of widths 80 and 8 hold their positions so that the later fields stay
        // at their offsets.
        addLeft(chartSource?.code, 5)
        addLeft("", 80)
        addLeft(chartSource?.market, 3)
        addLeft(ashiType?.mtsCode ?: "", 1)
        addLeft(unitCode, 2)
        addLeft("", 8)
        addLeft("", 8)
        addLeft(maxRecord?.toString() ?: "", 4)
    }

    override fun parseAPIResponse(result: ChartStockResponse) {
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
        // A 4-digit count follows the header, then that many 71-character records (12 + 4×11 +
        // 15).
        val count = readInt(4)
        (0 until count).forEach {
            result.records.append(ChartResponseRecord().apply {
                dateTime = read(12)
                open = read(11)
                high = read(11)
                low = read(11)
                close = read(11)
                volume = read(15)
            })
        }
        // This is taken from the first record as received, before trimming and reversing, and is
        // null when no record arrived.
        result.latestDateTime = result.records.firstOrNull()?.dateTime

        val ichigoCount = readInt(4)
        (0 until ichigoCount).forEach {
            // These 11-character entries are only read past, so that the next count is read at the
            // right position.
            skip(11)
        }

        // Example: 100 records and a read value of 60 give offset 40, so the range 0..40 at the
        // front of the list is removed.
        val ichigoOffset = count - readInt(4)
        result.records.removeSubrange(0..ichigoOffset)
        result.records.reverse()
        result.supply()
    }

    override fun execute(onComplete: (ChartResponseBase) -> Unit) {
        super.execute { response: ChartStockResponse ->
            onComplete(response)
        }
    }

    override fun onError(action: (ChartResponseBase?, HttpErrorInfo) -> ErrorHandlingStatus) {
        super.onError(action)
    }

    override val resultClass: KClass<ChartStockResponse> = ChartStockResponse::class
    override fun getTrCode(): String = "F1851"
}
