/*
 * Push notification categories, identified by the rawValue codes 1 to 6.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class PushNotificationType(override val rawValue: String) : StringEnum {
    NOTICE(rawValue = "1"),
    SYSTEM_INFORMATION(rawValue = "2"),
    CONTRACT(rawValue = "3"),
    CORPORATE(rawValue = "4"),
    STOCK_ALERT(rawValue = "5"),
    INDEX_ALERT(rawValue = "6"),
    ;
}
