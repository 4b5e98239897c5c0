/*
 * Holds the fields of an IFD new order: it extends BaseOrderRequest with the primary order's term
 * settings and the secondary (settlement) order's price, limit, OCO, Rbe and stop settings. Every
 * added property is nullable and starts as null.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.request

import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition

class IFDNewOrderRequest : BaseOrderRequest() {

    var ippanMgPaymentLimit: String? = null

    /** 注文期限日 */
    var primaryOrderTermDate: String? = null

    var primarySpanType: SpanType? = null

    /**
     * Prices are kept as strings, as in secondaryOcoPrice, and are not parsed or checked here.
     */
    var secondaryLimitPrice: String? = null

    /** 決済OCO注文区分 */
    var secondaryOcoOrderLimit: OrderLimit? = null

    /** 決済OCO注文指値 */
    var secondaryOcoPrice: String? = null

    /** 決済注文条件 */
    var secondaryOrderLimit: OrderLimit? = null

    /** 決済注文の注文期限日 */
    var secondaryOrderTermDate: String? = null

    var secondaryRbeOrderKind: RbeOrderKind? = null

    var secondarySpanType: SpanType? = null

    var secondaryStopLimitCondition: StopLimitCondition? = null

    /**
     * This is a separate field from ippanMgPaymentLimit, and each is set on its own.
     */
    var paymentLimit: String? = null
}
