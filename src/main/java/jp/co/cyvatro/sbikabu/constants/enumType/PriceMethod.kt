/*
 * Order price methods, each with a display label and a mapping onto PriceType for condition-aware
 * labels.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class PriceMethod : StringEnumDefault {
    limit,
    market,
    stopLimit,
    ;

    val text: String get() = when (this) {
        limit -> "指値"
        market -> "成行"
        stopLimit -> "逆指値"
    }

    /**
     * stopLimit has no PriceType of its own and yields limit.
     */
    val priceType: PriceType get() {
        return when (this) {
            limit -> PriceType.limit
            market -> PriceType.market
            stopLimit -> {
                AssertionError("")
                PriceType.limit
            }
        }
    }

    /**
     * A null condition returns text. stopLimit keeps 逆指値 whatever the condition, and the other
     * methods defer to PriceType.text. For example, limit with sessionStart gives 寄指.
     */
    fun textWithCondition(condition: OrderCondition?) = condition?.let {
        when (this) {
            stopLimit -> this.text
            else -> priceType.text(condition)
        }
    } ?: this.text
}
