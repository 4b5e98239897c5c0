/*
 * Lists the three watch-list tabs in declaration order and gives each one its on-screen label
 * through text.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class WatchListTabIndex : StringEnumDefault {
    PRICE_LIST,
    CHART_BOARD,
    PRICE_BOARD;

    val text: String get() = when (this) {
        PRICE_LIST -> "リスト"
        CHART_BOARD -> "チャートボード"
        PRICE_BOARD -> "株価ボード"
    }
}
