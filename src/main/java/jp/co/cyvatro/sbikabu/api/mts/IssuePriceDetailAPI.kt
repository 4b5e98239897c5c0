/*
 * Requests price details for one stock through the MTS fixed-width protocol under transaction code
 * F1116 and fills an IssuePriceDetailResponse from the reply. The caller sets code, name and
 * market, directly or through setProperties with a StockKey, before the input is built, because
 * makeInputParameter writes those values into fixed columns. parseAPIResponse consumes the reply
 * strictly in sequence, so the order and width of every read define the record layout: current
 * price, per-session values, moving-average and psychological-line indicators, then 52-week and
 * lifetime extremes.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.model.StockKey

import kotlin.reflect.KClass

class IssuePriceDetailAPI : MTSAPI<IssuePriceDetailResponse>() {

    override val resultClass: KClass<IssuePriceDetailResponse> = IssuePriceDetailResponse::class

    override fun getTrCode(): String {
        return "F1116"
    }

    var code: String? = null
    var market: String? = null
    var name: String? = null

    /**
     * Copies the three key fields so one StockKey fully defines the request; no values are checked
     * or trimmed here.
     */
    fun setProperties(key: StockKey) {
        this.code = key.code
        this.name = key.name
        this.market = key.market
    }

    /**
     * Widths 5, 80, 3 and 1 give an 89-character input; each value is written by addLeft into a
     * column of the given width, so changing the call order shifts every later column.
     */
    override fun makeInputParameter() {
        addLeft(code, 5)
        addLeft(name, 80)
        addLeft(market, 3)
        // A single space always closes the input.
        addLeft(" ", 1)
    }

    /**
     * Each read or readInt consumes the given number of characters from where the previous one
     * stopped, so one wrong width misaligns every field after it.
     */
    override fun parseAPIResponse(result: IssuePriceDetailResponse) {
        // Counted from where parsing starts, productCode covers characters 0–4 and productName
        // 5–24; the exchange block that follows ends at character 97.
        result.productCode = read(5)
        result.productName = read(20)

        result.exchangeCode = read(3)
        result.exchangeList = read(30)
        result.exchangeNameF = read(30)
        // The only field converted to a number here; all others are kept as text.
        result.exchListIdxF = readInt(1)
        result.mmDispF = read(1)
        result.mktLoanKbn = read(4)
        result.mktIppanLoanKbn = read(4)

        // The current-price block starts at offset 98 (5+20+3+30+30+1+1+4+4) and spans 16
        // characters.
        result.trdprc1 = read(11)
        result.tradeColorFlag = read(1)
        result.prctck1F = read(2)
        result.prctck1 = read(1)
        result.tradeTone = read(1)

        result.trdtim1 = read(5)
        result.netchng1F = read(25)
        result.acvol1 = read(11)
        result.turnover = read(15)

        result.hstCloseF = read(18)
        result.openPrcF = read(18)

        result.high1F = read(18)
        result.low1F = read(18)
        result.wtdAve1 = read(11)

        result.tickCount = read(8)

        result.trdValue = read(17)
        result.trdValueDate = read(10)
        result.lotSize = read(13)
        result.trdValueHi = read(15)
        result.trdValueLo = read(15)

        // The two sessions are read interleaved, first session then second for each attribute,
        // rather than one whole session after the other.
        result.sessFlag = read(1)
        result.sess1Open = read(11)
        result.sess2Open = read(11)
        result.sess1Otim = read(7)
        result.sess2Otim = read(7)

        result.session1Hi = read(11)
        result.session2Hi = read(11)
        result.sess1Hflg = read(1)
        result.sess2Hflg = read(1)
        result.sess1HTime = read(7)
        result.sess2Htim = read(7)

        result.session1Lo = read(11)
        result.session2Lo = read(11)
        result.sess1Lflg = read(1)
        result.sess2Lflg = read(1)
        result.sess1Ltim = read(7)
        result.sess2Ltim = read(7)

        result.sess1Cls = read(11)
        result.sess2Cls = read(11)
        result.sess1Ctim = read(7)
        result.sess2Ctim = read(7)
        result.sess1Prctck1 = read(1)
        result.sess2Prctck1 = read(1)
        result.sess1TradeTone = read(1)
        result.sess2TradeTone = read(1)
        result.sess1Vol = read(11)
        result.sess2Vol = read(11)

        // Each moving average is read as an 11-character value, an 11-character change rate and a
        // 12-character deviation rate, 34 characters per average.
        result.mn30Pc = read(11)                    // 30分足ＰＣ
        result.mn30Nc = read(11)                    // 30分足中値
        result.sma5Day = read(11)                   // 5日単純移動平均値
        result.sma5DayChange = read(11)             // 5日単純移動平均値変化率
        result.smacd5Day = read(12)                 // 5日移動平均乖離率
        result.sma25Day = read(11)                  // 25日単純移動平均値
        result.sma25DayChange = read(11)             // 25日単純移動平均値変化率
        result.smacd25Day = read(12)                // 25日移動平均乖離率
        result.sma75Day = read(11)                  // 75日単純移動平均値
        result.sma75DayChange = read(11)             // 75日単純移動平均値変化率
        result.smacd75Day = read(12)                // 75日移動平均乖離率
        result.sma13Weekly = read(11)               // 13週単純移動平均値
        result.sma13WeeklyChange = read(11)          // 13週単純移動平均値変化率
        result.smacd13Weekly = read(12)             // 13週移動平均乖離率
        result.sma26Weekly = read(11)               // 26週単純移動平均値
        result.sma26WeeklyChange = read(11)          // 26週単純移動平均値変化率
        result.smacd26Weekly = read(12)             // 26週移動平均乖離率
        result.vma5Yday = read(11)                  // 出来高5日移動平均値
        result.vma5YdayChange = read(11)             // 出来高5日移動平均値変化率
        result.vmacd5Yday = read(12)                // 出来高5日移動平均乖離率
        result.vma5YdayDate = read(7)               // 出来高5日移動平均ベース日付
        result.vma5YdayTick = read(11)              // 出来高5ティック移動平均値
        result.vma5YdayTickChange = read(11)         // 出来高5ティック移動平均値変化率
        result.vmacd5YdayTick = read(12)            // 出来高5ティック移動平均乖離率
        result.vma5TickDate = read(7)               // 出来高5ティック移動平均ベース日付
        result.psychological = read(12)             // サイコロジカルライン
        result.psychologicalWin = read(4)           // サイコロジカル計算幅
        result.psychologicalLose = read(4)               // サイコロジカル日数
        result.psychologicalRate = read(7)          // サイコロジカル判定値
        result.psychologicalDat = read(12)          // サイコロジカル計算日付

        // The closing block is 118 characters: 18 for each 52-week price and 21 for each lifetime
        // price, each followed by a 10-character date.
        result.yrhigh = read(18)                    // 52週−高値
        result.yrhighdat = read(10)                 // 52週−高値日付
        result.yrlowF = read(18)                    // 52週−安値
        result.yrlowdat = read(10)                  // 52週−安値日付
        result.lifeHigh = read(21)                  // 上場来高値
        result.lfHghDat = read(10)                      // 上場来高値日付
        result.lifeLow = read(21)                   // 上場来安値
        result.lfLowDat = read(10)                      // 上場来安値日付

    }
}
