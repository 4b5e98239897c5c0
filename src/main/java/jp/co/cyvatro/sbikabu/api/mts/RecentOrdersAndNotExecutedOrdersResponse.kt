/*
 * Holds the order list and error fields of the recent and not-yet-executed orders response, with
 * each Record keeping raw strings and enums as received. Every derived value except
 * primaryOrderData is a plain getter, so it is recomputed from the current fields on each read.
 * primaryOrderData is built from the record once, on first access, and then reused. orderMethod,
 * derived from autoOrderType and the two RBE kinds, picks the price used in
 * secondaryStopLimitCondition and decides isEnableBoardOrderCorrect. orderTypeInfo combines
 * stockKey, buySell and tradeType.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.count
import corelib.ios.remove
import corelib.util.DateTextFormatter
import corelib.util.OrderInquiryUtils
import corelib.util.check
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderStatus
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.constants.enumType.TradeStatus
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.model.PrimaryOrderData
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import unnamed.Formatter

/**
 * 最近の売買注文および未約定注文情報
 */
class RecentOrdersAndNotExecutedOrdersResponse : MTSResponse() {

    // 注文一覧
    var records: MutableList<Record> = mutableListOf()

    // エラーコード
    var errorCode: String? = null

    // エラーメッセージ
    var errorMessage: String? = null

    // エラーステータス
    var errorStatus: String? = null

    /**
     * 最近の売買注文および未約定注文情報のrecord
     */
    class Record {

        // 銘柄コード
        var productCode: String? = null

        // 市場コード
        var exchangeCode: String? = null

        // 銘柄名
        var productName: String? = null

        // 取引ID
        var tradeIdF: String? = null

        // 注文番号
        var orderId: String? = null

        // 注文No
        var orderNo: String? = null

        // 約定状況のステータス名
        var statusF: String? = null

        // 約定状況のステータス区分
        var status: TradeStatus? = null

        // 取引区分
        var tradeId: TradeId? = null

        // 注文期日 (yyyyMMdd表記)
        var primaryOrderTerm: String? = null

        // 2次注文期日 (yyyyMMdd表記)
        var secondaryOrderTerm: String? = null

        // 経由マーケット
        var exchangeCode2: String? = null

        // 注文数量
        var orderQuantity1: String? = null

        // 未約定数量
        var unactualQuantity: String? = null

        // LIMIT値
        var primaryLimitPrice: String? = null

        // STOP値 (トリガー値段)
        var primaryTriggerPrice: String? = null

        // STOP条件 (Trigger値ステータス)
        var primaryTriggerZone: TriggerZone? = null

        // LIMIT値
        var secondaryLimitPrice: String? = null

        // STOP値 (トリガー値段)
        var secondaryTriggerPrice: String? = null

        // STOP条件 (Trigger値ステータス)
        var secondaryTriggerZone: TriggerZone? = null

        // 注文期限
        var primaryOrderLimit: OrderLimit? = null

        // 注文期限 OCO注文用
        var primaryOcoOrderLimit: OrderLimit? = null

        // OCO値段
        var primaryOcoPrice: String? = null

        // 注文期限
        var secondaryOrderLimit: OrderLimit? = null

        // 注文期限 OCO注文用
        var secondaryOcoOrderLimit: OrderLimit? = null

        // OCO値段
        var secondaryOcoPrice: String? = null

        // 1次注文のRBE注文種別
        var primaryRbeOrderType: RbeOrderKind? = null

        // 2次注文のRBE注文種別
        var secondaryRbeOrderType: RbeOrderKind? = null

        // 1次注文のRBE注文状態
        var primaryRbeOrderStatus: RbeOrderStatus? = null

        // 自動注文区分 (IF / DONE)
        var autoOrderType: String? = null

        // 1次注文番号
        var autoOrderNo: String? = null

        // 預り区分
        var hitokuteiTradeKbn: String? = null

        // 入力日時
        var inputDateF: String? = null

        // 約定の状態
        var execStatus: String? = null

        // 約定の状態名
        var execStatusF: String? = null

        // 預り区分名/手数料区分 ("/"区切り)
        var hitokuteiTradeKbnF: String? = null

        // 入金期日
        var paymentLimitF: String? = null

        // 参考値段
        var trdprc1F: String? = null

        // 口座情報
        var accountInformation: String? = null

        // 未約定数量(括弧付)
        var unactualyQuantity: String? = null

