/*
 * Identifies the two tabs of the stock alert settings screen.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/**
 * 銘柄アラート設定タブ
 */
enum class StockAlertSettingTabIndex : StringEnumDefault {
    priceAlert,
    corporateAlert
}
