/*
 * Execution condition for speed orders, either none or IOC, with the Japanese label shown for
 * each.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/** スピード発注: 約定条件 */
enum class SpeedOrderCondition : StringEnumDefault {
    none,
    ioc,
    ;

    /** 表示名 */
    val text: String
        get() {
            return when (this) {
                none -> "なし"
                ioc -> "IOC"
            }
        }
}
