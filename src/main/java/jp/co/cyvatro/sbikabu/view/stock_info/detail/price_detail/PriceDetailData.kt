/*
 * Turns an IssuePriceDetailResponse into display-ready strings for a price detail screen. The
 * no-argument constructor leaves every field as an empty string. The constructor that takes a
 * response fills most fields through Formatter calls. Related values are joined into one string: a
 * value with its time or date, a low-to-high range, or a value and date split across two lines.
 * Each Formatter call passes one of the private placeholder strings, chosen by the kind of value,
 * or an explicit literal.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.price_detail

import corelib.ios.replacingOccurrences
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants

import unnamed.Formatter

/**
 * 価格詳細の表示用データ
 */
class PriceDetailData() {

    /**
     * Every field holds text ready to show on screen; none is parsed back into a number, so
     * callers read them only as display strings.
     */
    var acvol: String = ""
    var turnover: String = ""
    var hstClose: String = ""
    var openPrc: String = ""
    var high: String = ""
    var low: String = ""
    var wtdAve: String = ""
    var tickCount: String = ""
    var trdValue: String = ""
    var lotSize: String = ""
    var priceRange: String = ""
    var sess1Open: String = ""
    var sess2Open: String = ""
    var session1Hi: String = ""
    var session1HTime: String = ""
    var session2Hi: String = ""
    var session1Lo: String = ""
    var session2Lo: String = ""
    var sess1Cls: String = ""
    var sess1Ctim: String = ""
    var sess2Cls: String = ""
    var sess2Ctim: String = ""
    var sess1Vol: String = ""
    var sess2Vol: String = ""
    var mn30Pc: String = ""
    var mn30Nc: String = ""
    var sma5Day: String = ""
    var sma5DayChange: String = ""
    var smacd5Day: String = ""
    var sma25Day: String = ""
    var sma25DayChange: String = ""
    var smacd25Day: String = ""
    var sma75Day: String = ""
    var sma75DayChange: String = ""
    var smacd75Day: String = ""
    var sma13Weekly: String = ""
    var sma13WeeklyChange: String = ""
    var smacd13Weekly: String = ""
    var sma26Weekly: String = ""
    var sma26WeeklyChange: String = ""
    var smacd26Weekly: String = ""
    var vma5Yday: String = ""
    var vma5YdayChange: String = ""
    var vmacd5Yday: String = ""
    var vma5YdayDate: String = ""
    var vma5YdayTick: String = ""
    var vma5YdayTickChange: String = ""
    var vmacd5YdayTick: String = ""
    var vma5YdayTickDate: String = ""
    var psychological: String = ""
    var psychologicalDat: String = ""
    var yrhigh: String = ""
    var yrlowF: String = ""
    var lifeHigh: String = ""
    var lifeLow: String = ""

    /**
     * Placeholder arguments passed to Formatter, chosen by the shape of the value: a value with
     * its date, a date alone, a time alone, or a percentage.
     */
    private val valueAndDateNullValue: String = "--（--/--)"
    private val dateNullValue: String = "(--/--/--)"
    private val timeNullValue: String = "(--:--)"

    private val percentNulValue: String = "--%"

