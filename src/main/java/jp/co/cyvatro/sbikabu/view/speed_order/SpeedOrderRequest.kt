/*
 * Holds every parameter of one speed order in a single immutable value. Settings that may not
 * apply to every order are nullable: deposit type, margin trade type, margin close sort type and
 * price.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseSortType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderMarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderPriceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

/**
 * The price field, when given, carries the slippage and the bid and ask prices as strings. The
 * quantity field is also a string, not a number.
 */
data class SpeedOrderRequest(
    val tradeType: TradeType,
    val depositType: DepositType?,
    val marginTradeType: SpeedOrderMarginTradeType?,
    val buySell: BuySell,
    val password: String,
    val securityCode: String,
    val market: String,
    val quantity: String,
    val priceType: SpeedOrderPriceType,
    val orderCondition: SpeedOrderCondition,
    val price: SpeedOrderPrice?,
    val marginCloseSortType: MarginCloseSortType?,
    val hasSpecificAccount: Boolean
)
