/*
 * Requests the margin position list for the logged-in account and decodes the fixed-width reply
 * into a MarginPositionsResponse. makeInputParameter appends the request fields in a fixed order
 * and width, taking butenCode and accountNumber from SharedData's login info. parseAPIResponse
 * reads the reply strictly left to right with read, readInt and skip. Each call continues from
 * where the previous one left the reader. The reply is a header with index and line counters, a
 * count-driven run of records, and then an error trailer.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append

import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData

import kotlin.reflect.KClass

/**
 * 個別信用建玉一覧API
 */
class MarginPositionsIndividualAPI : MTSAPI<MarginPositionsResponse>() {

    override val resultClass: KClass<MarginPositionsResponse>
        get() = MarginPositionsResponse::class

    override fun getTrCode(): String
        = "F2607"

    /**
     * Sends 17 positions in total (3+3+3+7+1). Field order and widths must match the expected
     * request layout, because resizing or reordering one addLeft moves every field after it. When
     * loginInfo is null, the null values go to addLeft unchanged.
     */
    override fun makeInputParameter() {
        this.addLeft("0", 3)
        this.addLeft("999", 3)

        this.addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        this.addLeft(SharedData.instance.loginInfo?.accountNumber, 7)

        this.addLeft("", 1)
    }

    /**
     * The header is 34 positions: two 12-wide skips, then widths of 3, 3 and 4. It is followed by
     * count records and a 207-position error trailer (1+6+200).
     */
    override fun parseAPIResponse(result: MarginPositionsResponse) {
        this.skip(12)
        this.skip(12)
        result.indexNo = this.readInt(3)
        result.totalLineCnt = this.readInt(3)
        // This value alone drives the loop. Zero or a negative count yields no records, and
        // reading moves straight on to the error trailer.
        val count = this.readInt(4)
        for (idx in 0..<count) {
            // Each record consumes 497 positions, counting reads and skips. For example, the first
            // thirteen reads take 139 and the six skips take 74, so positionDate starts 213
            // positions into the record.
            result.records.append(MarginPositionsResponse.Record().also { record ->
                record.securityCode = this.read(5)
                record.market = this.read(3)
                record.issueName = this.read(40)
                record.tradeKind = this.read(1)
                record.buySellDisp = this.read(4)
                record.positionCnt = this.read(16)
                record.unactualyQuantity = this.read(18)
                record.upl = this.read(16)
                record.uplRate = this.read(11)
                record.uplFlg = this.read(1)
                record.rate = this.read(12)
                record.presentValue = this.read(11)
                record.presentValueFlg = this.read(1)
                // These skips step over columns that are not stored, and they keep the later reads
                // aligned. Removing or resizing one shifts every following field, including the
                // error trailer.
                this.skip(30)
                this.skip(1)
                this.skip(2)
                this.skip(5)
                this.skip(25)
                this.skip(11)
                record.positionDate = this.read(8)
                record.positionDateLast = this.read(8)
                record.repaymentLimit = this.read(1)
                record.depositType = this.read(9)
                record.repaymentLimitDisp = this.read(21)
                this.skip(36)
                record.openAmount = this.read(15)
                record.valuationPrice = this.read(15)
                this.skip(30)
                record.valuationPriceChange = this.read(30)
                record.valuationPriceChangeFlg = this.read(1)
                record.cost = this.read(15)
                record.commission = this.read(15)
                record.kannriRyo = this.read(15)
                record.kakikaeRyo = this.read(15)
                record.interest = this.read(11)
                record.backwardation = this.read(11)
                record.collateralRatio = this.read(15)
                record.bargainMarketCode = this.read(3)
                record.bargainMarket = this.read(10)
            })
        }
        // The error fields are read only after the last record. They are therefore aligned only
        // when every record had exactly the widths read above.
        result.errorStatus = this.read(1)
        result.errorCode = this.read(6)
        result.errorMessage = this.read(200)
    }
}
