/*
 * Shows a chart full screen as a ChartViewController subclass, configured for one ChartSource at a
 * time. prepare resets the data service, chart view, frame position and quarter chart, then stores
 * the source and fills the header labels. viewDidLoad wires the footer price view to mirror into
 * the header view, the header right button to reload, quarter-chart multi-updates to
 * onMultiChartUpdate, and orientation changes to footer visibility. Landscape switches hide the
 * footer and re-anchor the control area. Tracking events depend on whether viewID is
 * "MarketIndex".
 */
package jp.co.cyvatro.sbikabu.view.chart

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.isGone
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.OSUtils
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartResponseBase
import jp.co.cyvatro.sbikabu.constants.enumType.ChartDisplayType
import jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBinding
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView

/**
 * フルスクリーンチャートView
 */
class FullScreenChartViewController : ChartViewController() {

    /**
     * Only the viewID "MarketIndex" selects index settings; any other value, including null,
     * selects stock.
     */
    override val settingType: SettingType
        get() = if (viewID == "MarketIndex") SettingType.index else SettingType.stock

    @BindView(R.id.footer_view)
    lateinit var footerView: LinearLayout

    @BindView(R.id.price_info)
    lateinit var priceInfoView: PriceInfoView

    @BindView(R.id.time_value)
    lateinit var timeLabel: SmartLabel

    @BindView(R.id.volume_value)
    lateinit var volumeLabel: SmartLabel

    /**
     * Set only in prepare, so chartSource stays null until prepare runs.
     */
    private var _chartSource: ChartSource? = null

    override val chartSource: ChartSource?
        get() {
            return _chartSource
        }

    /**
     * Both the footer and header price views receive price updates.
     */
    override val priceInfoViews: List<PriceInfoView>
        get() = listOf(priceInfoView, headerPriceInfoView)

    override val mainPriceInfoView: PriceInfoView
        get() = priceInfoView

    override fun viewDidLoad() {
        super.viewDidLoad()
        priceInfoView.clear()

        // Starts hidden; later visibility is driven by setGone in updatePriceInfo and the
        // orientation callback.
        setHidden(priceInfoView, true)

        // チャート情報表示
        priceInfoView.onUpdate = { priceInfo ->
            headerPriceInfoView.copyData(priceInfo)
        }

        headerView?.rightButtonTapped = {
            reload(true)
        }

        // チャートの更新を受けるコールバック登録
        quarterChart.dataService.onMultiChartUpdate = this::onMultiChartUpdate

        // Orientation 0 is treated as landscape; the footer price view is also gone in portrait
        // when the display type is SINGLE.
        this.onChangeToOrientation = { orientation: Int ->
            val isLandscape = orientation == 0
            setGone(footerView, isLandscape)
            setGone(priceInfoView, isLandscape || this.chartDisplayType == ChartDisplayType.SINGLE)
        }

    }

    override fun bindView() {
        val binding = this.bind() as FragmentFullScreenChartBinding?
        binding?.controller = this
    }

    override fun stop() {
        super.stop()
        priceInfoView.stop()
    }

    /**
     * Clears earlier chart data before storing the new source. Only stock sources show a code and
     * a market label, e.g. code 1234 gives "(1234)"; the header title falls back to name when
     * headerViewTitle is null.
     */
    fun prepare(name: String, source: ChartSource, indexCategoryCode: String? = null, headerViewTitle: String? = null) {
        val isStock = source.type == ChartSourceType.stock
        this.indexCategoryCode = indexCategoryCode
        dataService.clear()
        chartFrame.initPosition()
        chartView.clear()
        quarterChart.clear()
        headerView?.title = headerViewTitle ?: name
        headerNameLabel.text = name
        headerCodeLabel.text = when (isStock) {
            true -> "(${source.code})"
            false -> null
        }
        headerMarketLabel.text = source.marketType?.textWithPriorityMarketChar

        _chartSource = source

        chartView.setDataName {
            name
        }
        // Volume-less candles are enabled for every non-stock source.
        chartView.config.volumeLessCandleEnabled =
                _chartSource?.type != ChartSourceType.stock
        // Labels are both hidden and gone for non-stock sources, so they take no layout space.
        setHidden(headerCodeLabel, !isStock)
        setHidden(headerMarketLabel, !isStock)
        setGone(headerCodeLabel, !isStock)
        setGone(headerMarketLabel, !isStock)
    }

