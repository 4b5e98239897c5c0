/*
 * Requests the list of margin positions that can be closed. makeInputParameter writes the request
 * as a sequence of fixed-width fields through addLeft, taken from the public properties and the
 * shared login info. parseAPIResponse then fills a MarginPositionsForCloseResponse by reading
 * fixed-width fields in order. Set the properties before makeInputParameter runs, since it reads
 * them only at that point. Each read consumes the next n characters, so the order and widths of
 * the reads must match the response layout exactly.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.PositionSortType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * 注文入力(返済) 建玉一覧
 */
class MarginPositionsForCloseAPI : MTSAPI<MarginPositionsForCloseResponse>() {

    override fun getTrCode(): String
        = "F2698"

    override val resultClass: KClass<MarginPositionsForCloseResponse> = MarginPositionsForCloseResponse::class

    /**
     * These filters are optional; when one is null, addLeft receives null for its field (for
     * example buySell?.rawValue).
     */
    var buySell: BuySell? = null
    var securityCode: String? = null
    // 市場コード
    var market: String? = null
    var paymentLimit: String? = null
    var tradeType: TradeType? = null
    var sortType: PositionSortType? = null

    override fun makeInputParameter() {
        // The first two fields are fixed values. The order of the addLeft calls sets each field's
        // position, so inserting or removing a call shifts every later field.
        addLeft("0", 3)
        addLeft("999", 3)
        // Branch and account values come from the shared login info when the request is built;
        // with no login info they are passed as null.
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

    override fun parseAPIResponse(result: MarginPositionsForCloseResponse) {
        // The header block comes first: paging fields, then margin capacity, then the deficit flag
        // and its 1500-character message.
        result.indexNo = read(3)
        result.totalLineCnt = read(3)
        result.marginCapacityF = read(25)
        result.deficitMsgFlag = read(1)
        result.deficitMsg = read(1500)

        // The product and market quote block follows the header, read in the fixed order of the
        // layout.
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

        // The aggregate position block holds quantities, amounts and unrealized profit or loss,
        // summed across all positions.
        result.paymentLimitF = read(16)
        result.tradeKindF = read(4)
        result.totalOpenPrice = read(12)
        result.contPosition = read(15)
        result.unactualQuantity = read(15)
        result.contPositionSumF = read(34)
        result.openAmount = read(15)
        result.actualQuantity = read(15)
        result.actualQuantityFff = read(19)
        result.lotSize = read(20)
        result.lotSize2 = read(11)
        result.cost = read(17)
        result.unrealizedPl = read(17)
        result.unrealizedPlFlag = read(1)
        result.unrealizedPlRate = read(11)

        // The 4-character count sets how many records follow, and each record takes 201
        // characters. For example, a count of 2 consumes 402 characters before the trailer, and a
        // count of 0 skips the loop entirely.
        val recordCount = readInt(4)
        repeat(recordCount) {
            val data = MarginPositionsForCloseResponse.Record()

            data.openTradeDateF = read(5)
            data.lastTradeDateF = read(6)
            data.openPrice = read(12)
            data.unrealizedPl = read(16)
            data.actualQuantityFf = read(19)
            data.contPosition2 = read(15)
            data.unactualQuantityFf = read(17)
            data.actualQuantityF = read(15)
            data.openPriceFf = read(12)
            data.openAmount = read(15)
            data.openTradeDate = read(8)
            data.lastTradeDate = read(8)
            data.orgNewTradeDate = read(8)
            data.unrealizedPlFlag = read(1)
            data.openTradeDateF2 = read(8)
            data.lastTradeDateF2 = read(8)
            data.cost = read(15)
            data.bargainMarketCode = read(3)
            data.bargainMarket = read(10)

            // Records are appended in the order the response lists them.
            result.records.append(data)
        }
        // The trailer status and message are read after all records, so a wrong count or record
        // width misaligns them.
        result.errStatus = read(1)
        result.messageCode = read(6)
        result.message = read(200)
    }
}
