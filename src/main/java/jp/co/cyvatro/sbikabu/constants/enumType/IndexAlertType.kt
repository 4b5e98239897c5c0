/*
 * Index kinds for alert registration, each with an alert code, a two-digit code, a category code
 * and a Japanese label.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnumDefault

/**
 * 指数アラート登録の指数種別
 */
enum class IndexAlertType : StringEnumDefault {
    nikkeiHeikin, // 日経平均
    topix, // TOPIX
    mathers, // マザーズ指数
    ;

    /**
     * This is separate from code below, and every index defines both.
     */
    val alertCode: String
        get() = when (this) {
            nikkeiHeikin -> ".N225"
            topix -> ".TOPX"
            mathers -> ".MTHR"
        }

    val code: String
        get() = when (this) {
            nikkeiHeikin -> "00"
            topix -> "02"
            mathers -> "07"
        }

    // 全ての指数がコード1。
    val categoryCode: String
        get() = when (this) {
            // Each value is listed by name, so adding an index forces a choice of category.
            nikkeiHeikin,
            topix,
            mathers,
            -> "1"
        }

    val text: String
        get() = when (this) {
            nikkeiHeikin -> "日経平均"
            topix -> "TOPIX"
            mathers -> "マザーズ指数"
        }
}
