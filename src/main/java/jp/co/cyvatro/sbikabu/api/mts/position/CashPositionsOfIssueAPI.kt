/*
 * Queries cash positions for one issue under code F2602 and parses the reply into a
 * CashPositionsOfIssueResponse. Callers set stockKey, or securityCode, stockName and prdSearchYn
 * directly, before the request is built. makeInputParameter writes those fields along with the
 * login's branch and account. The reply carries a buying-power and message header, the issue's
 * quote fields, a counted list of per-holding records and an error trailer, all read in fixed
 * order.
 */
package jp.co.cyvatro.sbikabu.api.mts.position

import corelib.ios.append
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import kotlin.reflect.KClass

/**
 * 現物取引保有ポジション（銘柄別明細）API
 */
class CashPositionsOfIssueAPI : MTSAPI<CashPositionsOfIssueResponse>(){
    override fun getTrCode(): String
        = "F2602"

    override val resultClass: KClass<CashPositionsOfIssueResponse>
        get() = CashPositionsOfIssueResponse::class

    /** 銘柄 */
    var stockKey: StockKey? by didSet(null) {
        // Assigning stockKey overwrites both fields, with null when the key is null; set
        // securityCode or stockName afterwards to override them.
        securityCode = stockKey?.code
        stockName = stockKey?.name
    }

    /** 商品コード */
    var securityCode: String? = null
    /** 銘柄名 */
    var stockName: String? = null
    /** 商品名先方一致検索 */
    var prdSearchYn: String? = null

    /**
     * Fields take 3, 7, 5, 80 and 1 units, 96 in all, in this order.
     */
    override fun makeInputParameter() {
        // 部店コード
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        // 口座番号
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        // 商品コード
        addLeft(securityCode, 5)
        // 銘柄名
        addLeft(stockName, 80)
        // 商品名先方一致検索
        addLeft(prdSearchYn, 1)
    }

    override fun parseAPIResponse( result: CashPositionsOfIssueResponse) {
        // The header is 25 + 1 + 1500 units, followed by 102 units of quote fields, so the 4-wide
        // record count starts at offset 1628.
        result.buyingPowerTotal = read(25)
        result.deficitMsgFlag   = read(1)
        result.deficitMsg       = read(1500)

        result.productCode      = read(5)
        result.exchangeCode     = read(3)
        result.exchangeNameF    = read(30)
        // mktLoanKbnF is read before mktIppanLoanKbn; the order follows the reply, not the field
        // declarations.
        result.mktLoanKbnF      = read(4)
        result.mktIppanLoanKbn   = read(4)
        result.trdprc1F         = read(11)
        result.tradeColorFlag   = read(1)
        result.prctck1          = read(1)
        result.prctck1F         = read(2)
        result.trdtim1F         = read(5)
        result.netchng1F        = read(25)
        result.acvol1F          = read(11)

        for (i in 0 until readInt(4)) {
            // Each record spans 146 units; the count is read once before looping, and a count of 0
            // goes straight to the trailer.
            val r = CashPositionsOfIssueResponse.Record()
            r.productNameF      = read(30)
            r.hitokuteiTradeKbn    = read(1)
            r.hitokuteiTradeKbnF   = read(6)
            r.position          = read(16)
            r.unactualyQuantity = read(18)
            r.unrealizedPl      = read(16)
            r.unrealizedPlRate  = read(11)
            r.unrealizedPlFlag  = read(1)
            r.acqPrice          = read(12)
            r.yobi1             = read(1)
            r.yobi2             = read(6)
            r.yobi3             = read(7)
            r.yobi4             = read(1)
            r.accountInformation = read(20)
            result.records.append(r)
        }
        result.errStatus    = read(1)
        result.messageCode  = read(6)
        result.message      = read(200)
    }
}
