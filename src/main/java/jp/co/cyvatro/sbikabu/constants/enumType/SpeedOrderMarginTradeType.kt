/*
 * Lists the four margin trade categories offered for speed orders and maps each case to the
 * Japanese label used when it is displayed.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/** スピード発注: 取引区分 */
enum class SpeedOrderMarginTradeType : StringEnumDefault {
    seido,
    ippanNonLimited,
    ippan15Days,
    day,
    ;

    /** 表示名 */
    val text: String
        get() {
            return when (this) {
                seido -> "制度"
                ippanNonLimited -> "無期限"
                ippan15Days -> "15日"
                day -> "日計り"
            }
        }
}