        // 約定状況　色区分
        var tradeColorFlag: String? = null

        // 一次注文のデータ
        val primaryOrderData: PrimaryOrderData by lazy { PrimaryOrderData(this) }

        /**
         * 取引区分と入金期日の表示文字列
         */
        val tradeIfAndPaymentLimitFValue: String get() {
            // A non-empty payment limit is wrapped in parentheses, while null or "" becomes "", so
            // no empty "()" is shown.
            val paymentLimitF = paymentLimitF.takeIf { it.orEmpty().isNotEmpty() }?.run { "($this)" }
                .orEmpty()
            // For example, tradeIdF "A" with paymentLimitF "B" gives "A(B)", and a null tradeIdF
            // with an empty limit gives "".
            return (tradeIdF ?: "") + paymentLimitF
        }

        val stockKey: StockKey? get() {
            // The product name is passed through OrderInquiryUtils.productName before the key is
            // built, so the key never uses the raw name.
            val trimmedProductName = OrderInquiryUtils.productName(productName)

            // create returns a nullable key, so every caller of stockKey must handle null.
            return StockKey.create(productCode, trimmedProductName, exchangeCode)
        }

        val marketType: MarketType? get() {
            // Null whenever stockKey cannot be created.
            return this.stockKey?.marketType
        }

        /**
         * Both buySell and tradeType are null when tradeId is null.
         */
        val buySell: BuySell? get() = tradeId?.buySell

        val tradeType: TradeType? get() = tradeId?.tradeType

        // 預り区分の生値に一致する区分
        val depositType: DepositType? get() =
            DepositType.values().firstOrNull { it.rawValue == hitokuteiTradeKbn }

        /**
         * A deposit type that is null or does not match counts as not isJrNisa.
         */
        fun isJrNisaOrder(): Boolean = this.depositType?.isJrNisa ?: false

        /**
         * The account-level flag in SharedData alone is enough; the order's own deposit type is
         * only a second way to reach true.
         */
        val isDisplayForAccountInformation get() =
            SharedData.instance.isJrNisaAccount || isJrNisaOrder()

        /**
         * For example, "X" becomes "[X]", and null or "" becomes "".
         */
        val kakkoStatusF: String get() {
            return statusF?.takeIf { it.isNotEmpty() }?.let {
                "[$it]"
            }.orEmpty()
        }

        val kakkoExecStatusF: String get() {
            return execStatusF?.takeIf { it.isNotEmpty() }?.let {
                "[$it]"
            }.orEmpty()
        }

        val commissionKbn: String get() {
            // The formatted value holds the deposit name and the commission class separated by
            // "/".
            val commissionKbn = hitokuteiTradeKbnF?.split("/")

            // For example, "A/B" gives "B" and "A/B/C" also gives "B"; "A" or null gives "".
            return if (commissionKbn != null && commissionKbn.count > 1) {
                commissionKbn[1]
            } else {
                ""
            }
        }

        val notParenthesesUnactualyQuantity: String get() {
            // The "(" and ")" passed to remove are stripped, so "(100)" gives "100", and null
            // gives "".
            return unactualyQuantity?.remove(listOf("(", ")")).orEmpty()
        }

        val securityCode: String get() {
            // A missing code shows the empty mark instead of "()".
            return productCode?.let { "($it)" } ?: Formatter.getEmptyMark()
        }

        val isDisplayRepayment: Boolean get() {
            // True only for a known tradeId that is not cash; a null tradeId yields false.
            return tradeId?.isCash?.not() ?: false
        }

        val depositTypeName: String get() {
            val commissionKbn = hitokuteiTradeKbnF?.split("/")
            // When the name part before "/" is already the empty mark, the empty mark is returned
            // even if the raw code would match a DepositType.
            if (commissionKbn != null && commissionKbn.isNotEmpty() && commissionKbn[0] == Formatter.getEmptyMark()) return Formatter.getEmptyMark()
            val depositType = this.depositType
            // If no DepositType matches the raw code, the empty mark is shown.
            return depositType?.text ?: Formatter.getEmptyMark()
        }

        val orderingMarket: String get() {
            // Actual trades show "--"; otherwise a null exchangeCode2 falls back to "".
            return if (tradeId?.isActual == true) "--" else Formatter.nullValue(exchangeCode2, "")
        }

