/*
 * Holds one issue's price-detail reply as nullable raw fields, nearly all strings, and derives app
 * values from a few of them on every access. The exchange list becomes MarketType values, the
 * one-based default index becomes zero-based, and the trading value and its date become
 * BasePriceData. The product code, name and exchange code feed StockKey.create. The getters read
 * the fields only and never change them, so they can be called in any order once the fields are
 * set.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.remove
import corelib.util.split
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.BasePriceData

/**
 * 銘柄情報取得系レスポンス
 *
 */
class IssuePriceDetailResponse : MTSResponse() {

    var productCode: String? = null
    var productName: String? = null
    var exchangeCode: String? = null
    /**
     * Packed exchange codes that marketList splits apart; null yields an empty market list.
     */
    var exchangeList: String? = null
    var exchangeNameF: String? = null
    /**
     * One-based position of the default market; marketIndex turns it into a zero-based index.
     */
    var exchListIdxF: Int? = null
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
    var acvol1: String? = null
    var turnover: String? = null
    var hstCloseF: String? = null
    var openPrcF: String? = null
    var high1F: String? = null
    var low1F: String? = null
    var wtdAve1: String? = null
    var tickCount: String? = null
    var trdValue: String? = null
    /**
     * Bracketed, slash-separated short date that getBasePriceData turns into an eight-digit form.
     */
    var trdValueDate: String? = null
    var lotSize: String? = null
    var trdValueHi: String? = null
    var trdValueLo: String? = null
    var sessFlag: String? = null
    var sess1Open: String? = null
    var sess2Open: String? = null
    var sess1Otim: String? = null
    var sess2Otim: String? = null
    var session1Hi: String? = null
    var session2Hi: String? = null
    var sess1Hflg: String? = null
    var sess2Hflg: String? = null
    var sess1HTime: String? = null
    var sess2Htim: String? = null
    var session1Lo: String? = null
    var session2Lo: String? = null
    var sess1Lflg: String? = null
    var sess2Lflg: String? = null
    var sess1Ltim: String? = null
    var sess2Ltim: String? = null
    var sess1Cls: String? = null
    var sess2Cls: String? = null
    var sess1Ctim: String? = null
    var sess2Ctim: String? = null
    var sess1Prctck1: String? = null
    var sess2Prctck1: String? = null
    var sess1TradeTone: String? = null
    var sess2TradeTone: String? = null
    var sess1Vol: String? = null
    var sess2Vol: String? = null
    var mn30Pc: String? = null
    var mn30Nc: String? = null
    var sma5Day: String? = null
    var sma5DayChange: String? = null
    var smacd5Day: String? = null
    var sma25Day: String? = null
    var sma25DayChange: String? = null
    var smacd25Day: String? = null
    var sma75Day: String? = null
    var sma75DayChange: String? = null
    var smacd75Day: String? = null
    var sma13Weekly: String? = null
    var sma13WeeklyChange: String? = null
    var smacd13Weekly: String? = null
    var sma26Weekly: String? = null
    var sma26WeeklyChange: String? = null
    var smacd26Weekly: String? = null
    var vma5Yday: String? = null
    var vma5YdayChange: String? = null
    var vmacd5Yday: String? = null
    var vma5YdayDate: String? = null
    var vma5YdayTick: String? = null
    var vma5YdayTickChange: String? = null
    var vmacd5YdayTick: String? = null
    var vma5TickDate: String? = null
    var psychological: String? = null
    var psychologicalWin: String? = null
    var psychologicalLose: String? = null
    var psychologicalRate: String? = null
    var psychologicalDat: String? = null
    var yrhigh: String? = null
    var yrhighdat: String? = null
    var yrlowF: String? = null
    var yrlowdat: String? = null
    var lifeHigh: String? = null
    var lfHghDat: String? = null
    var lifeLow: String? = null
    var lfLowDat: String? = null

    /**
     * 上場市場
     */
    val marketList: List<MarketType> get() {

        // A missing list and a failed split both give an empty list rather than null.
        val exchangeList = this.exchangeList ?: return emptyList()

        val exchanges = exchangeList.split(3) ?: return emptyList()

        // Pieces matching no MarketType rawValue are dropped, so the result can be shorter than
        // the number of pieces and keeps their order.
        return exchanges.mapNotNull { exch -> MarketType.values().firstOrNull { it.rawValue == exch } }
    }

    /**
     * キー取得
     */
    val stockKey: StockKey? get() {

        return StockKey.create(productCode, productName, exchangeCode)
    }

    /**
     * キー取得
     */
    fun getStockKeyWithoutName(): StockKey? {

        // An empty name gives a key made from code and exchange alone, e.g. when the name is not
        // known yet.
        return StockKey.create(productCode, "", exchangeCode)
    }

    /**
     * デフォルトの市場
     */
    val marketIndex: Int? get() {

        val exchIdx = exchListIdxF
        // Zero, negatives and null all mean no default, e.g. 1 gives 0, 3 gives 2, and 0 gives
        // null.
        return if (exchIdx != null && exchIdx > 0) {
            exchIdx - 1
        } else {
            null
        }
    }

    /**
     * 売買代金
     */
    fun getBasePriceData(): BasePriceData? {

        val trdV = this.trdValue
        // For example "(yy/MM/dd)" loses its brackets and slashes to become "yyMMdd".
        val yyyyMMdd = trdValueDate
                ?.remove("(")
                ?.remove(")")
                ?.remove("/")

        return if (trdV != null && yyyyMMdd != null) {
            // The "20" prefix turns a two-digit year into a four-digit one, so "yyMMdd" becomes
            // "20yyMMdd"; a missing value or date gives null.
            BasePriceData(trdV, "20$yyyyMMdd")
        } else {
            null
        }
    }
}
