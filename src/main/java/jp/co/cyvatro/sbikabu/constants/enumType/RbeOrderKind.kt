/*
 * Order kinds by short code. OrderMethod labels a normal stopOrder as 逆指値.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class RbeOrderKind(override val rawValue: String) : StringEnum {

    normal(rawValue = ""),
    stopOrder(rawValue = "SLO"),
    oco(rawValue = "OCO"),
    ;
}
