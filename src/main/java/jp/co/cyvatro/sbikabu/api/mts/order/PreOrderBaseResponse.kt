/*
 * Holds the fields decoded from the pre-order reply and derives display values from them. Most
 * getters split a raw combined string. session1Hi1Lo1 gives the limit range text and a middle
 * price, and buyingPowerTotal gives capacity and maintenance rate around a slash. decimalPlace
 * reads priceSteps, which is empty until the parser fills it, so it returns 0 before then.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.ios.count
import corelib.ios.remove
import corelib.util.OrderUtils
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.PriceStep
import unnamed.Formatter

/**
 * 取引画面初期表示時 レスポンスクラス
 */
open class PreOrderBaseResponse : MTSResponse() {

    /** 取引種別 */
    var tradeTitle: String? = null
    /** 買付余力（合計） */
    var buyingPowerTotal: String? = null
    /** 指数フラグ */
    var contlStockKbn: String? = null
    /** 足数チェックフラグ */
    var deficitMsgFlag: DeficitMessageType? = null
    /** 足数チェックメッセージ */
    var deficitMsg: String? = null
    /** 銘柄コード */
    var securityCode: String? = null
    /** 市場コード */
    var market: String? = null
    /** 値幅（詳細） */
    var rawPriceSteps: MutableList<PriceStep> = mutableListOf()
    /** セッション1の高値/安値1 */
    var session1Hi1Lo1: String? = null
    /** 非特定取引区分 */
    var hitokuteiTradeKbnF: String? = null
    /** PTS日通し判定フラグ */
    var ptsDaynigitFlag: String? = null
    /** 小口資料要決区分 */
    var smallTickFlag: String? = null
    /** 買付余力（合計）（新NISA） */
    var buyingPowerTotalJrnisaF: String? = null

    /**
     * 市場種別を取得
     */
    val marketType: MarketType?
        get() = this.market?.let { market ->
            MarketType.values().firstOrNull { type ->
                type.rawValue == market
            }
        }
    /**
     * 小数点未満桁数を取得
     */
    val decimalPlace: Int
        get() {
            // Only the first step's stride counts: a stride of "0.1" gives 1, "5" gives 0, and an
            // empty list gives 0.
            if (this.priceSteps.count <= 0) {
                return 0
            }

            val stride = this.priceSteps[0].stride
            val list = stride.split(".")

            if (0 < list.size - 1) {
                return list[1].length
            }
            return 0
        }

    /**
     * 値幅を取得
     */
    val priceRange: String
        get() {
            val emptyMark = Formatter.getEmptyMark()

            val str = this.session1Hi1Lo1
            // Parentheses are stripped and the text is split on the range separator into its two
            // bounds.
            val sep = str?.remove("(")?.remove(")")?.split(AppConstants.getSymbolFrom())

            // The range is shown when the text is present and at least one side is not an empty
            // mark; otherwise only the empty mark follows the label. A value with one part prints
            // just that part with nothing after the tilde.
            return "制限値幅：" + if (!isEmpty(this.session1Hi1Lo1) && sep != null &&
                (!sep[0].contains(Formatter.getEmptyMark()) ||
                    (1 < sep.size && !sep[1].contains(Formatter.getEmptyMark())))) {
                Formatter.number(sep[0], suffix = AppConstants.getYen()) + "〜" +
                    (if (1 < sep.size) Formatter.number(sep[1], suffix = AppConstants.getYen()) else "")
            } else {
                emptyMark
            }
        }


    /**
     * 中値を取得
     */
    val middlePrice: String
        get() {
            if (isEmpty(this.session1Hi1Lo1)) return "0"

            val highPrice: String
            val lowPrice: String

            val session1Hi1Lo1: String? = this.session1Hi1Lo1
            // Parentheses and the yen sign are removed, and the first part is taken as the high
            // and the second as the low. Fewer than two parts, or a null result from
            // calcMiddlePrice, yields "0".
            val list = session1Hi1Lo1?.remove(listOf("(", ")", AppConstants.getYen()))?.split(AppConstants.getSymbolFrom())
            if (list != null && 1 < list.size){
                highPrice = list[0]
                lowPrice = list[1]
            } else {
                return "0"
            }

            return OrderUtils.calcMiddlePrice(highPrice, lowPrice) ?: "0"

        }

    /**
     * 取引余力（合計）を取得
     */
    val capacity: String?
        get() {
            // With "12345/30.5", capacity is "12345" and maintenanceRate is "30.5"; without a
            // slash, capacity is the whole string and maintenanceRate is null.
            val list = this.buyingPowerTotal?.split("/")
            return list?.get(0)
        }

    /**
     * 保証金率を取得
     */
    val maintenanceRate: String?
        get() {
            val list = this.buyingPowerTotal?.split("/")
            if (list != null && 1 < list.size) {
                return list[1]
            } else {
                return null
            }
        }

    /** 表示用配列(計算完了後) */
    var priceSteps: List<PriceStep> = emptyList()
}
