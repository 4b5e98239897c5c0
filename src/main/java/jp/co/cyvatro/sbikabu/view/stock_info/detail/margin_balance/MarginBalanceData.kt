/*
 * Turns one InfoAndMarginBalanceResponse into display strings for the margin-balance detail view.
 * The no-argument constructor leaves every field empty. The secondary constructor sets each field
 * from the response through Formatter.number or Formatter.nullValue. Some of these calls pass a
 * second argument, such as a class placeholder, "0" or "--倍". Fields stay public var, so callers
 * may overwrite them after construction.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.margin_balance

import jp.co.cyvatro.sbikabu.api.mts.InfoAndMarginBalanceResponse

import unnamed.Formatter

class MarginBalanceData() {
    /**
     * Passed only to nullValue for stockCompF.
     */
    private val stockCompNullValue = "-"
    /**
     * Passed only to nullValue for rateDate.
     */
    private val nullRateDateValue = "(--日)"
    var sellMargin: String = ""          // 売残
    var buyMargin: String = ""           // 買残
    var sellMarNc: String = ""
    var buyMarNc: String = ""
    var marginRTO: String = ""

    var bNew: String = ""
    var mNew: String = ""
    var bHensai: String = ""
    var mHensai: String = ""
    var bZandaka: String = ""
    var mZandaka: String = ""
    var sZandaka: String = ""
    var bZandakaRate: String = ""
    var bZandakaRateF: String = ""
    var mZandakaRate: String = ""
    var mZandakaRateF: String = ""
    var sZandakaRate: String = ""
    var sZandakaRateF: String = ""
    var rollRate: String = ""

    var bPrice: String = ""
    var bRate: String = ""
    var buyRequest: String = ""
    var sellRequest: String = ""
    var rateDate: String = ""
    var rate: String = ""
    var stockMiss: String = ""
    var stockCompF: String = ""

    /**
     * Each assignment reads only its own response property, so the order of these steps does not
     * affect the result.
     */
    constructor(data: InfoAndMarginBalanceResponse) : this() {
        sellMargin = Formatter.number(data.sellmargin)
        buyMargin = Formatter.number(data.buymargin)
        sellMarNc = Formatter.number(data.sellmarNc)
        buyMarNc = Formatter.number(data.buymarNc)
        // Only marginRTO passes "--倍" as the second argument.
        marginRTO = Formatter.number(data.marginRto, "--倍")

        bNew = Formatter.number(data.bNew)
        mNew = Formatter.number(data.mNew)
        bHensai = Formatter.number(data.bHensai)
        mHensai = Formatter.number(data.mHensai)
        bZandaka = Formatter.number(data.bZandaka)
        mZandaka = Formatter.number(data.mZandaka)
        // These four calls pass "0" as the second argument, unlike the other number calls in this
        // block.
        sZandaka = Formatter.number(data.sZandaka, "0")
        bZandakaRate = Formatter.number(data.bZandakaRate, "0")
        // The F values call nullValue without a second argument, whereas rateDate and stockCompF
        // pass this class's placeholders.
        bZandakaRateF = Formatter.nullValue(data.bZandakaRateF)
        mZandakaRate = Formatter.number(data.mZandakaRate, "0")
        mZandakaRateF = Formatter.nullValue(data.mZandakaRateF)
        sZandakaRate = Formatter.number(data.sZandakaRate, "0")
        sZandakaRateF = Formatter.nullValue(data.sZandakaRateF)
        rollRate = Formatter.number(data.rollRate)

        bPrice = Formatter.number(data.bPrice)
        bRate = Formatter.nullValue(data.bRate)
        buyRequest = Formatter.number(data.buyRequest)
        sellRequest = Formatter.number(data.sellRequest)
        rateDate = Formatter.nullValue(data.rateDate, nullRateDateValue)
        rate = Formatter.number(data.rate)
        stockMiss = Formatter.number(data.stockMiss)
        stockCompF = Formatter.nullValue(data.stockCompF, stockCompNullValue)
    }
}
