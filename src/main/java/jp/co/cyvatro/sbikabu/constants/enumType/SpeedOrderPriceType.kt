/*
 * Price type of a speed order, limit or market, with the Japanese label shown for each.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/** スピード発注: 価格タイプ */
enum class SpeedOrderPriceType : StringEnumDefault {
    limit,
    market;

    /** 表示名 */
    val text: String
        get() {
            return when (this) {
                limit -> "指値"
                market -> "成行"
            }
        }
}
