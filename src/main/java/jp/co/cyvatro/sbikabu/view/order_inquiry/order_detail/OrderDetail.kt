/*
 * Turns the first record of a recent-and-unexecuted-orders response into display-ready strings,
 * colours and flags for an order detail screen. The data constructor reads that record once and
 * fills the fields, branching on order method (OCO, IFD and other methods with a secondary order)
 * and on whether a stop order has fired. Private helpers build the trade name, the OCO primary
 * texts and the order method label. Instances are filled only at construction and carry no other
 * behaviour.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail

import corelib.ios.UIColor
import corelib.util.OrderInquiryUtils
import corelib.util.check
import corelib.util.enclosed

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppColors.GradientType
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.constants.enumType.TradeStatus

import unnamed.Formatter

class OrderDetail {

    /**
     * Stays empty when the response has no record; otherwise it holds the security code followed
     * by the product name.
     */
    var title: String = ""
    var market: String? = null
    var orderingMarket: String? = null
    /**
     * Declared lateinit but assigned in init, which runs before either constructor body, so it can
     * be read after both constructors.
     */
    lateinit var statusColor: UIColor
    lateinit var gradientType: GradientType
    var tradeName: String? = null
    var orderId: String? = null
    var statusF: String? = null
    var paymentLimit: String? = null
    var orderQuantity: String? = null
    var unactualyQuantity: String? = null
    var actualQuantity: String? = null
    var inputDate: String? = null
    var accountInformation: String? = null
    var depositType: String? = null
    var orderMethod: String? = null
    var tesuuRyo: String? = null
    var relatedNumber: String? = null
    var primaryLimitPrice: String? = null
    var primaryOrderCondition: String? = null
    var primaryStopLimit: String? = null
    var primaryOcoLimitPrice: String? = null
    var primaryOcoOrderCondition: String? = null
    var primaryOcoStopLimitPrice: String? = null
    var primaryOrderTerm: String? = null
    var primaryOrderTitle: String? = null
    var primaryGradientType: GradientType? = null
    var secondaryOrderTitle: String? = null
    var secondaryGradientType: GradientType? = null
    var secondaryLimitPrice: String? = null
    var secondaryOrderCondition: String? = null
    var secondaryStopLimit: String? = null
    var secondaryOcoLimitPrice: String? = null
    var secondaryOcoOrderCondition: String? = null
    var secondaryOcoStopLimitPrice: String? = null
    var secondaryOrderTerm: String? = null
    /**
     * Both flags stay false unless a record is present and its status and trade id allow the
     * action.
     */
    var isEnableCorrect: Boolean = false
    var isEnableCancel: Boolean = false



    // 初期化
    init {
        this.title = ""
        this.statusColor = AppColors[R.color.stay, MainActivity.instance]
        this.gradientType = GradientType.BLACK_ONLY
    }

    constructor()

    // コンストラクタ
    constructor(data: RecentOrdersAndNotExecutedOrdersResponse) {
        this.title = ""
        this.statusColor = AppColors[R.color.stay, MainActivity.instance]
        this.gradientType = GradientType.BLACK_ONLY
        // Only the first record is used; with an empty list every field keeps the defaults from
        // init (empty title, stay colour, BLACK_ONLY, null texts, false flags).
        val record = data.records.firstOrNull()
        if (record != null) {
            this.title = "${record.securityCode} ${OrderInquiryUtils.productName(record.productName)}"
            this.market = record.marketType?.textWithPriorityMarketChar ?: ""
            this.orderingMarket = record.orderingMarket
            // A null trade id falls back to the ACTUAL gradient rather than the BLACK_ONLY
            // default.
            this.gradientType = record.tradeId?.gradientType ?: GradientType.ACTUAL
            this.tradeName = getTradeName(record.tradeId, record.tradeIdF)
            this.orderId = record.orderId
            // Finished orders are shown in the down colour and every other status, null included,
            // in the stay colour.
            this.statusColor =
                if (record.status == TradeStatus.FINISH) AppColors[R.color.down, MainActivity.instance]
                else AppColors[R.color.stay, MainActivity.instance]
            this.statusF = record.statusF
            this.paymentLimit =if (record.isDisplayRepayment) Formatter.nullValue(record.paymentLimitF) else null
            this.orderQuantity = Formatter.number(record.orderQuantity1, mark = AppConstants.stock)
            // The quantity is wrapped in parentheses when present, and let passes the possibly
            // null result on together with a zero-plus-unit string.
            this.unactualyQuantity = record
                .unactualyQuantity?.enclosed("(", ")")
                .let { Formatter.number(it, "0"+AppConstants.stock, mark = AppConstants.stock) }
            this.actualQuantity = Formatter.number(record.unactualQuantity, mark = AppConstants.stock)
            this.inputDate = Formatter.nullValue(record.inputDateF)
            this.accountInformation =
                if (record.isDisplayForAccountInformation) record.accountInformation else null
            this.depositType = Formatter.nullValue(record.depositTypeName)
            this.orderMethod = getOrderMethodText(record)
            this.tesuuRyo =
                if (record.tradeId == TradeId.TACHIAIGAI || record.tradeId == TradeId.TACHIAIGAI_TRADE) Formatter.emptyMark
                else Formatter.nullValue(record.commissionKbn)
            this.relatedNumber = Formatter.nullValue(record.autoOrderNo)
            // OCO orders fill only the Oco price, condition and stop fields, and other methods
            // fill the plain ones, so the view shows one set or the other.
            if (record.orderMethod == OrderMethod.oco) {
                // OCO
                this.primaryOcoLimitPrice = getPrimaryOcoLimitPriceText(record)
                this.primaryOcoOrderCondition = getPrimaryOcoOrderConditionText(record)
                this.primaryOcoStopLimitPrice = getPrimaryOcoStopLimitText(record)
            } else {
                // OCOではない
                val isStopOrder =
                    record.primaryRbeOrderType == RbeOrderKind.stopOrder && !record.primaryStopLimitFired
                this.primaryLimitPrice = Formatter.number(
                    record.primaryLimitPrice.takeIf { !isStopOrder && record.primaryOrderData.orderLimit?.isLimit != false },
                    mark = AppConstants.yen
                )
                // A null trade type is treated as not actual, so its condition text is still
                // filled.
                if (record.tradeType?.isActual != true) {
                    this.primaryOrderCondition = Formatter.nullValue(record.primaryOrderLimit.takeUnless { isStopOrder }?.text)
                }
                this.primaryStopLimit = Formatter.nullValue(
                    record.primaryStopLimitCondition?.text(
                        record.primaryOrderLimit
                    )
                )
            }
            this.primaryOrderTerm = Formatter.nullValue(record.primaryOrderTerm)
            // Both legs get titles from the buy/sell side, with the second leg using the reverse
            // side; a null side yields "IFD1()" and "IFD2()" with no gradient.
            if (record.orderMethod.hasSecondaryOrder) {
                this.primaryOrderTitle = "IFD1(${record.buySell?.textWithKana ?: ""})"
                this.primaryGradientType = record.buySell?.gradientType
                this.secondaryOrderTitle = "IFD2(${record.buySell?.reverse?.textWithKana ?: ""})"
                this.secondaryGradientType = record.buySell?.reverse?.gradientType

                // For IFD the second leg shows either limit price and condition or the stop
                // condition, chosen by whether its order type is a stop order; other secondary
                // methods fill the Oco set with full details.
                if (record.orderMethod == OrderMethod.ifd) {
                    val isStopLimitHappen =
                        record.secondaryRbeOrderType == RbeOrderKind.stopOrder
                    this.secondaryLimitPrice = Formatter.number(
                        record.secondaryLimitPrice.takeIf { !isStopLimitHappen },
                        mark = AppConstants.yen
                    )
                    this.secondaryOrderCondition = Formatter.nullValue(
                        record.secondaryOrderLimit.takeUnless { isStopLimitHappen }?.text
                    )
                    this.secondaryStopLimit = Formatter.nullValue(
                        record.secondaryStopLimitCondition.takeIf { isStopLimitHappen }?.text(record.secondaryOrderLimit))
                } else {
                    this.secondaryOcoLimitPrice = Formatter.number(
                        record.secondaryLimitPrice,
                        mark = AppConstants.yen
                    )
                    this.secondaryOcoOrderCondition =
                        Formatter.nullValue(record.secondaryOrderLimit?.text)
                    this.secondaryOcoStopLimitPrice = Formatter.nullValue(
                        record.secondaryStopLimitCondition?.ocoText(
                            record.secondaryOrderLimit,
                            record.secondaryOcoOrderLimit,
                            showDetails = true
                        )
                    )
                }
                this.secondaryOrderTerm = Formatter.nullValue(record.secondaryOrderTermText)
            }
            // Correction needs both the status and the trade id to allow it, and a null in either
            // one gives false.
            this.isEnableCorrect = record.status?.isEnableCorrect == true && record.tradeId?.isEnableCorrect == true
            this.isEnableCancel = record.status?.isEnableCancel == true
        }
    }

    /**
     * Trades outside the session use the server-supplied text, others use the enum's name; the
     * suffix is always appended, so a null trade id yields just " (注文詳細)".
     */
    private fun getTradeName(tradeId: TradeId?, tradeIdF: String?): String {
        return when (tradeId) {
            TradeId.TACHIAIGAI,
            TradeId.TACHIAIGAI_TRADE -> tradeIdF.orEmpty()
            else -> tradeId?.tradeName.orEmpty()
        }.plus(" (注文詳細)")
    }

    /**
     * When the primary stop condition's isFired passes check, the OCO has collapsed to one leg, so
     * the limit price shows the empty mark.
     */
    private fun getPrimaryOcoLimitPriceText(order: RecentOrdersAndNotExecutedOrdersResponse.Record): String? {
        val isSingleOrder = order.primaryStopLimitCondition?.isFired.check
        return when (isSingleOrder) {
            true -> Formatter.emptyMark
            else -> Formatter.number(order.primaryLimitPrice, mark = AppConstants.yen)
        }
    }
    
    /**
     * Uses the same fired test as the limit price helper, so both texts switch to the empty mark
     * together.
     */
    private fun getPrimaryOcoOrderConditionText(order: RecentOrdersAndNotExecutedOrdersResponse.Record): String? {
        val isSingleOrder = order.primaryStopLimitCondition?.isFired.check
        return when (isSingleOrder) {
            true -> Formatter.emptyMark
            else -> Formatter.nullValue(order.primaryOrderLimit?.text)
        }
    }
    
    private fun getPrimaryOcoStopLimitText(order: RecentOrdersAndNotExecutedOrdersResponse.Record): String? {
        return Formatter.nullValue(order.primaryStopLimitCondition?.ocoText(
            order.primaryOrderLimit,
            order.primaryOcoOrderLimit,
            showDetails = true
        ))
    }
    
    /**
     * The order of the cases matters: an actual trade returns null before the outside-session and
     * DONE checks are reached.
     */
    private fun getOrderMethodText(order: RecentOrdersAndNotExecutedOrdersResponse.Record): String? {
        return when {
            order.tradeType?.isActual.check -> null
            order.tradeId?.isTachiaigai.check -> Formatter.emptyMark
            // DONE orders show the order type text and the price method text joined directly, with
            // missing parts treated as empty.
            order.autoOrderType == "DONE" -> "${order.orderTypeText ?: ""}${order.priceMethodText ?: ""}"
            else -> order.orderMethod.text(order.primaryRbeOrderType)
        }
    }
    
    
}
