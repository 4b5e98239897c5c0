/*
 * Lists the indicators drawn in the pane under the candlesticks, each with a storage key, a menu
 * label and a heading. createDrawer gives a newly built drawer for each item. lookup matches the
 * menu label only. For STOCHASTICS and PSYCHOLOGICAL the menu label differs from the heading, so
 * passing their heading returns null.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer

import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.DMIDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.MACDDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.MomentumDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.MovingAverageDifferenceDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.PsychologicalDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.RCIDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.RSIDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.StandardDeviationDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.StochasticsDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.sub.VolumeDrawer

/**
 * ローソク足の下の枠に描くテクニカル
 */
enum class SubChartItem(override val rawValue: String, override val shortName: String, override val displayName: String) : ChartItem {
    VOLUME("volume", "出来高", "出来高"),
    MACD("macd", "MACD", "MACD"),
    RSI("rsi", "RSI", "RSI"),
    RCI("rci", "RCI", "RCI"),
    DMI_ADX("dmiAdx", "DMI/ADX", "DMI/ADX"),
    STOCHASTICS("stochastics", "ストキャス", "ストキャスティクス"),
    MOVING_AVERAGE_DIFFERENCE("maDifference", "移動平均乖離率", "移動平均乖離率"),
    MOMENTUM("momentum", "モメンタム", "モメンタム"),
    PSYCHOLOGICAL("psychological", "サイコロジカル", "サイコロジカルライン"),
    STANDARD_DEVIATION("standardDeviation", "標準偏差", "標準偏差");

    /**
     * The when has no else branch, so every constant must have a drawer here.
     */
    override fun createDrawer(): ChartDrawer = when (this) {
        VOLUME -> VolumeDrawer()
        MACD -> MACDDrawer()
        RSI -> RSIDrawer()
        RCI -> RCIDrawer()
        DMI_ADX -> DMIDrawer()
        STOCHASTICS -> StochasticsDrawer()
        MOVING_AVERAGE_DIFFERENCE -> MovingAverageDifferenceDrawer()
        MOMENTUM -> MomentumDrawer()
        PSYCHOLOGICAL -> PsychologicalDrawer()
        STANDARD_DEVIATION -> StandardDeviationDrawer()
    }

    /**
     * lookup is a linear search over all constants by shortName; null or unknown labels give null.
     */
    companion object {
        /** メニュー表記から引く。「なし」など該当しなければ null */
        fun lookup(shortName: String?): SubChartItem? = values().firstOrNull { it.shortName == shortName }
    }
}
