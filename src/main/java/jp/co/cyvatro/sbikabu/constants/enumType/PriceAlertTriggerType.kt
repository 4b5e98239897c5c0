/*
 * Two trigger directions for a price alert: upper and lower.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class PriceAlertTriggerType : StringEnumDefault {
    upper,
    lower,
    ;
}