    /**
     * Delegates to the primary constructor first, so any field not assigned below keeps its
     * empty-string default.
     */
    constructor(data: IssuePriceDetailResponse) : this() {
        this.acvol = Formatter.number(data.acvol1)
        // Turnover passes "--千円" as its placeholder argument and "千円" as its suffix, so the
        // placeholder has the same unit as a real value.
        this.turnover = Formatter.number(data.turnover, "--千円", suffix = "千円")
        // Historical close, open, high and low go through numberWithParentheses with the
        // value-and-date placeholder, unlike the plain number calls around them.
        this.hstClose = Formatter.numberWithParentheses(data.hstCloseF, valueAndDateNullValue)
        this.openPrc = Formatter.numberWithParentheses(data.openPrcF, valueAndDateNullValue)
        this.high = Formatter.numberWithParentheses(data.high1F, valueAndDateNullValue)
        this.low = Formatter.numberWithParentheses(data.low1F, valueAndDateNullValue)
        this.wtdAve = Formatter.number(data.wtdAve1)
        this.tickCount = Formatter.number(data.tickCount)
        // The trade value and its date become one string; trdValueDate is also appended to
        // priceRange below.
        this.trdValue = Formatter.number(data.trdValue) + Formatter.nullValue(data.trdValueDate, dateNullValue)
        // A lotSize equal to the literal "--株", or empty, is replaced by the fixed "--株" without
        // calling Formatter; any other value is formatted with the stock suffix.
        this.lotSize = when {
            data.lotSize != "--株" && !data.lotSize.isEmpty() -> Formatter.number(data.lotSize, suffix = AppConstants.stock)
            else -> "--株"
        }
        // The range is built as "<low>円〜<high>円", with the yen suffix on each end, and then the
        // trade-value date is appended after the high end.
        this.priceRange = Formatter.number(data.trdValueLo, suffix = AppConstants.yen) + "〜" + Formatter.number(data.trdValueHi, suffix = AppConstants.yen)
        this.priceRange += Formatter.nullValue(data.trdValueDate, dateNullValue)
        // Each session open, high, low and close value is followed directly by its time, and
        // timeNullValue is passed as the time placeholder.
        this.sess1Open = Formatter.number(data.sess1Open) + Formatter.nullValue(data.sess1Otim, timeNullValue)
        this.sess2Open = Formatter.number(data.sess2Open) + Formatter.nullValue(data.sess2Otim, timeNullValue)
        this.session1Hi = Formatter.number(data.session1Hi) + Formatter.nullValue(data.sess1HTime, timeNullValue)
        this.session2Hi = Formatter.number(data.session2Hi) + Formatter.nullValue(data.sess2Htim, timeNullValue)
        this.session1Lo = Formatter.number(data.session1Lo) + Formatter.nullValue(data.sess1Ltim, timeNullValue)
        this.session2Lo = Formatter.number(data.session2Lo) + Formatter.nullValue(data.sess2Ltim, timeNullValue)
        this.sess1Cls = Formatter.number(data.sess1Cls) + Formatter.nullValue(data.sess1Ctim, timeNullValue)
        this.sess2Cls = Formatter.number(data.sess2Cls) + Formatter.nullValue(data.sess2Ctim, timeNullValue)
        this.sess1Vol = Formatter.number(data.sess1Vol)
        this.sess2Vol = Formatter.number(data.sess2Vol)
        this.mn30Pc = Formatter.number(data.mn30Pc)
        this.mn30Nc = Formatter.number(data.mn30Nc)
        this.sma5Day = Formatter.number(data.sma5Day)
        this.sma5DayChange = Formatter.number(data.sma5DayChange)
        // The smacd and vmacd values pass percentNulValue and the percent suffix, while the
        // matching average and change values just before them use the plain number call.
        this.smacd5Day = Formatter.number(data.smacd5Day, percentNulValue, suffix = AppConstants.percent)
        this.sma25Day = Formatter.number(data.sma25Day)
        this.sma25DayChange = Formatter.number(data.sma25DayChange)
        this.smacd25Day = Formatter.number(data.smacd25Day, percentNulValue, suffix = AppConstants.percent)
        this.sma75Day = Formatter.number(data.sma75Day)
        this.sma75DayChange = Formatter.number(data.sma75DayChange)
        this.smacd75Day = Formatter.number(data.smacd75Day, percentNulValue, suffix = AppConstants.percent)
        this.sma13Weekly = Formatter.number(data.sma13Weekly)
        this.sma13WeeklyChange = Formatter.number(data.sma13WeeklyChange)
        this.smacd13Weekly = Formatter.number(data.smacd13Weekly, percentNulValue, suffix = AppConstants.percent)
        this.sma26Weekly = Formatter.number(data.sma26Weekly)
        this.sma26WeeklyChange = Formatter.number(data.sma26WeeklyChange)
        this.smacd26Weekly = Formatter.number(data.smacd26Weekly, percentNulValue, suffix = AppConstants.percent)
        this.vma5Yday = Formatter.number(data.vma5Yday)
        this.vma5YdayChange = Formatter.number(data.vma5YdayChange)
        this.vmacd5Yday = Formatter.number(data.vmacd5Yday, percentNulValue, suffix = AppConstants.percent)
        this.vma5YdayDate = Formatter.nullValue(data.vma5YdayDate, timeNullValue)
        this.vma5YdayTick = Formatter.number(data.vma5YdayTick)
        this.vma5YdayTickChange = Formatter.number(data.vma5YdayTickChange)
        this.vmacd5YdayTick = Formatter.number(data.vmacd5YdayTick, percentNulValue, suffix = AppConstants.percent)
        this.vma5YdayTickDate = Formatter.nullValue(data.vma5TickDate, timeNullValue)
        this.psychologicalDat = Formatter.nullValue(data.psychologicalDat, timeNullValue)
        // Each '1' becomes ○ and each '0' becomes ●, so for example "1101" is shown as "○○●○".
        this.psychological = Formatter.nullValue(data.psychological).replacingOccurrences("1", "○").replacingOccurrences("0", "●")
        // A second line follows with win, lose and rate run together; lose and rate pass an empty
        // string as their placeholder argument.
        this.psychological += "\n" + Formatter.nullValue(data.psychologicalWin) + Formatter.nullValue(data.psychologicalLose, "") + Formatter.nullValue(data.psychologicalRate, "")
        // The yearly and lifetime highs and lows put the value on one line and its date on the
        // next, with dateNullValue as the date placeholder.
        this.yrhigh = Formatter.number(data.yrhigh) + "\n" + Formatter.nullValue(data.yrhighdat, dateNullValue)
        this.yrlowF = Formatter.number(data.yrlowF) + "\n" + Formatter.nullValue(data.yrlowdat, dateNullValue)
        this.lifeHigh = Formatter.number(data.lifeHigh) + "\n" + Formatter.nullValue(data.lfHghDat, dateNullValue)
        this.lifeLow = Formatter.number(data.lifeLow) + "\n" + Formatter.nullValue(data.lfLowDat, dateNullValue)
    }
}
