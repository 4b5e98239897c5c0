/*
 * Drives a four-pane chart grid in which each bound frame shows one unit: five-minute, day, week
 * or month. viewDidLoad fixes every pane's chart settings and forwards a tap on a pane to onTap
 * with that pane's unit. load fetches the three non-minute panes together through
 * dataService.multiLoad and the minute pane alone through singleLoad. Both loads report results
 * back through update, which finds the pane by its unit. chartSource must be set first, or both
 * loads return without starting anything.
 */
package jp.co.cyvatro.sbikabu.view.chart

import butterknife.BindView
import corelib.ios.setHidden
import corelib.ui.SmartLabel
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartResponseBase
import jp.co.cyvatro.sbikabu.service.ChartDataService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource

class QuarterChartViewController : BaseViewController() {
    class ChartItem(
            val chartFrame: ChartScrollFrame,
            val ashiTypeUnit: ChartAshiTypeUnit
    )

    @BindView(R.id.left_top_chart)
    lateinit var leftTopChartFrame: ChartScrollFrame

    @BindView(R.id.right_top_chart)
    lateinit var rightTopChartFrame: ChartScrollFrame

    @BindView(R.id.left_bottom_chart)
    lateinit var leftBottomChartFrame: ChartScrollFrame

    @BindView(R.id.right_bottom_chart)
    lateinit var rightBottomChartFrame: ChartScrollFrame

    @BindView(R.id.minute_disabled_label)
    lateinit var minuteDisabledLabel: SmartLabel

    /**
     * The list is rebuilt on every read from the bound frames, so reading it before binding
     * touches lateinit fields that are not yet set and throws. Its order ties each unit to a
     * frame, e.g. minute with 5 goes to the left-top pane.
     */
    val items: List<ChartItem>
        get() = listOf(
                ChartItem(leftTopChartFrame, ChartAshiTypeUnit(ChartAshiType.minute, 5)),
                ChartItem(rightTopChartFrame, ChartAshiTypeUnit(ChartAshiType.day, 1)),
                ChartItem(leftBottomChartFrame, ChartAshiTypeUnit(ChartAshiType.week, 1)),
                ChartItem(rightBottomChartFrame, ChartAshiTypeUnit(ChartAshiType.month, 1))
        )

    val ashiTypeUnits: List<ChartAshiTypeUnit>
        get() = items.map { it.ashiTypeUnit }

    val dataService = ChartDataService()

    var onTap: ((ChartAshiTypeUnit) -> Unit)? = null

    var chartSource: (() -> ChartSource?)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Every pane is made static: legend, touch indicator and scrolling are off, margins are
        // zero and the record interval is fixed at 5.0.
        items.forEach { item ->
            item.chartFrame.chartView.config.legendEnabled = false
            item.chartFrame.chartView.config.scrollMargin = 0.0
            item.chartFrame.chartView.config.defaultRecordInterval = 5.0
            item.chartFrame.chartView.config.scrollEnabled = false
            item.chartFrame.chartView.config.touchIndicatorEnabled = false
            item.chartFrame.chartView.config.bottomMargin = 0.0
            item.chartFrame.chartView.config.isFixedRecordInterval = true

            item.chartFrame.chartView.setting.ashiTypeUnit = item.ashiTypeUnit
            item.chartFrame.setScrollEnabled(false)
            item.chartFrame.onTap = {
                onTap?.invoke(item.ashiTypeUnit)
            }
        }
    }

    fun load() {
        loadMultiChart()
        loadMinuteChart()
    }

    /**
     * Filtering out the minute unit leaves day, week and month. Units and views are filtered the
     * same way from the same items order, so they line up index for index.
     */
    fun loadMultiChart(isAutoUpdate : Boolean = false) {
        val source = chartSource?.invoke() ?: return
        val ashiTypeUnits = ashiTypeUnits
                .filter { it.ashiType != ChartAshiType.minute }

        val items = items
                .filter { it.ashiTypeUnit.ashiType != ChartAshiType.minute }
                .map { it.chartFrame.chartView }

        dataService.multiLoad(
                source,
                ashiTypeUnits,
                items,
                isAutoUpdate,
                this@QuarterChartViewController::update
        ) {
            // The refresh callback starts this load again as an auto update, but only while the
            // source reports minute data enabled. Otherwise no further reload is started from
            // here.
            if(!source.isMinuteAshiEnabled){
                return@multiLoad
            }
            loadMultiChart(true)
        }

    }

    /**
     * Returns early when there is no source or no minute unit among the panes.
     */
    fun loadMinuteChart(isAutoUpdate : Boolean = false) {
        val ashiTypeUnit = ashiTypeUnits.firstOrNull { it.ashiType == ChartAshiType.minute }
        val source = chartSource?.invoke()
        if (source == null || ashiTypeUnit == null) return

        val view = items.firstOrNull { it.ashiTypeUnit.ashiType == ChartAshiType.minute }?.chartFrame?.chartView ?: return

        // The label is visible exactly when minute data is disabled. In that case the pane is only
        // asked to redraw and no load starts.
        minuteDisabledLabel.setHidden(source.isMinuteAshiEnabled)
        if(!source.isMinuteAshiEnabled){
            view.setNeedsDisplay()
            return
        }

        dataService.singleLoad(
                source,
                ashiTypeUnit,
                view,
                isAutoUpdate = isAutoUpdate,
                onUpdate = { data, response, addedCount ->
                    update(ashiTypeUnit, data, response, addedCount)
                },
                onRefresh = {
                    if(source.isMinuteAshiEnabled){
                        // Repeats itself as an auto update, and only while the flag stays set.
                        loadMinuteChart(true)
                    }
                }
        )
    }

    /**
     * Serves all panes; a unit with no matching pane is ignored. The price is null when the
     * response is null.
     */
    fun update(ashiTypeUnit: ChartAshiTypeUnit, data: ChartData?, response: ChartResponseBase?, addedCount: Int?) {
        val v = getChartView(ashiTypeUnit) ?: return

        v.setCurrentPrice(response?.fCurrentPrice)
        v.setChartData(data, addedCount)
    }

    fun clear(){
        // The service is cleared before the views, then every pane is cleared, including the
        // minute one.
        dataService.clear()
        items.forEach {
            it.chartFrame.chartView.clear()
        }
    }

    fun initScroll() {
        items.forEach {
            it.chartFrame.chartView.initScrollPosition()
        }
    }

    private fun getChartView(ashiTypeUnit: ChartAshiTypeUnit): ChartView? {
        // The lookup relies on ChartAshiTypeUnit equality against the freshly built items list.
        val item = items.firstOrNull { it.ashiTypeUnit == ashiTypeUnit } ?: return null
        return item.chartFrame.chartView
    }
}
