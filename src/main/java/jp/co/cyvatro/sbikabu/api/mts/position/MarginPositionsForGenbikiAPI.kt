/*
 * Builds the fixed-width request for transaction code "F2608" and parses its fixed-width reply
 * into a MarginPositionsForGenbikiResponse. A caller sets stockKey, which copies its code, name
 * and market, and also sets buySell, paymentLimit, sortType and tradeType. makeInputParameter then
 * writes those fields together with login data from SharedData. parseAPIResponse reads a header, a
 * counted run of position records and a trailer, strictly in sequence, so the field order and
 * widths must match the reply layout.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.PositionSortType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey

import kotlin.reflect.KClass

class MarginPositionsForGenbikiAPI: MTSAPI<MarginPositionsForGenbikiResponse>() {
    // Setting the stock key also fills in code, name and market
    var stockKey: StockKey? by didSet(null) {
        // Every set, including a set to null, overwrites all three derived fields; setting
        // securityCode or market directly afterwards wins until stockKey is set again.
        securityCode = stockKey?.code
        stockName = stockKey?.name
        market = stockKey?.market
    }
    var buySell: BuySell? = null
    var securityCode: String? = null
    var stockName: String? = null
    var market: String? = null
    var paymentLimit: String? = null
    var sortType: PositionSortType? = null
    var tradeType: TradeType? = null

    override val resultClass: KClass<MarginPositionsForGenbikiResponse> = MarginPositionsForGenbikiResponse::class
    override fun getTrCode() = "F2608"

    override fun makeInputParameter() {
        // Each call appends one field of the given width, so reordering or resizing any field
        // shifts every later one; the first two fields are fixed values.
        addLeft("0", 3)
        addLeft("999", 3)
        // Branch, account and margin-account values are taken from the shared login info at the
        // moment the request is built.
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(buySell?.rawValue, 1)
        addLeft(securityCode, 5)
        addLeft(market, 3)
        addLeft(paymentLimit, 1)
        addLeft(sortType?.rawValue, 1)
        addLeft(SharedData.instance.loginInfo?.marginAccount, 1)
        addLeft(tradeType?.buyingPowerKbn, 1)
    }

    override fun parseAPIResponse(result: MarginPositionsForGenbikiResponse) {
        // Each read consumes the next fixed number of characters, so these widths must follow the
        // reply layout exactly.
        result.indexNo = read(3)
        result.totalLineCnt = read(3)
        result.marginCapacityF = read(25)
        result.deficitMsgFlag = read(1)
        result.deficitMsg = read(1500)
        result.productCode = read(5)
        result.exchangeCode = read(3)
        result.exchangeNameF = read(30)
        result.mktLoanKbnF = read(4)
        result.mktIppanLoanKbnF = read(4)
        result.trdprc1F = read(11)
        result.tradeColorFlag = read(1)
        result.prctck1 = read(1)
        result.prctck1F = read(2)
        result.trdtim1F = read(5)
        result.netchng1F = read(25)
        result.acvol1F = read(11)
        result.paymentLimit = read(1)
        result.paymentLimitF = read(16)
        result.tradeKindF = read(4)
        result.totalOpenPrice = read(12)
        result.contPosition = read(15)
        result.unactualQuantity = read(15)
        result.contPositionSumF = read(34)
        // The four-character count decides how many records follow. Each record consumes
        // 5+6+12+16+19+15+17+15+12+15+8+8+8+1+8+8+3+10 = 186 characters, so a count of 2 reads 372
        // before the trailer, and a count of 0 goes straight to it.
        val repeatCount = readInt(4)
        repeat(repeatCount) {
            MarginPositionsForGenbikiResponse.Record().also { record ->
                record.openTradeDateF = read(5)
                record.lastTradeDateF = read(6)
                record.openPrice = read(12)
                record.unrealizedPl = read(16)
                record.actualQuantityFf = read(19)
                record.contPosition2 = read(15)
                record.unactualQuantityFf = read(17)
                record.actualQuantityF = read(15)
                record.openPriceFf = read(12)
                record.openAmount = read(15)
                record.openTradeDate = read(8)
                record.lastTradeDate = read(8)
                record.orgNewTradeDate = read(8)
                record.unrealizedPlFlag = read(1)
                record.openTradeDateF2 = read(8)
                record.lastTradeDateF2 = read(8)
                record.bargainMarketCode = read(3)
                record.bargainMarket = read(10)

                result.records.append(record)
            }
        }
        // The error trailer sits after all records, so it lines up only when the record count and
        // widths are right.
        result.errStatus = read(1)
        result.messageCode = read(6)
        result.message = read(200)
    }
}
