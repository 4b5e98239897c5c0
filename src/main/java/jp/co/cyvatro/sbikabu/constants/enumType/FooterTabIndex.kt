/*
 * Footer tabs in display order, each mapped to its Japanese tab label.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/**
 * フッタータブのインデックス
 * マーケット・登録銘柄 等……
 */
enum class FooterTabIndex : StringEnumDefault {
    MARKET,
    WATCHLIST,
    ACCOUNT_MANAGEMENT,
    ORDER_INQUIRY,
    STOCK_SEARCH,
    ;

    /**
     * Because this when is exhaustive, any new tab must be given a label.
     */
    val text: String
        get() = when (this) {
            MARKET -> "マーケット"
            WATCHLIST -> "登録銘柄"
            ACCOUNT_MANAGEMENT -> "口座管理"
            ORDER_INQUIRY -> "注文照会"
            STOCK_SEARCH -> "銘柄検索"
        }
}
