package jp.co.cyvatro.sbikabu.view.chart.drawer

import corelib.ios.StringEnum

/**
 * メイン・サブチャートに載せるテクニカル項目。rawValue は保存用、shortName はメニュー表記、
 * displayName は設定画面の見出し。
 */
interface ChartItem : StringEnum {
    val shortName: String
    val displayName: String

    /** この項目を描く Drawer を新しく作る */
    fun createDrawer(): ChartDrawer
}
