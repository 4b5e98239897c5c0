/*
 * Stock chart sub-screen that feeds the chart view from the provider's stock key and adapts the
 * chart to the key's market. When the key changes, onStockKeyChanged refreshes the header labels,
 * forces a single minute chart for PTS stocks, and redraws price info and drawing items. The zoom
 * button opens a full-screen chart built from the same chart source.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.chart

import android.view.View
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.isHidden
import corelib.ui.SmartButton
import corelib.util.OSUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.ChartDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.chart.ChartViewController
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController

class StockChartViewController : ChartViewController("ChartViewController"), StockInfoSubViewController {

    override var stockKeyProvider: StockKeyProvider? = null

    @BindView(R.id.zoom_button)
    lateinit var zoomButton: SmartButton

    override val settingType: ChartViewController.SettingType
        get() = ChartViewController.SettingType.stock

    val stockKey: StockKey?
        get() = stockKeyProvider?.stockKey

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Passed as a lambda, so the displayed name follows later key changes.
        chartView.setDataName { stockKey?.name }
        chartView.config.volumeLessCandleEnabled = false
        zoomButton.setOnClickListener { actionZoomButton(zoomButton) }
    }

    override val chartSource: ChartSource?
        get() {
            val stockKey = this.stockKey
            // Null when no key is available, and a null source stops the zoom action.
            return if (stockKey != null) ChartSource(ChartSourceType.stock, stockKey.code, stockKey.market) else null
        }

    /**
     * ズームボタン
     */
    @IBAction
    fun actionZoomButton(sender: View) {

        // Without a stock key there is nothing to enlarge, so no sub-screen is opened.
        val source = this.chartSource ?: return

        ViewService.instance.addSubScreen(FullScreenChartViewController::class, id = "StockChart") { controller ->
            Tracking.issueInfoEnlarge.send()
            controller.prepare(stockKey?.name
                    ?: "", source, null, stockKey?.codeAndName)
        }
    }

    override fun onRotateScreen() {
        super.onRotateScreen()
        // The zoom button is hidden only when getOrientation returns 0 and is shown for any other
        // value.
        zoomButton.isHidden = OSUtils.getOrientation(activity) == 0
    }

    override fun setup() {
        chartFrame.initPosition()
    }

    fun onStockKeyChanged() {
        // A code such as 1234 is shown as (1234); with no key, the label text becomes null.
        this.headerCodeLabel.text = stockKey?.code?.let { "($it)" }
        this.headerNameLabel.text = stockKey?.name
        this.headerMarketLabel.text = stockKey?.marketType?.textWithPriorityMarketChar

        // 市場区分に合わせて表示タイプを切り替える
        if (stockKey?.marketType == MarketType.pts) {
            if (!quarterChart.view.isHidden) {
                // 4分割チャート表示中は単一チャートに切り替える
                this.setDisplayType(ChartDisplayType.SINGLE)
            }
            // For example, a daily chart becomes a 5-unit minute chart, and the chart setting's
            // save is called after the switch.
            if (this.chartView.ashiTypeUnit.ashiType != ChartAshiType.minute) {
                // ptsでminuteじゃない場合は強制的に切り替える
                this.setAshiTypeUnit(ChartAshiTypeUnit(ChartAshiType.minute, 5))
                this.chartView.setting.save()
            }
        }

        // Splitting is allowed for every market except PTS, including when no key is set.
        this.splitButton.isEnabled = stockKey?.marketType != MarketType.pts

        updatePriceInfo(chartView.isHidden)

        this.chartView.reloadDrawingItems()
    }

}
