/*
 * Shows one watch-list record as a table cell with its code and name, a colored current price, and
 * a non-touchable close-price line chart. The chart's background follows the change percentage.
 * onViewCreated sets the chart's fixed layout once and clears the cell. Each assignment to data
 * refreshes the labels and colors, and it clears the chart only when the stock key changes. Chart
 * data is supplied separately through updateChart, and chartSource gives the stock key to load it
 * for.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.chart_board

import android.content.Context
import android.util.AttributeSet
import butterknife.BindView
import corelib.ios.UIColor
import corelib.ios.UITableViewCell
import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSetWithOld
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchlistResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell
import unnamed.Formatter

class ChartBoardCell : KabuTableViewCell {

    companion object {
        /**
         * Number of records that span the screen's short side; the interval divides that side into
         * recordCount - 1 gaps.
         */
        val recordCount: Int = 25
    }

    @BindView(R.id.name_label)
    lateinit var nameLabel: SmartLabel

    @BindView(R.id.price_label)
    lateinit var priceLabel: SmartLabel

    @BindView(R.id.chart_frame)
    lateinit var chartFrame: ChartScrollFrame

    @BindView(R.id.pts_label)
    lateinit var ptsLabel: SmartLabel

    // The lambda receives the previous record; the chart is cleared when the stock changes
    var data: WatchlistResponse.Record? by didSetWithOld(null) { old ->
        val isPts = (data?.marketType == MarketType.pts)
        // Comparing stock keys rather than records lets a price update for the same stock keep the
        // drawn chart; two null keys also count as the same stock.
        val sameStock = (old?.stockKey == data?.stockKey)
        if (!sameStock) {
            clear()
        }
        data?.let { record ->
            val productCode = Formatter.nullValue(record.productCode)
            val stockName = Formatter.nullValue(record.stockName)
            nameLabel.text = "${productCode} ${stockName}"
            priceLabel.text = Formatter.price(record.currentPrice)

            val tradeColorFlag = record.tradeColorFlag
            priceLabel.setTextColor(AppColors.upDownColor(tradeColorFlag, context))

            val chartConfig = chartFrame.chartView.config

            var bgColor = AppColors.background(record.getFChangePercentage())
            // A missing or placeholder change percentage overrides the computed color with black,
            // so no up/down background is shown.
            if (record.changePercentage.isEmpty() || record.changePercentage == Formatter.emptyMark) {
                bgColor = UIColor.black
            }
            chartConfig.backgroundColor = bgColor
            chartConfig.graphAreaBackgroundColor = bgColor

            ptsLabel.setGone(!isPts)
            // The text is set even when the label is hidden; if ashiType is unset or returns null,
            // the display name is blank.
            ptsLabel.text = "PTS市場の${ashiType?.invoke()?.displayName ?: ""}チャートは表示できません"
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onViewCreated() {
        super.onViewCreated()

        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE

        chartFrame.chartView.touchEnabled = false
        chartFrame.setScrollEnabled(false)

        // For example, a short side of 1080 gives 1080 / 24 = 45 per record.
        val recordIntervalPx = DeviceUtils.screenShortLength / (ChartBoardCell.recordCount - 1)

        val config = chartFrame.chartView.config
        config.initialScrollOffset = recordIntervalPx / 2
        config.legendEnabled = false
        config.defaultRecordInterval = recordIntervalPx
        config.scrollEnabled = false
        config.touchIndicatorEnabled = false
        config.candleEnabled = false // ロウソクを描くか
        config.lineChartEnabled = true // 終値で折れ線グラフを描くか
        config.chartFillEnabled = true // 折れ線グラフの下を塗りつぶすか
        config.timeAreaEnabled = false // 時間軸を表示するか
        config.scaleAreaEnabled = false // 値軸を表示するか
        config.drawingItemEnabled = false // 描画アイテムを描くか
        // Uses the same half interval as initialScrollOffset, so change both together.
        config.scrollMargin = -recordIntervalPx / 2
        config.isFixedRecordInterval = true
        config.bottomMargin = 0.0

        val chartSetting = chartFrame.chartView.setting
        chartSetting.isTurningPointEnabled = false
        chartSetting.mainTechnicals = ArrayList()

        // Called after all config and setting assignments, so the chart view receives every value
        // set above.
        chartFrame.chartView.reflectConfig()

        // Starts a freshly created cell with no text and no chart.
        clear()
    }

    /**
     * Because the data setter clears the chart when the stock changes, chart data for a new stock
     * should be passed after data is assigned.
     */
    fun updateChart(data: ChartData) {
        chartFrame.chartView.setChartData(data)
    }

    fun initScroll() {
        chartFrame.chartView.initScrollPosition()
    }

    /**
     * Leaves the PTS label and the colors alone; the next data assignment sets them.
     */
    override fun clear() {
        nameLabel.text = null
        priceLabel.text = null
        chartFrame.chartView.clear()
    }

    /**
     * Read only while data is being assigned, so changing it does not update the PTS text until
     * the next assignment.
     */
    var ashiType: (() -> ChartAshiType?)? = null

    val chartSource: ChartSource?
        get() {
            // Null when there is no record or no product code; the exchange code may still be
            // null.
            return data?.productCode?.let {
                ChartSource(ChartSourceType.stock, it, data?.exchangeCode)
            }
        }
}
