/*
 * Two product kinds an alert can target: stocks or indices.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class AlertProductType : StringEnumDefault {
    stock, // 現物(個別銘柄)
    index, // 指数
}
