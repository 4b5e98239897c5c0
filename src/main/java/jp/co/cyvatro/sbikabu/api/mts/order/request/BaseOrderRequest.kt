/*
 * Holds the settable fields of a stock order request and derives three values from them: a
 * confirmation code, the OCO2 switch and the last SOR market of the logged-in user. tradeType,
 * buySell, quantity, primaryStopLimitCondition and primaryRbeOrderKind are open so that subclasses
 * can override them. CorrectOrderRequest reads isEnableOco2 to choose which prices it reports.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.request

import corelib.util.check
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.StopLimitCondition
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData

open class BaseOrderRequest {

    var depositType: String? = null
    var market: String? = null
    open var tradeType: TradeType? = null
    open var buySell: BuySell? = null
    var securityCode: String? = null
    open var quantity: String? = null
    var primaryOrderLimit: OrderLimit? = null
    var primaryLimitPrice: String? = null
    open var primaryStopLimitCondition: StopLimitCondition? = null
    open var primaryRbeOrderKind: RbeOrderKind? = null
    var primaryOcoOrderLimit: OrderLimit? = null
    var primaryOcoPrice: String? = null
    var orderMethod: OrderMethod? = null
    var omitConfirm: Boolean? = null
    val confirmYn: String
        get() = if (omitConfirm.check) "1" else "2"
    var password: String? = null

    // ------ Calculated properties ------

    val isEnableOco2: Boolean get() {
        // True only for an OCO order whose primary stop condition has not fired. A null condition
        // passes a null isFired to check.
        return orderMethod == OrderMethod.oco && !(primaryStopLimitCondition?.isFired).check
    }

    val sorLastMarket: String? get() {
        // Only the SOR market has a last-market value. Any other market returns null.
        if (market != MarketType.sor.rawValue) return null
        // 預り区分の生値から DepositType を引く
        val depositType = DepositType.values().firstOrNull { it.rawValue == this.depositType } ?: return null
        val loginInfo = SharedData.instance.loginInfo
        // Junior NISA deposits read a separate field of the shared login info. A missing login
        // info gives null.
        return if (depositType.isJrNisa) {
            loginInfo?.sorLastMarketJrNisa
        } else {
            loginInfo?.sorLastMarket
        }
    }
}
