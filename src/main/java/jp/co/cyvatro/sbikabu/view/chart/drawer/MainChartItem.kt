/*
 * Lists the indicators that overlay the candlestick pane, each with a storage key, a menu label
 * and a heading. createDrawer maps each of them to a newly built drawer, so no two panes share
 * drawer state. lookup turns a menu label back into an item.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer

import jp.co.cyvatro.sbikabu.view.chart.drawer.main.BollingerBandDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.ComparisonDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.EMADrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.IchimokuDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.MultipleSMADrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.ParabolicDrawer
import jp.co.cyvatro.sbikabu.view.chart.drawer.main.SMADrawer

/**
 * ローソク足に重ねるテクニカル
 */
enum class MainChartItem(override val rawValue: String, override val shortName: String, override val displayName: String) : ChartItem {
    SMA("sma", "単純移動平均", "単純移動平均線"),
    EMA("ema", "指数平滑移動平均", "指数平滑移動平均線"),
    MULTIPLE_SMA("multipleSma", "多重移動平均", "多重移動平均線"),
    BOLLINGER_BAND("bollingerBand", "ボリンジャーバンド", "ボリンジャーバンド"),
    ICHIMOKU("ichimoku", "一目均衡表", "一目均衡表"),
    PARABOLIC("parabolic", "パラボリック", "パラボリック"),
    COMPARISON("comparison", "比較チャート", "比較チャート");

    /**
     * The when has no else branch, so a new constant will not compile until it has a drawer here.
     */
    override fun createDrawer(): ChartDrawer = when (this) {
        SMA -> SMADrawer()
        EMA -> EMADrawer()
        MULTIPLE_SMA -> MultipleSMADrawer()
        BOLLINGER_BAND -> BollingerBandDrawer()
        ICHIMOKU -> IchimokuDrawer()
        PARABOLIC -> ParabolicDrawer()
        COMPARISON -> ComparisonDrawer()
    }

    /**
     * lookup compares shortName only and returns null for null or any label that does not match.
     */
    companion object {
        /** メニュー表記から引く。「なし」など該当しなければ null */
        fun lookup(shortName: String?): MainChartItem? = values().firstOrNull { it.shortName == shortName }
    }
}
