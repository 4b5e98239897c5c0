/*
 * Identifies the stock information tabs and finds one from a string regardless of letter case.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault
import java.util.Locale

/** 銘柄情報タブID */
enum class StockInfoTabIndex : StringEnumDefault {
    CHART,
    BOARD,
    TIME_AND_SALES,
    DETAIL,
    QUARTERLY,
    NEWS,
    DISCLOSURE,
    PERFORMANCE,
    ANALYSIS,
    INCENTIVES;

    companion object {
        /** 大文字・小文字コンバート後の比較用メソッド */
        fun findByString(string: String?): StockInfoTabIndex? {
            // Input is upper-cased with the default locale, so "chart" and "Chart" both become
            // "CHART" before being compared with each rawValue; no match returns null.
            val upper = string?.uppercase(Locale.getDefault()) ?: ""
            return values().firstOrNull { it.rawValue == upper }
        }
    }
}
