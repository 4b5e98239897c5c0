/*
 * Order statuses keyed by rawValue, with done as 1 and wait as 2.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class RbeOrderStatus(override val rawValue: String) : StringEnum {

    normal(rawValue = ""),
    done(rawValue = "1"),
    wait(rawValue = "2"),
    ;
}
