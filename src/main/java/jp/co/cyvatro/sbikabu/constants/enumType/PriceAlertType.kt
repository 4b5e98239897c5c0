/*
 * Three kinds of value a price alert can watch.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class PriceAlertType : StringEnumDefault {
    currentPrice,
    change,
    volume,
    ;
}