    override fun updatePriceInfo(isQuarter: Boolean) {
        super.updatePriceInfo(isQuarter)
        // Shown only when the footer is visible and the quarter chart is active; in landscape the
        // footer is gone, so this view is gone too.
        setGone(priceInfoView, isGone(footerView) || !isQuarter)
    }

    /**
     * 縦横表示状態の変化をUIに反映します。
     */
    override fun updateDisplayState(isLandscape: Boolean) {
        super.updateDisplayState(isLandscape)
        setGone(footerView, isLandscape)

        // Re-anchors the control area's top under the landscape header or the normal header, with
        // a 4 dp top margin converted to pixels.
        val container = controlArea.parent
        val frame = container as? ConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(frame)
        constraintSet.clear(R.id.control_area, ConstraintSet.TOP)
        if (isLandscape) {
            constraintSet.connect(R.id.control_area, ConstraintSet.TOP, R.id.landscape_header, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(R.id.control_area, ConstraintSet.TOP, R.id.header_view, ConstraintSet.BOTTOM)
        }
        constraintSet.setMargin(R.id.control_area, ConstraintSet.TOP, DeviceUtils.toPx(context, 4))
        constraintSet.applyTo(frame)
    }

    /**
     * Only non-stock sources feed multi-chart responses into the footer price view.
     */
    private fun onMultiChartUpdate(response: ChartResponseBase) {
        // 銘柄チャートでは不要なので更新しない
        if (chartSource?.type != ChartSourceType.stock) {
            priceInfoView.updateByChart(response)
        }
    }

    override fun onRecordSelected(selectedIndex: Int?) {
        super.onRecordSelected(selectedIndex)
        // Runs after super, so the footer labels mirror whatever header texts
        // super.onRecordSelected left.
        volumeLabel.text = headerVolumeLabel.text
        timeLabel.text = headerTimeLabel.text
    }

    override fun clearRecordValues() {
        super.clearRecordValues()
        volumeLabel.text = null
        timeLabel.text = null
    }

    @IBAction
    fun actionClose(sender: Any) {
        // Closes the sub-screen hosting this chart.
        ViewService.instance.removeSubScreen()
    }

    /**
     * ラインの引き方ボタンタップ時
     */
    override val drawingTracking: Tracking
        get() = if (viewID == "MarketIndex") Tracking.marketChart05 else Tracking.issueInfoEnlarge05

    /**
     * 縦横ボタンタップ時
     */
    override val rotateTracking: Tracking
        get() {
            // Orientation 0 counts as landscape, as in onChangeToOrientation.
            val isLandscape = OSUtils.getOrientation(activity) == 0
            return if (viewID == "MarketIndex") {
                if (isLandscape) Tracking.marketChart02 else Tracking.marketChart01
            } else {
                if (isLandscape) Tracking.sBulkOrderChart02 else Tracking.sBulkOrderChart01
            }
        }

    /**
     * チャート設定ボタンタップ時
     */
    override val chartSettingMenuTracking: Tracking
        get() = if (viewID == "MarketIndex") Tracking.marketChart03 else Tracking.issueInfoEnlarge03

    /**
     * In landscape, the foreground full-screen chart is rotated back before the sub-screen is
     * removed, and true marks back as handled; otherwise default back handling applies.
     */
    override fun goBack(): Boolean {
        // 向きを戻してからサブ画面を閉じる
        return if (OSUtils.getOrientation(MainActivity.getInstance()) == 0) {
            val current = ViewService.foregroundController as BaseViewController
            val fullScreen = current as? FullScreenChartViewController
            fullScreen?.rotateView()
            ViewService.removeSubScreen()
            true
        } else {
            // システム戻る
            super.goBack()
        }
    }
}
