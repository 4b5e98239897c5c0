/*
 * Builds a fixed-field request for the F1117 transaction and fills an InfoAndMarginBalanceResponse
 * from its reply. Callers set the four input properties, usually through setProperties, before the
 * MTSAPI base class asks for them through makeInputParameter. The base class then hands a result
 * object to parseAPIResponse, which pulls the 87 fields one after another with read. Both methods
 * work only by call order and by the counts they pass.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.StockKey
import kotlin.reflect.KClass

// 情報＆信用残
class InfoAndMarginBalanceAPI : MTSAPI<InfoAndMarginBalanceResponse>() {

    /**
     * The four nullable inputs are passed to addLeft in the order code, name, exchangeName,
     * productSearchYn, with counts 5, 80, 3 and 1 (89 in all).
     */
    var code: String? = null
    var name: String? = null
    var exchangeName: String? = null
    var productSearchYn: String? = null

    /**
     * Keep this order and these counts as they are: the request is built only from the order of
     * the addLeft calls.
     */
    override fun makeInputParameter() {
        addLeft(code, 5)
        addLeft(name, 80)
        addLeft(exchangeName, 3)
        addLeft(productSearchYn, 1)
    }

    /**
     * Gives the base class the response type it fills, which is the one parseAPIResponse receives.
     */
    override val resultClass: KClass<InfoAndMarginBalanceResponse>
        get() = InfoAndMarginBalanceResponse::class

    /**
     * Reads run strictly in order, and each passes its own count; the counts add up to 1033. If
     * read moves forward through the reply, then inserting, dropping or resizing one read shifts
     * every field after it.
     */
    override fun parseAPIResponse(result: InfoAndMarginBalanceResponse) {
        result.productCode = read(5)
        result.productName = read(20)
        result.exchangeCode = read(3)
        result.exchangeList = read(30)
        result.exchangeNameF = read(30)
        result.exchListIdxF = read(1)
        result.mmDispF = read(1)
        result.mktLoanKbn = read(4)
        result.mktIppanLoanKbn = read(4)
        result.trdprc1 = read(11)
        result.tradeColorFlag = read(1)
        result.prctck1F = read(2)
        result.prctck1 = read(1)
        result.tradeTone = read(1)
        result.trdtim1 = read(5)
        result.netchng1F = read(25)
        result.sectrnm = read(30)
        result.closingDate = read(6)
        result.sectnm = read(20)
        result.indxId = read(30)
        result.amtIssue = read(17)
        result.mktValueF = read(24)
        result.fsScount = read(17)
        result.fsMarketcap = read(24)
        result.per = read(15)
        result.exp1sIncome = read(13)
        result.pbr = read(15)
        result.act1sIncome = read(13)
        result.probDivedendYield = read(5)
        result.exp1sDiviendS = read(26)
        result.accperiod3tYm = read(5)
        result.accperiod3tSrMkr = read(10)
        result.accperiod2tYm = read(5)
        result.accperiod2tSrMkr = read(10)
        result.accperiod1tYm = read(5)
        result.accperiod1tSrMkr = read(10)
        // These twenty reads, incomeIncRate3t through payOutRatio1t, all pass 13, and each group
        // goes 3t, 2t, 1t; capAdequacyRatio has only 3t and 2t.
        result.incomeIncRate3t = read(13)
        result.incomeIncRate2t = read(13)
        result.incomeIncRate1t = read(13)
        result.ordinaryIncrease3t = read(13)
        result.ordinaryIncrease2t = read(13)
        result.ordinaryIncrease1t = read(13)
        result.salesProfitRate3t = read(13)
        result.salesProfitRate2t = read(13)
        result.salesProfitRate1t = read(13)
        result.fullYearResultRoe3t = read(13)
        result.fullYearResultRoe2t = read(13)
        result.fullYearResultRoe1t = read(13)
        result.fullYearResultRoa3t = read(13)
        result.fullYearResultRoa2t = read(13)
        result.fullYearResultRoa1t = read(13)
        result.capAdequacyRatio3t = read(13)
        result.capAdequacyRatio2t = read(13)
        result.payOutRatio3t = read(13)
        result.payOutRatio2t = read(13)
        result.payOutRatio1t = read(13)
        result.rightAllotmentDate = read(10)
        result.allotmentKind = read(10)
        result.dividendsPerShare = read(26)
        result.cumRightLastDate = read(10)
        result.marginRto = read(13)
        result.sellmargin = read(11)
        result.sellmarNc = read(12)
        result.buymargin = read(11)
        result.buymarNc = read(12)
        // stockCompF is the only read with a count of 6; the reads around it pass 11 or 12.
        result.stockCompF = read(6)
        result.bNew = read(11)
        result.mNew = read(11)
        result.bHensai = read(11)
        result.mHensai = read(11)
        result.bZandaka = read(11)
        result.mZandaka = read(11)
        result.bZandakaRate = read(12)
        // Each of the three rate values is followed right away by a one-count read of its F
        // companion.
        result.bZandakaRateF = read(1)
        result.mZandakaRate = read(12)
        result.mZandakaRateF = read(1)
        result.sZandaka = read(11)
        result.sZandakaRate = read(12)
        result.sZandakaRateF = read(1)
        result.rollRate = read(11)
        result.bPrice = read(11)
        result.buyRequest = read(11)
        result.bRate = read(11)
        result.sellRequest = read(11)
        result.rateDate = read(15)
        result.rate = read(11)
        result.stockMiss = read(11)
    }

    /**
     * A fixed code that names which transaction this request is for.
     */
    override fun getTrCode() = "F1117"

    /**
     * Copies code, name and market from the key into the matching inputs and sets productSearchYn
     * to a single space, which fits its count of 1.
     */
    fun setProperties(key: StockKey) {
        code = key.code
        name = key.name
        exchangeName = key.market
        productSearchYn = " "
    }

}
