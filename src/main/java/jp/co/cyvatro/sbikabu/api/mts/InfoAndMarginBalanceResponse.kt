/*
 * Holds the parsed reply of InfoAndMarginBalanceAPI as 87 nullable strings, one per read call. The
 * API class fills every member in declaration order; nothing here converts or checks the values.
 * Each member stays null until parseAPIResponse runs on the object.
 */
package jp.co.cyvatro.sbikabu.api.mts

/**
 * The members get their values only by direct assignment, so a caller that reads one before
 * parsing gets null.
 */
class InfoAndMarginBalanceResponse : MTSResponse() {
    /**
     * No value is trimmed or parsed into a number, so readers of these members get the text
     * exactly as read returned it.
     */
    var productCode: String? = null
    var productName: String? = null
    var exchangeCode: String? = null
    var exchangeList: String? = null
    var exchangeNameF: String? = null
    var exchListIdxF: String? = null
    var mmDispF: String? = null
    var mktLoanKbn: String? = null
    var mktIppanLoanKbn: String? = null
    var trdprc1: String? = null
    var tradeColorFlag: String? = null
    var prctck1F: String? = null
    var prctck1: String? = null
    var tradeTone: String? = null
    var trdtim1: String? = null
    var netchng1F: String? = null
    var sectrnm: String? = null
    var closingDate: String? = null
    var sectnm: String? = null
    var indxId: String? = null
    var amtIssue: String? = null
    var mktValueF: String? = null
    var fsScount: String? = null
    var fsMarketcap: String? = null
    var per: String? = null
    var exp1sIncome: String? = null
    var pbr: String? = null
    var act1sIncome: String? = null
    var probDivedendYield: String? = null
    var exp1sDiviendS: String? = null
    /**
     * The three accperiod pairs go from 3t down to 1t, and the parser fills Ym before SrMkr in
     * each pair.
     */
    var accperiod3tYm: String? = null
    var accperiod3tSrMkr: String? = null
    var accperiod2tYm: String? = null
    var accperiod2tSrMkr: String? = null
    var accperiod1tYm: String? = null
    var accperiod1tSrMkr: String? = null
    /**
     * The 3t/2t/1t triplets all come from reads with a count of 13; capAdequacyRatio has only two
     * members, so code that walks the triplets must treat it apart.
     */
    var incomeIncRate3t: String? = null
    var incomeIncRate2t: String? = null
    var incomeIncRate1t: String? = null
    var ordinaryIncrease3t: String? = null
    var ordinaryIncrease2t: String? = null
    var ordinaryIncrease1t: String? = null
    var salesProfitRate3t: String? = null
    var salesProfitRate2t: String? = null
    var salesProfitRate1t: String? = null
    var fullYearResultRoe3t: String? = null
    var fullYearResultRoe2t: String? = null
    var fullYearResultRoe1t: String? = null
    var fullYearResultRoa3t: String? = null
    var fullYearResultRoa2t: String? = null
    var fullYearResultRoa1t: String? = null
    var capAdequacyRatio3t: String? = null
    var capAdequacyRatio2t: String? = null
    var payOutRatio3t: String? = null
    var payOutRatio2t: String? = null
    var payOutRatio1t: String? = null
    var rightAllotmentDate: String? = null
    var allotmentKind: String? = null
    var dividendsPerShare: String? = null
    var cumRightLastDate: String? = null
    /**
     * From marginRto to the end of the class, the members follow the same order as the closing
     * block of reads in parseAPIResponse.
     */
    var marginRto: String? = null
    var sellmargin: String? = null
    var sellmarNc: String? = null
    var buymargin: String? = null
    var buymarNc: String? = null
    var stockCompF: String? = null
    var bNew: String? = null
    var mNew: String? = null
    var bHensai: String? = null
    var mHensai: String? = null
    var bZandaka: String? = null
    var mZandaka: String? = null
    var bZandakaRate: String? = null
    /**
     * The members that end in F and follow the rate members are each filled by a read with a count
     * of 1.
     */
    var bZandakaRateF: String? = null
    var mZandakaRate: String? = null
    var mZandakaRateF: String? = null
    var sZandaka: String? = null
    var sZandakaRate: String? = null
    var sZandakaRateF: String? = null
    var rollRate: String? = null
    var bPrice: String? = null
    var buyRequest: String? = null
    var bRate: String? = null
    var sellRequest: String? = null
    var rateDate: String? = null
    var rate: String? = null
    /**
     * stockMiss is the last member and gets the final read; any member added after it must also be
     * read last to keep the two lists lined up.
     */
    var stockMiss: String? = null
}