        val orderTypeText: String? get() {
            // The two trade-type checks come first, so for those trades the empty mark wins over
            // any auto-order value.
            return when {
                tradeId?.isTachiaigai.check -> Formatter.getEmptyMark()
                tradeId?.isActual.check -> Formatter.getEmptyMark()
                else -> autoOrderType?.let { orderType ->
                    when {
                        // With no IF/DONE marker, the label comes from the primary RBE kind, and
                        // any other kind, null included, shows "通常".
                        orderType.isEmpty() -> when (primaryRbeOrderType) {
                            RbeOrderKind.stopOrder -> "逆指値"
                            RbeOrderKind.oco -> "OCO"
                            else -> "通常"
                        }
                        // The IF side of a linked order is labeled IFD1 and the DONE side IFD2;
                        // any other non-empty value, or a null autoOrderType, gives null.
                        orderType == "IF" -> "IFD1"
                        orderType == "DONE" -> "IFD2"
                        else -> null
                    }
                }
            }
        }

        val priceMethodText: String? get() {
            return when {
                // The price method text appears only when autoOrderType is not empty per corelib's
                // isEmpty.
                autoOrderType.isEmpty() -> null
                else -> when (primaryRbeOrderType) {
                    RbeOrderKind.stopOrder -> "（逆指値）"
                    RbeOrderKind.oco -> "（OCO）"
                    // Unlike orderTypeText, a null primary kind gives no text here instead of
                    // "（通常）".
                    null -> null
                    else -> "（通常）"
                }
            }
        }

        val orderMethod: OrderMethod get() {
            // An empty marker or "DONE" means the record is judged by its primary RBE kind alone.
            return if (autoOrderType.isEmpty() || autoOrderType == "DONE") {
                if (primaryRbeOrderType == RbeOrderKind.oco) OrderMethod.oco else OrderMethod.normal
            } else {
                // Any other marker, such as "IF", is judged by the secondary kind; for example,
                // "IF" with a secondary OCO kind gives ifdoco.
                if (secondaryRbeOrderType == RbeOrderKind.oco) OrderMethod.ifdoco else OrderMethod.ifd
            }
        }

        fun isEnableBoardOrderCorrect(): Boolean {
            // Only records whose orderMethod is normal allow board order correction, so every IFD
            // and OCO variant returns false.
            return this.orderMethod == OrderMethod.normal
        }

        //1次注文逆指値指値発注条件
        val primaryStopLimitCondition: StopLimitCondition get() {
            // The value is delegated to the lazily built primaryOrderData.
            return primaryOrderData.stopLimitCondition
        }

        //1次注文逆指値指値発注済み
        val primaryStopLimitFired: Boolean get() {
            return primaryOrderData.isStopLimitFired
        }

        // 2次注文発注条件
        val secondaryStopLimitCondition: StopLimitCondition get() {

            // Only ifd takes the secondary limit price; every other method, ifdoco included, takes
            // the secondary OCO price.
            val orderPrice = when (this.orderMethod) {
                OrderMethod.ifd -> secondaryLimitPrice
                else -> secondaryOcoPrice
            }

            // Exactly "0" means a market order, and any other value, null included, is treated as
            // a limit; for example, ifd with secondaryLimitPrice "0" gives PriceType.market.
            val priceType = when (orderPrice) {
                "0" -> PriceType.market
                else -> PriceType.limit
            }

            // The trigger zone and price always come from the secondary fields, whichever price
            // was chosen.
            return StopLimitCondition(
                triggerZone = secondaryTriggerZone,
                triggerPrice = secondaryTriggerPrice,
                limitPrice = orderPrice,
                priceType = priceType
            )
        }

        val secondaryOrderTermText: String? get() {
            // Reformats the stored yyyyMMdd term into yy/MM/dd for display.
            return DateTextFormatter.format(secondaryOrderTerm, "yyyyMMdd", "yy/MM/dd")
        }

        fun orderTypeInfo(forEntryType: OrderEntryType): OrderTypeInfo? {
            // Each computed getter is read once into a local, so the null check and the
            // constructor see the same values.
            val stockKey = this.stockKey
            val buySell = this.buySell
            val tradeType = this.tradeType

            // If any of the three is missing, no OrderTypeInfo can be built and the caller gets
            // null.
            if (stockKey == null || buySell == null || tradeType == null) {
                return null
            }

            return OrderTypeInfo(stockKey, forEntryType, tradeType, buySell)
        }

    }
}
