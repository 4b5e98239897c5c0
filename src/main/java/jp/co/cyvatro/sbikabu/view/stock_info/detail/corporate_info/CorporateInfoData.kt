/*
 * Turns one InfoAndMarginBalanceResponse into display-ready text for a stock's corporate
 * information screen. The secondary constructor reads each response field once, formats it through
 * Formatter and stores the result in a matching mutable string property, so callers read only
 * strings and never raw response values. The no-argument constructor leaves every property as an
 * empty string. Period-based figures come in columns suffixed 1t, 2t and 3t, and the same
 * Formatter call is used for each column of a metric.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.corporate_info

import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.api.mts.InfoAndMarginBalanceResponse
import unnamed.Formatter

class CorporateInfoData {

    /**
     * Holds the combined code-and-name label built in the secondary constructor; for example, code
     * 1234 and name Foo give (1234)Foo.
     */
    var product: String = ""
    var sectrnm: String = ""
    var closingDate: String = ""
    var sectnm: String = ""
    var indxId: String = ""
    var amtIssue: String = ""
    var mktValueF: String = ""
    var fsScount: String = ""
    var fsMarketcap: String = ""
    var per: String = ""
    var exp1sIncome: String = ""
    var pbr: String = ""
    var act1sIncome: String = ""
    var probDivedendYield: String = ""
    var exp1sDiviendS: String = ""
    /**
     * Each period label is the year-month text followed directly by the matching SrMkr marker from
     * the response.
     */
    var accperiod3tYm: String = ""
    var accperiod2tYm: String = ""
    var accperiod1tYm: String = ""
    var incomeIncRate3t: String = ""
    var incomeIncRate2t: String = ""
    var incomeIncRate1t: String = ""
    var ordinaryIncrease3t: String = ""
    var ordinaryIncrease2t: String = ""
    var ordinaryIncrease1t: String = ""
    var salesProfitRate3t: String = ""
    var salesProfitRate2t: String = ""
    var salesProfitRate1t: String = ""
    var fullYearResultRoe3t: String = ""
    var fullYearResultRoe2t: String = ""
    var fullYearResultRoe1t: String = ""
    var fullYearResultRoa3t: String = ""
    var fullYearResultRoa2t: String = ""
    var fullYearResultRoa1t: String = ""
    var capAdequacyRatio3t: String = ""
    var capAdequacyRatio2t: String = ""
    var payOutRatio3t: String = ""
    var payOutRatio2t: String = ""
    var payOutRatio1t: String = ""
    var rightAllotmentDate: String = ""
    var allotmentKind: String = ""
    var dividendsPerShare: String = ""
    var cumRightLastDate: String = ""

    /**
     * These are second arguments handed to Formatter.nullValue: emptyValue for the period markers,
     * dateNullValue for year-month periods and dateAndYearNullValue for full dates.
     */
    private val emptyValue = ""
    private val dateNullValue = "--/--"
    private val dateAndYearNullValue = "----/--/--"


    /**
     * Leaves all properties at their empty-string defaults, so an instance built this way shows
     * blank text rather than placeholders.
     */
    constructor()

    constructor(data: InfoAndMarginBalanceResponse) : this() {

        // Formatter.emptyMark is used only when both code and name are empty; if just one is
        // present, the parenthesised form is still built, with each part passed through nullValue.
        product = if (data.productName.isEmpty() && data.productCode.isEmpty()) {
            Formatter.emptyMark
        } else {
            "(${Formatter.nullValue(data.productCode)})${Formatter.nullValue(data.productName)}"
        }

        sectrnm = Formatter.nullValue(data.sectrnm)
        closingDate = Formatter.nullValue(data.closingDate)
        sectnm = Formatter.nullValue(data.sectnm)

        indxId = Formatter.nullValue(data.indxId)
        // Counts and amounts go through numberWithParentheses, while the ratio and per-share
        // figures below go through number.
        amtIssue = Formatter.numberWithParentheses(data.amtIssue)

        mktValueF = Formatter.numberWithParentheses(data.mktValueF)
        fsScount = Formatter.numberWithParentheses(data.fsScount)
        fsMarketcap = Formatter.numberWithParentheses(data.fsMarketcap)

        // PER and PBR get the 倍 suffix and the yield gets %, each with a matching --倍 or --%
        // string as the second argument; the remaining number calls pass only the value.
        per = Formatter.number(data.per, "--倍", suffix = "倍")
        pbr = Formatter.number(data.pbr, "--倍", suffix = "倍")
        probDivedendYield = Formatter.number(data.probDivedendYield, "--%", suffix = "%")
        exp1sIncome = Formatter.number(data.exp1sIncome)
        act1sIncome = Formatter.number(data.act1sIncome)

        exp1sDiviendS = Formatter.number(data.exp1sDiviendS)

        // The year-month part and the marker are joined with no separator, and only the year-month
        // part gets the --/-- string as its second argument.
        accperiod1tYm =
            Formatter.nullValue(data.accperiod1tYm, dateNullValue) + Formatter.nullValue(data.accperiod1tSrMkr, emptyValue)
        accperiod2tYm =
            Formatter.nullValue(data.accperiod2tYm, dateNullValue) + Formatter.nullValue(data.accperiod2tSrMkr, emptyValue)
        accperiod3tYm =
            Formatter.nullValue(data.accperiod3tYm, dateNullValue) + Formatter.nullValue(data.accperiod3tSrMkr, emptyValue)

        incomeIncRate1t = Formatter.number(data.incomeIncRate1t)
        incomeIncRate2t = Formatter.number(data.incomeIncRate2t)
        incomeIncRate3t = Formatter.number(data.incomeIncRate3t)

        ordinaryIncrease1t = Formatter.number(data.ordinaryIncrease1t)
        ordinaryIncrease2t = Formatter.number(data.ordinaryIncrease2t)
        ordinaryIncrease3t = Formatter.number(data.ordinaryIncrease3t)

        salesProfitRate1t = Formatter.number(data.salesProfitRate1t)
        salesProfitRate2t = Formatter.number(data.salesProfitRate2t)
        salesProfitRate3t = Formatter.number(data.salesProfitRate3t)

        fullYearResultRoe1t = Formatter.number(data.fullYearResultRoe1t)
        fullYearResultRoe2t = Formatter.number(data.fullYearResultRoe2t)
        fullYearResultRoe3t = Formatter.number(data.fullYearResultRoe3t)

        fullYearResultRoa1t = Formatter.number(data.fullYearResultRoa1t)
        fullYearResultRoa2t = Formatter.number(data.fullYearResultRoa2t)
        fullYearResultRoa3t = Formatter.number(data.fullYearResultRoa3t)

        capAdequacyRatio2t = Formatter.number(data.capAdequacyRatio2t)
        capAdequacyRatio3t = Formatter.number(data.capAdequacyRatio3t)

        payOutRatio1t = Formatter.number(data.payOutRatio1t)
        payOutRatio2t = Formatter.number(data.payOutRatio2t)
        payOutRatio3t = Formatter.number(data.payOutRatio3t)

        // The two entitlement dates use the longer ----/--/-- string, while allotment kind and
        // dividends per share use the one-argument nullValue form.
        rightAllotmentDate = Formatter.nullValue(data.rightAllotmentDate, dateAndYearNullValue)
        allotmentKind = Formatter.nullValue(data.allotmentKind)
        dividendsPerShare = Formatter.nullValue(data.dividendsPerShare)
        cumRightLastDate = Formatter.nullValue(data.cumRightLastDate, dateAndYearNullValue)
    }
}
