/*
 * Builds a correction request for an IFD order. It carries the same order identity, locked
 * attributes and trigger rules as CorrectOrderRequest, plus a secondary leg. The primary leg uses
 * the inherited primary fields. The secondary leg has its own limit, price, stop condition, RBE
 * kind and OCO fields, each a plain stored value with no derivation. No getter here chooses
 * between primary and OCO prices.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.request

import corelib.util.check
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import unnamed.Formatter

class IFDCorrectOrderRequest : BaseOrderRequest() {
    /**
     * Must be set before reading orderNo, orderId, tradeName1, status, rbeOrderStatus or the four
     * overridden attributes, each of which returns null without it.
     */
    var preOrderResponse: PreOrderForCorrectResponse? = null

    val orderNo: String?
        get() = this.preOrderResponse?.orderNo1

    val orderId: String?
        get() = this.preOrderResponse?.orderId

    val tradeName1: String?
        get() = this.preOrderResponse?.tradeIdCode

    val status: String?
        get() = this.preOrderResponse?.status

    val rbeOrderStatus: String?
        get() = this.preOrderResponse?.rbeOrderStatus?.rawValue

    // 変更前の値を返し、変更後の値は無視する。
    override var tradeType: TradeType?
        get() = this.preOrderResponse?.tradeType
        set(value) {}

    // 変更前の値を返し、変更後の値は無視する。
    override var buySell: BuySell?
        get() = this.preOrderResponse?.buySell
        set(value) {}

    // 変更前の値を返し、変更後の値は無視する。
    override var quantity: String?
        get() = this.preOrderResponse?.orderQuantity
        set(value) {}

    // 変更前の値を返し、変更後の値は無視する。
    override var primaryRbeOrderKind: RbeOrderKind?
        get() = this.preOrderResponse?.primaryRbeOrderType
        set(value) {}

    /**
     * Reads only the primary condition and returns null once it has fired.
     * secondaryStopLimitCondition gets no such fired check anywhere in this class.
     */
    val triggerZone: TriggerZone?
        get() = if ((primaryStopLimitCondition?.isFired).check) null else primaryStopLimitCondition?.triggerZone

    val triggerPrice: String?
        get() = if ((primaryStopLimitCondition?.isFired).check) null else primaryStopLimitCondition?.triggerPrice

    /**
     * Secondary-leg fields start null and are returned exactly as they were set.
     */
    var secondaryOrderLimit: OrderLimit? = null

    var secondaryLimitPrice: String? = null

    /**
     * Not consulted by triggerZone or triggerPrice, so a fired secondary condition is still kept
     * here.
     */
    var secondaryStopLimitCondition: StopLimitCondition? = null

    var secondaryRbeOrderKind: RbeOrderKind? = null

    var secondaryOcoOrderLimit: OrderLimit? = null

    var secondaryOcoPrice: String? = null

    var originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? by didSet(null) {
        val deposit = this.originalOrder?.depositTypeName ?: ""
        // Same suffix rule as CorrectOrderRequest: 預り is appended only to a non-empty name that
        // differs from Formatter.emptyMark. A null record gives an empty string.
        this.depositTypeF = if (deposit.isNotEmpty() && deposit != Formatter.emptyMark) "${deposit}預り" else deposit
    }

    /**
     * Also publicly writable, so a direct assignment overrides the text derived from originalOrder
     * until originalOrder is set again.
     */
    var depositTypeF: String? = null
}
