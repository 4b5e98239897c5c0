/*
 * Limit or market price type, labelled according to the order condition.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class PriceType : StringEnumDefault {
    limit,
    market,
    ;

    /**
     * Each condition picks a limit label and a market label. market with notExecuted gives 成行, the
     * same label as market with none.
     */
    fun text(byCondition: OrderCondition): String {
        return when (byCondition) {
            OrderCondition.none -> if (this == limit) "指値" else "成行"
            OrderCondition.sessionStart -> if (this == limit) "寄指" else "寄成"
            OrderCondition.sessionEnd -> if (this == limit) "引指" else "引成"
            OrderCondition.notExecuted -> if (this == limit) "不成" else "成行"
            OrderCondition.ioc -> if (this == limit) "IOC指" else "IOC成"
        }
    }
}
