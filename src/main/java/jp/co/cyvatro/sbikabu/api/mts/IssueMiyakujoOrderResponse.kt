/*
 * Holds the parsed result of an MTS order request: error details, a price string, a color flag and
 * two record lists. Record1 keeps only a price, an unexecuted quantity and a trade id as raw
 * strings. Record2 carries one order's identifiers, status and quantities, plus its stop, OCO and
 * chained-order settings, as strings and enum types. Record2 adds read-only views over those
 * fields, identity by order number and order ID, and a copy into
 * RecentOrdersAndNotExecutedOrdersResponse.Record, so the same order can be passed to code that
 * takes that type.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.remove
import corelib.util.check
import corelib.util.getIntegerValue

import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderStatus
import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.constants.enumType.TradeStatus
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone

/**
 * Every field is nullable or starts as an empty list, so an instance can be read before any values
 * are filled in.
 */
class IssueMiyakujoOrderResponse : MTSResponse() {

    var errorCode: String? = null
    var errorStatus: String? = null
    var errorMessage: String? = null
    var trdprc1F: String? = null
    var tradeColorFlag: String? = null

    /**
     * Non-null and initially empty, so callers can iterate it without a null check even when no
     * rows were added; recordList2 follows the same rule.
     */
    var recordList1: MutableList<Record1> = mutableListOf()
    class Record1 {
        var limitPriceF: String? = null
        var unactualyQuantity: String? = null
        var tradeId: String? = null
    }

    var recordList2: MutableList<Record2> = mutableListOf()
    class Record2 {
        var orderNo: String? = null
        var orderId: String? = null
        var status: TradeStatus? = null
        var statusF: String? = null
        var tradeId: TradeId? = null
        var tradeIdF: String? = null
        var paymentLimitF: String? = null
        var orderQuantity1: String? = null
        var unactualyQuantity: String? = null
        var inputDateF: String? = null

        // The primary fields describe the first stop or OCO leg and the secondary fields the
        // chained order that follows; order-limit, trigger-zone and stop-kind values are enums,
        // while prices, terms and the chained order type and number stay strings.
        var primaryOrderTerm: String? = null                        // 逆指値注文_期限
        var primaryRbeOrderType: RbeOrderKind? = null               // 逆指値注文_逆指値注文種別
        var primaryRbeOrderStatus: RbeOrderStatus? = null           // 逆指値注文_逆指値注文状態フラグ
        var primaryOrderLimit: OrderLimit? = null                   // 逆指値注文_指値種別
        var primaryLimitPrice: String? = null                       // 逆指値注文_指値値段
        var primaryTriggerZone: TriggerZone? = null                 // 逆指値注文_トリガーゾーン
        var primaryTriggerPrice: String? = null                     // 逆指値注文_トリガーリミット
        var primaryOcoOrderLimit: OrderLimit? = null                // OCO注文_一次指値種別
        var primaryOcoPrice: String? = null                         // OCO注文_一次値段
        var autoOrderType: String? = null                           // 連続注文_注文種別
        var autoOrderNo: String? = null                             // 連続注文_注文番号
        var secondaryRbeOrderType: RbeOrderKind? = null             // 連続注文_逆指値注文種別
        var secondaryTriggerZone: TriggerZone? = null               // 連続注文_連続逆指値トリガーゾーン
        var secondaryTriggerPrice: String? = null                   // 連続注文_連続逆指値トリガーリミット
        var secondaryOrderLimit: OrderLimit? = null                 // 連続注文_連続逆指値指値種別
        var secondaryLimitPrice: String? = null                     // 連続注文_連続逆指値指値値段
        var secondaryOrderTerm: String? = null                      // 連続注文_連続逆指値期限
        var secondaryOcoOrderLimit: OrderLimit? = null              // OCO注文_連続逆指値ＯＣＯ指値種別
        var secondaryOcoPrice: String? = null                       // OCO注文_連続逆指値ＯＣＯ値段

        // Plain alias of primaryLimitPrice with no formatting applied.
        val limitPrice: String?
            get() = primaryLimitPrice

        // True when check on the primary limit type's isLimit gives false; when primaryOrderLimit
        // is null the safe call hands null to check, so the answer then rests on how check treats
        // null.
        val isMarket: Boolean
            get() = !(primaryOrderLimit?.isLimit).check


        // 括弧を取り除いてから数値に変換する
        val unactualyQuantityInt: Int?
            get() = unactualyQuantity?.remove(listOf("(", ")"))?.getIntegerValue()


        // Taken from the TradeId enum; null whenever tradeId is null.
        val buySell: BuySell?
            get() = tradeId?.buySell


        // Two records count as the same order when both orderNo and orderId match, nulls included,
        // so list lookups such as contains or indexOf find an order even if its status or
        // quantities differ; any argument that is not a Record2 gives false.
        override fun equals(other: Any?): Boolean {
            if (other !is Record2) { return false }
            return this.orderNo == other.orderNo && this.orderId == other.orderId
        }


        /**
         * RecentOrdersAndNotExecutedOrdersResponse.Record に変換する
         */
        val orderRecord: RecentOrdersAndNotExecutedOrdersResponse.Record get() {
            // The getter is computed, so each access builds a new Record; assigning its fields
            // afterwards does not change this Record2, and a field added to Record2 is not carried
            // over unless it is also copied here.
            return RecentOrdersAndNotExecutedOrdersResponse.Record().also {
                it.orderNo = this.orderNo
                it.orderId = this.orderId
                it.status = this.status
                it.statusF = this.statusF
                it.tradeId = this.tradeId
                it.tradeIdF = this.tradeIdF
                it.paymentLimitF = this.paymentLimitF
                it.orderQuantity1 = this.orderQuantity1
                it.unactualyQuantity = this.unactualyQuantity
                it.inputDateF = this.inputDateF

                it.primaryOrderTerm = this.primaryOrderTerm
                it.primaryRbeOrderType = this.primaryRbeOrderType
                it.primaryRbeOrderStatus = this.primaryRbeOrderStatus
                it.primaryOrderLimit = this.primaryOrderLimit
                it.primaryLimitPrice = this.primaryLimitPrice
                it.primaryTriggerZone = this.primaryTriggerZone
                it.primaryTriggerPrice = this.primaryTriggerPrice
                it.primaryOcoOrderLimit = this.primaryOcoOrderLimit
                it.primaryOcoPrice = this.primaryOcoPrice
                it.autoOrderType = this.autoOrderType
                it.autoOrderNo = this.autoOrderNo
                it.secondaryRbeOrderType = this.secondaryRbeOrderType
                it.secondaryTriggerZone = this.secondaryTriggerZone
                it.secondaryTriggerPrice = this.secondaryTriggerPrice
                it.secondaryOrderLimit = this.secondaryOrderLimit
                it.secondaryLimitPrice = this.secondaryLimitPrice
                it.secondaryOrderTerm = this.secondaryOrderTerm
                it.secondaryOcoOrderLimit = this.secondaryOcoOrderLimit
                it.secondaryOcoPrice = this.secondaryOcoPrice
            }
        }
    }

}
