/*
 * Requests the margin positions of one security and side, and decodes the fixed-width reply into
 * MarginPositionsOfIssueResponse. Callers set the public properties before the request is built.
 * makeInputParameter writes those properties in a fixed order, together with butenCode,
 * accountNumber and marginAccount from SharedData's login info. parseAPIResponse then reads a long
 * header of capacity and quote fields, a count-led list of records and an error trailer. Every
 * read advances one shared position.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey

import kotlin.reflect.KClass

/**
 * 銘柄指定信用建玉一覧API
 * 指定した「銘柄コード／建玉種類(売建／買建)」をもとに、信用・制度ベース、一般ベースの建玉一覧情報を取得します
 */
class MarginPositionsOfIssueAPI : MTSAPI<MarginPositionsOfIssueResponse>() {
    override fun getTrCode(): String
        = "F2606"

    override val resultClass: KClass<MarginPositionsOfIssueResponse>
        get() = MarginPositionsOfIssueResponse::class

    var buySell: BuySell? = null
    var securityCode: String? = null
    /**
     * Assigning a key overwrites securityCode and stockName with its code and name, and assigning
     * null clears both. Setting either field directly afterwards replaces the copied value.
     */
    var stockKey: StockKey? by didSet(null) {
        securityCode = stockKey?.code
        stockName = stockKey?.name
    }
    var stockName: String? = null
    var prdSearchYn: String? = null
    var tradeType: TradeType? = null
    /**
     * Sends 99 positions, with widths 3, 7, 1, 5, 80, 1, 1 and 1 in this order. Unset properties
     * such as buySell, prdSearchYn or tradeType reach addLeft as null.
     */
    override fun makeInputParameter() {
        this.addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        this.addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        this.addLeft(buySell?.rawValue, 1)
        this.addLeft(securityCode, 5)
        this.addLeft(stockName, 80)
        this.addLeft(prdSearchYn, 1)
        this.addLeft(SharedData.instance.loginInfo?.marginAccount, 1)
        // tradeType is sent as its buyingPowerKbn value, not as the enum itself.
        this.addLeft(tradeType?.buyingPowerKbn, 1)
    }

    /**
     * The header before the count spans 1628 positions, of which 1500 are deficitMsg, and the
     * count adds 4 more. Any width change here misaligns the records and the trailer.
     */
    override fun parseAPIResponse(result: MarginPositionsOfIssueResponse) {
        result.marginCapacityF = this.read(25)
        result.deficitMsgFlag = this.read(1)
        result.deficitMsg = this.read(1500)
        result.productCode = this.read(5)
        result.exchangeCode = this.read(3)
        result.exchangeNameF = this.read(30)
        result.mktLoanKbnF = this.read(4)
        result.mktIppanLoanKbn = this.read(4)
        result.trdprc1F = this.read(11)
        result.tradeColorFlag = this.read(1)
        result.prctck1 = this.read(1)
        result.prctck1F = this.read(2)
        result.trdtim1 = this.read(5)
        result.netchng1F = this.read(25)
        result.acvol1F = this.read(11)
        // A zero or negative count skips the loop, so the error fields are read immediately after
        // this value.
        val count = this.readInt(4)
        for (idx in 0..<count) {
            // Each record takes 126 positions. The yobi fields are read and kept only so that the
            // next record starts at the right place.
            result.records.append(MarginPositionsOfIssueResponse.Record().also { record ->
                record.paymentLimitF = this.read(30)
                record.tradeKind = this.read(1)
                record.tradeKindF = this.read(6)
                record.contPosition = this.read(16)
                record.unactualQuantity = this.read(18)
                record.unrealizedPl = this.read(16)
                record.unrealizedPlRate = this.read(11)
                record.unrealizedPlGraphColor = this.read(1)
                record.openPrice = this.read(12)
                record.paymentLimit = this.read(1)
                record.yobi1 = this.read(6)
                record.yobi2 = this.read(7)
                record.yobi3 = this.read(1)
            })
        }
        result.errStatus = this.read(1)
        result.messageCode = this.read(6)
        result.message = this.read(200)
    }

}
