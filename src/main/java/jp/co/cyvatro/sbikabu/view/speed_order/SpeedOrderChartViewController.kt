/*
 * Drives a chart for whichever stock stockKeyProvider currently supplies. The ChartDataService
 * gets the TaskHolder at construction. viewDidLoad sets up the chart with no legend and no main
 * technicals, using the ashi type unit from the speed order setting. load builds a ChartSource,
 * checks canLoad and hands off to ChartDataService.singleLoad. Its onRefresh callback calls
 * load(true), so auto-refresh cycles back through the same checks. reflectSetting copies a changed
 * ashi type unit into the chart and clears it, and the PTS label's visibility always mirrors
 * canLoad.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import butterknife.BindView

import corelib.ios.setHidden
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartResponseBase
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.model.UsesSpeedOrderSetting
import jp.co.cyvatro.sbikabu.service.ChartDataService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame
import jp.co.cyvatro.sbikabu.view.chart.ChartView
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType

class SpeedOrderChartViewController(taskHolder: TaskHolder) : BaseViewController(), UsesSpeedOrderSetting {
    @BindView(R.id.chart_scroll_frame)
    lateinit var chartScrollFrame: ChartScrollFrame

    @BindView(R.id.pts_label)
    lateinit var ptsLabel: SmartLabel

    var stockKeyProvider: StockKeyProvider? = null
    /**
     * This is a lambda, so the interval is read at each load call rather than fixed once, and a
     * null result is passed on unchanged.
     */
    var autoRefreshInterval: () -> Int? = { null }
    val dataService: ChartDataService = ChartDataService()

    init {
        dataService.taskHolder = taskHolder
    }

    val chartView: ChartView
        get() = chartScrollFrame.chartView

    val stockKey: StockKey?
        get() = stockKeyProvider?.stockKey

    /**
     * The source is null when there is no provider or no stock key, and load then does nothing.
     */
    val chartSource: ChartSource?
        get() = stockKey?.let {
            ChartSource(type = ChartSourceType.stock,
                code = it.code,
                market = it.market)
        }

    /**
     * The result is false only for a PTS source whose ashi type is anything other than minute.
     * Every non-PTS source returns true regardless of the setting.
     */
    val canLoad: Boolean
        get() {
            // PTSチャートは分足のみ取得できる
            return if (chartSource?.marketType == MarketType.pts) {
                chartView.setting.ashiType == ChartAshiType.minute
            } else {
                true
            }
        }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setupChart()
    }

    private fun setupChart() {
        val chartView = this.chartView

        chartView.config.run {
            legendEnabled = false
            volumeLessCandleEnabled = false
        }
        chartView.setting.run {
            ashiTypeUnit = speedOrderSetting.ashiTypeUnit
            mainTechnicals = arrayListOf()
        }

        // The config and setting changes above take effect only once reflectConfig is called.
        chartView.reflectConfig()
    }

    fun load(isAutoUpdate: Boolean = false) {
        val chartSource = this.chartSource ?: return

        if (!canLoad) {
            return
        }

        // The ashi type is taken from the chart view, which reflectSetting keeps in step with the
        // speed order setting.
        dataService.singleLoad(
            source = chartSource,
            ashiType = chartView.ashiTypeUnit,
            chartView = chartView,
            isAutoUpdate = isAutoUpdate,
            autoRefresh = speedOrderSetting.autoRefresh,
            autoRefreshInterval = autoRefreshInterval(),
            onUpdate = this::updateChart,
            onRefresh = this::autoUpdateChart
        )
    }

    private fun updateChart(data: ChartData?, response: ChartResponseBase?, addedCount: Int?) {
        // The current price is set before the new data, and addedCount is passed through to the
        // chart untouched.
        chartView.setCurrentPrice(response?.fCurrentPrice)
        chartView.setChartData(data = data, addedCount = addedCount)
    }

    /**
     * This is called by the data service on auto-refresh, and it reloads with isAutoUpdate set to
     * true.
     */
    private fun autoUpdateChart() {
        load(true)
    }

    private fun updatePtsLabel() {
        // The label is hidden whenever the chart can load, but its text is rebuilt every time
        // either way.
        ptsLabel.setHidden(canLoad)
        ptsLabel.text = "PTS市場の" + chartView.setting.ashiType.displayName +
                "チャートは表示できません\n" +
                "※チャートの足種は設定画面で変更できます"
    }

    fun reflectSetting() {
        val ashiTypeUnit = speedOrderSetting.ashiTypeUnit

        val setting = chartView.setting

        // 足種・足幅が変更された場合、チャートをクリア
        if (setting.ashiTypeUnit != ashiTypeUnit) {
            setting.write {
                it.ashiType = ashiTypeUnit.ashiType
                it.ashiUnit = ashiTypeUnit.unit
            }
            clear()
        }

        updatePtsLabel()
    }

    /**
     * Only the PTS label is refreshed here; the chart is neither cleared nor reloaded.
     */
    fun onStockKeyChanged() {
        updatePtsLabel()
    }

    fun clear() {
        // The data service is cleared first, then the chart contents, then the scroll position,
        // and last comes a redraw request.
        dataService.clear()

        chartScrollFrame.chartView.clear()
        chartScrollFrame.initPosition()
        chartScrollFrame.invalidate()
    }
}
