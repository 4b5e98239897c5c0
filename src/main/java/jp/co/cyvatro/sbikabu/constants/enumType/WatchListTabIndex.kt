package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class WatchListTabIndex : StringEnumDefault {
    PRICE_LIST,
    CHART_BOARD,
    PRICE_BOARD;

    /**
     * Returns the constant name itself, for example "CHART_BOARD".
     */
    override fun getName(): String = name

    val text: String get() = when (this) {
        PRICE_LIST -> "リスト"
        CHART_BOARD -> "チャートボード"
        PRICE_BOARD -> "株価ボード"
    }
}
