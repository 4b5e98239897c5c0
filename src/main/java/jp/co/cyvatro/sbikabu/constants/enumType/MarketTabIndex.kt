package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

enum class MarketTabIndex: StringEnumDefault {
    INDEX,
    NEWS,
    RANKING,
    DOMESTIC_MARKET;

    /**
     * getName returns the declared constant name, for example "DOMESTIC_MARKET", so renaming a
     * constant changes that string.
     */
    override fun getName() = this.name
}
