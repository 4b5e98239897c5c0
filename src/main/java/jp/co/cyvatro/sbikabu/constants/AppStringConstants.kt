/*
 * Holds string constants, each set to the exact text of its own property name. The private setters
 * let any code read them, but only this object can reassign them.
 */
package jp.co.cyvatro.sbikabu.constants

/**
 * 文字列定数
 */
object AppStringConstants {
    var appVersion = "appVersion"
        private set

    var walkThroughConfirmVersion = "walkThroughConfirmVersion"
        private set

    var positionSortType = "positionSortType"
        private set

    // スクリーニング画面を表示済か否か
    var isAlreadyDisplayedStockScreening = "isAlreadyDisplayedStockScreening"
        private set
    var isAlreadyDisplayedChartfolio = "isAlreadyDisplayedChartfolio"
        private set
    var isAlreadyDisplayedSeminar = "isAlreadyDisplayedSeminar"
        private set

    // Fido認証案内表示の可否
    var whetherShowFidoAuthGuide = "whetherShowFidoAuthGuide"
        private set

    /**
     * 案内を表示するか
     */
    var isShowGuide = "isShowGuide"
        private set
}
