/*
 * Builds a correction request for an existing order on top of BaseOrderRequest. The order's
 * identifiers and its four locked attributes come from preOrderResponse, so they stay null until
 * that is set. The price getters use isEnableOco2 to choose between the primary price and the OCO
 * price. The trigger getters drop a stop condition that has already fired. Assigning originalOrder
 * fills depositTypeF for display.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.request

import corelib.util.check
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import unnamed.Formatter

class CorrectOrderRequest : BaseOrderRequest() {

    /**
     * Source of every identity getter below and of the four overridden attributes. Replacing it
     * changes all of them at once.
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
     * Null once the primary condition has fired. Otherwise this is the condition's zone, or null
     * when there is no condition.
     */
    val triggerZone: TriggerZone?
        get() = if ((primaryStopLimitCondition?.isFired).check) null else primaryStopLimitCondition?.triggerZone

    /**
     * Same fired rule as triggerZone, applied to the trigger price.
     */
    val triggerPrice: String?
        get() = if ((primaryStopLimitCondition?.isFired).check) null else primaryStopLimitCondition?.triggerPrice

    val limitPrice: String?
        get() {
            return when (orderMethod) {
                // While OCO2 is enabled, the primary limit price is used and the OCO price goes to
                // ocoPrice. Once the stop has fired, the OCO price becomes the limit price and
                // ocoPrice turns null.
                OrderMethod.oco -> if (isEnableOco2) primaryLimitPrice else primaryOcoPrice
                else -> primaryLimitPrice
            }
        }

    val ocoPrice: String?
        get() = when (isEnableOco2) {
            true -> primaryOcoPrice
            else -> null
        }

    val ocoOrderLimit: OrderLimit?
        get() = when (isEnableOco2) {
            true -> primaryOcoOrderLimit
            else -> null
        }

    var originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? by didSet(null) {
        val deposit = this.originalOrder?.depositTypeName ?: ""
        // A non-empty name other than Formatter.emptyMark gets 預り appended, so a name X becomes
        // X預り. An empty name or the empty mark is kept as it is, and a null record gives an empty
        // string.
        this.depositTypeF = if (deposit.isNotEmpty() && deposit != Formatter.emptyMark) "${deposit}預り" else deposit
    }

    /**
     * Derived by the originalOrder block but also publicly writable, so a later direct assignment
     * replaces the derived text.
     */
    var depositTypeF: String? = null
}
