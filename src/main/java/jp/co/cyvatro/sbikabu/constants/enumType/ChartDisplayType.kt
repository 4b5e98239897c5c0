/*
 * Two chart display layouts: single and quarter.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class ChartDisplayType : StringEnumDefault {
    SINGLE,
    QUARTER,
}
