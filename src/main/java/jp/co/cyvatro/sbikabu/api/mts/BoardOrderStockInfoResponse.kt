/*
 * Holds the stock details for the board and order screens, with most flags kept as raw strings as
 * they arrive, such as "" or "1". The read-only getters turn these strings into booleans, a market
 * type and limit prices, and isEnabled chooses among those booleans by margin trade type. A field
 * holding Formatter.emptyMark is treated as missing by the limit-price getters. NominalRecord
 * keeps Long copies of its price strings in step through its setters.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.StringEnum
import corelib.util.OrderUtils
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.SorServiceType
import jp.co.cyvatro.sbikabu.model.PriceStep
import unnamed.Formatter

/**
 * ボード・注文画面 銘柄情報取得
 */
class BoardOrderStockInfoResponse : MTSResponse() {
    /**
     *  日通し現株指定 ("" or "1")
     */
    var contlStockKbn: String? = null

    /**
     *  日通し買い指定 ("" or "1")
     */
    var dayMgKbnB: String? = null

    /**
     *  日通し売り指定 ("" or "1")
     */
    var dayMgKbnS: String? = null

    /**
     *  証拠金所要額(必要証拠金不足金額表示フラグ)
     */
    var deficitMsgFlag: DeficitMessageType? = null

    /**
     *  証拠金所要額(必要証拠金不足金額メッセージ)
     */
    var deficitMsg: String? = null

    /**
     *  証拠金所要額(証拠金所要額_百万円)
     */
    var guaranteeMoneyRateF: String? = null

    /**
     * 証拠金所要額(証拠金不足額_表示文字列)
     */
    var marginCapacityF: String? = null

    var buyingPowerTotal: String? = null

    /**
     * 一般信用買い指定 ("" or "1")
     */
    var ippanMgKbnLong: String? = null

    /**
     * 一般信用返し指定フラグ
     */
    var mktIppanLoanKbn: String? = null

    /**
     * 一般信用指定 ("" or "1")
     */
    var ippanMgKbnShort: String? = null

    /**
     * ISAサービス有無フラグ ("00", "01", "02", "03")
     */
    var isaServiceKbn: String? = null

    /**
     * ロットサイズ
     */
    var lotSize: String? = null

    /**
     * 貸借区分 ("" or "制" or "貸")
     */
    var mktLoanKbn: String? = null

    /**
     * コード
     */
    var productCode: String? = null

    /**
     * 市場区分 ("1":東証)
     */
    var exchangeCode: String? = null

    /**
     * 銘柄名
     */
    var sectName: String? = null

    /**
     * 銘柄名カナ
     */
    var sectrName: String? = null

    /**
     * 現在値
     */
    var nominalRecords: MutableList<NominalRecord> = ArrayList()

    /**
     * 呼び値?
     */
    var smallTickFlag: String? = null

    /**
     * 高値
     */
    var session1Hi1: String? = null

    /**
     * 安値
     */
    var session1Lo1: String? = null

    /**
     * 前日終値
     */
    var basePrc1: String? = null

    /**
     *  取引所符号リスト(rep)
     */
    var exchangeList: String? = null

    /**
     * 取引所名リスト(rep)
     */
    var exchangeListNameF: String? = null

    /**
     *  取引所(コード、名称)
     */
    var exchangeNameF: String? = null

    /**
     *  売買口座区分(SORよりの注文投入区分)
     */
    var sorServiceType: SorServiceType? = null

    /**
     * プレミアム料・品貸料
     */
    var premiumFee: String? = null

    /**
     * ハイパー逆日歩対象銘柄フラグ ("" or "1")
     */
    var premiumShortSellingKbn: String? = null

    /**
     * Separate from priceSteps; nothing in this class fills one from the other.
     */
    var rawPriceSteps: MutableList<PriceStep> = ArrayList()

    /**
     * ダミー
     */
    var dummy: String? = null

    var ippanMgPaymentKbn: String? = null

    /**
     * 一般信用返済期限内
     */
    var ippanMgPaymentLimit: String? = null

    var positionStatus: String? = null

    // getter

    val hasIppanMarginTradeKbn: Boolean
        get() {
            // General margin buying counts as available if either source says so: ippanMgKbnLong
            // is "1", or mktIppanLoanKbn is exactly "一般". Any other value, including null, counts
            // as not set.
            return (ippanMgKbnLong == "1" || mktIppanLoanKbn == "一般")
        }

    val hasIppanShortMarginTradeKbn: Boolean
        get() {
            return ippanMgKbnShort == "1"
        }

    val hasDayMarginTradeKbn: Boolean
        get() {
            // Day margin counts as available when the day-buy flag, the day-sell flag or the hyper
            // short-sale flag is "1". So a hyper short-sale stock is day-margin enabled even with
            // both day flags blank.
            return (dayMgKbnB == "1" || dayMgKbnS == "1" || premiumShortSellingKbn == "1")
        }

    val isHyperShortSaleStock: Boolean
        get() {
            return premiumShortSellingKbn == "1"
        }

    val marketType: MarketType?
        get() {
            // Finds the first MarketType whose rawValue equals exchangeCode. If no entry matches,
            // the result is null.
            return MarketType.values().firstOrNull { (it as StringEnum).rawValue == exchangeCode }
        }

    var priceSteps: List<PriceStep> = emptyList()

    /**
     * Recomputed from the current high and low on every read, so it follows later changes to
     * either field.
     */
    val middlePrice: String?
        get() = OrderUtils.calcMiddlePrice(session1Hi1, session1Lo1)

    val lowerLimitPrice: String?
        get() {
            // Gives null instead of the display placeholder. For example, a low of
            // Formatter.emptyMark yields null, and "950" yields "950".
            return if (session1Lo1 == Formatter.emptyMark) null else session1Lo1
        }

    val upperLimitPrice: String?
        get() {
            return if (session1Hi1 == Formatter.emptyMark) null else session1Hi1
        }

    /**
     * Only ippanBuy, ippanSellShort and day can come out false; every other trade type is always
     * enabled.
     */
    fun isEnabled(by: MarginTradeType): Boolean {
        return when (by) {
            MarginTradeType.ippanBuy -> hasIppanMarginTradeKbn
            MarginTradeType.ippanSellShort -> hasIppanShortMarginTradeKbn
            MarginTradeType.day -> hasDayMarginTradeKbn
            else -> true
        }
    }

    class NominalRecord {
        /**
         * 現在値
         */
        var nominalPrice: String? = null
            set(nominalPrice) {
                // Writing the string also refreshes intNominalPrice. For example, "1500" gives
                // 1500L, while null or non-digit text such as "1,500" gives null.
                field = nominalPrice
                this.intNominalPrice = nominalPrice?.toLongOrNull()
            }

        /**
         * 現在値単位
         */
        var nominalPriceUnit: String? = null
            set(nominalPriceUnit) {
                field = nominalPriceUnit
                this.intNominalPriceUnit = nominalPriceUnit?.toLongOrNull()
            }

        /**
         * Set by the setters above; assigning these directly does not change the string fields.
         */
        var intNominalPrice: Long? = null
        var intNominalPriceUnit: Long? = null
    }
}
