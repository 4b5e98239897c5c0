/*
 * Identifies the three tabs of the stock detail view.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/** 銘柄詳細タブID */
enum class StockDetailTabIndex : StringEnumDefault {
    PRICE_DETAIL,
    CORPORATE_INFO,
    MARGIN_BALANCE,
}
