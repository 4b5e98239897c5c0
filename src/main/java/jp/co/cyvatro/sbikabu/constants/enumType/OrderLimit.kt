/*
 * Pairs a price type with an execution condition as one code with a display label. condition and
 * priceType split a case back into those parts, and the companion find functions build a case from
 * the parts or from a label, giving null when none fits.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

/**
 *  指値条件
 */
enum class OrderLimit(override val rawValue: String) : StringEnum {
    limitNone(""),
    limitStart("Z"),
    limitEnd("I"),
    limitIoc("P"),
    marketNone("N"),
    marketStart("Y"),
    marketEnd("H"),
    marketIoc("O"),
    funari("F");

    /**
     * Each limit/market pair shares a condition; funari alone gives notExecuted.
     */
    val condition: OrderCondition
        get() = when (this) {
            limitNone, marketNone -> OrderCondition.none
            limitStart, marketStart -> OrderCondition.sessionStart
            limitEnd, marketEnd-> OrderCondition.sessionEnd
            funari -> OrderCondition.notExecuted
            limitIoc, marketIoc -> OrderCondition.ioc
        }

    val text: String
        get() = when (this) {
            limitNone -> "指値"
            limitStart -> "寄指"
            limitEnd -> "引指"
            limitIoc -> "IOC指"
            marketNone -> "成行"
            marketStart -> "寄成"
            marketEnd -> "引成"
            marketIoc -> "IOC成"
            funari -> "不成"
        }

    /**
     * The JvmName keeps this function's JVM name from clashing with the isLimit property getter,
     * which compiles to the same name.
     */
    @JvmName("isLimitOf") fun isLimit() = isLimit

    val isLimit: Boolean
        get() = when (this) {
            // funari counts as a limit, so its priceType is PriceType.limit.
            limitNone, limitStart, limitEnd, limitIoc, funari -> true
            else -> false
        }

    val priceType: PriceType
        get() = if(isLimit) PriceType.limit else PriceType.market

    companion object {
        fun find(byPricetype: PriceType?, orderCondition: OrderCondition?): OrderLimit? {
            return when (byPricetype) {
                // expect 指値
                PriceType.limit -> when (orderCondition) {
                    OrderCondition.none -> limitNone
                    OrderCondition.sessionStart -> limitStart
                    OrderCondition.sessionEnd -> limitEnd
                    OrderCondition.notExecuted -> funari
                    OrderCondition.ioc -> limitIoc
                    else -> null
                }
                // expect 成行
                PriceType.market -> when (orderCondition) {
                    OrderCondition.none -> marketNone
                    OrderCondition.sessionStart -> marketStart
                    OrderCondition.sessionEnd -> marketEnd
                    // No market case means notExecuted, so this falls back to marketNone; the pair
                    // does not round-trip, since marketNone.condition is none.
                    OrderCondition.notExecuted -> marketNone
                    OrderCondition.ioc -> marketIoc
                    else -> null
                }
                else -> null
            }
        }

        /**
         * スラッシュ以降は省いて、先頭の区分から判定する
         */
        fun find(value: String?): OrderLimit? {
            if (value == null)
                return null

            // split always yields at least one part, so values[0] exists; "寄指/x" gives "寄指" and
            // hence limitStart, and a value without a slash is used whole.
            val values = value.split("/")
            val time = values[0]

            // Each label here equals one case's text, so find(x.text) returns x for every case.
            return when (time) {
                "指値" -> limitNone
                "成行" -> marketNone
                "寄指" -> limitStart
                "寄成" -> marketStart
                "引指" -> limitEnd
                "引成" -> marketEnd
                "IOC指" -> limitIoc
                "IOC成" -> marketIoc
                "不成" -> funari
                else -> null
            }
        }
    }
}
