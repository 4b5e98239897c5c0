/*
 * Runs one chart screen for a stock or an index. It switches between a single scrollable chart and
 * a four-panel quarter chart, loads data through ChartDataService, fills the OHLC, volume and time
 * labels for the selected bar, and manages the drawing menu, the sliding setting menu and screen
 * rotation. viewDidLoad wires the callbacks and menus, and start then corrects the stored setting
 * against the source before it calls reflectChartSetting and load. Data arrives later through the
 * updateBaseChart and updateComparisonChart callbacks, which feed chartView. Nearly every method
 * reads or writes the one ChartSetting held in chartView.setting and saves it, so changes persist
 * across screens.
 */
package jp.co.cyvatro.sbikabu.view.chart

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.StringEnum
import corelib.ios.UIColor
import corelib.ios.append
import corelib.ios.compactMap
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout
import corelib.util.OSUtils
import corelib.util.isNotEmpty

import kotlin.math.roundToInt

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartResponseBase
import jp.co.cyvatro.sbikabu.constants.enumType.ChartDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.databinding.FragmentChartBinding
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ChartDataService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.chart.model.ChartData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartDataType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartParamSet
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSetting
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartUtil
import jp.co.cyvatro.sbikabu.view.chart.model.DrawingMode
import jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu
import jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController

import unnamed.Formatter

/**
 * A concrete subclass must override chartSource and settingType, because the base getters throw.
 * The other open members are hooks for price views, tracking events and rotation that subclasses
 * may replace.
 */
open class ChartViewController @JvmOverloads constructor(layoutName: String? = null) : BaseViewController(layoutName) {
    /**
     * Its taskHolder is set in init to this controller's holder, which is the same holder that
     * setDisplayType clears.
     */
    val dataService = ChartDataService()
    val customLineMenu = CustomLineMenu(context)
    /**
     * Its chartSource is given as a lambda, so each call reads this controller's overridden
     * chartSource at that moment rather than a value fixed at construction.
     */
    val quarterChart = QuarterChartViewController()
    val settingMenu = ChartSettingMenu(context)
    /**
     * This mirrors chartView.setting.displayType. setDisplayType and reflectChartSetting keep it
     * in step, and updateDisplayState reads it to decide whether recordInfoArea is shown.
     */
    var chartDisplayType = ChartDisplayType.SINGLE

    /**
     * viewDidLoad passes rawValue to ChartSetting.instance, so stock charts and index charts each
     * load their own stored setting.
     */
    enum class SettingType(override val rawValue: String) : StringEnum {
        stock("StockChartSetting"),
        index("IndexChartSetting")
    }

    @BindView(R.id.control_area)
    lateinit var controlArea: SmartConstraintLayout
    @BindView(R.id.record_info_area)
    lateinit var recordInfoArea: SmartLinerLayout
    @BindView(R.id.indicator)
    lateinit var indicator: ProgressBar

    /*
     * 価格欄ビュー
     */
    @BindView(R.id.header_price_info)
    lateinit var headerPriceInfoView: PriceInfoView
    @BindView(R.id.header_name_label)
    lateinit var headerNameLabel: SmartLabel
    @BindView(R.id.header_code_label)
    lateinit var headerCodeLabel: SmartLabel
    @BindView(R.id.header_market_label)
    lateinit var headerMarketLabel: SmartLabel
    @BindView(R.id.header_volume_label)
    lateinit var headerVolumeLabel: SmartLabel
    @BindView(R.id.header_open_label)
    lateinit var headerOpenLabel: SmartLabel
    @BindView(R.id.header_high_label)
    lateinit var headerHighLabel: SmartLabel
    @BindView(R.id.header_low_label)
    lateinit var headerLowLabel: SmartLabel
    @BindView(R.id.header_close_label)
    lateinit var headerCloseLabel: SmartLabel
    @BindView(R.id.header_time_label)
    lateinit var headerTimeLabel: SmartLabel

    /*
     * 適用中の設定を保持する
     */
    private var applyingChartSetting: ChartSetting? = null

    /*
     * ChartSource 取得処理 ※サブクラス側で実装
     */
    open val chartSource: ChartSource? get() {
        // Any call that reaches this base getter throws. start, load, reload, the handlers and
        // chartDataId all read it.
        throw Exception("this method should be override by subclass")
    }

    /*
     * ChartSetting 区分
     */
    open val settingType: SettingType get() {
        // viewDidLoad reads this to pick which stored ChartSetting the chart uses, so an override
        // must be in place before the view loads.
        throw Exception("this method should be override by subclass")
    }
    /**
     * 指数カテゴリコード（指数の場合に利用）
     */
    var indexCategoryCode: String? = null
    /**
     * updatePriceInfo starts or stops this view, stop always stops it, and reload refreshes it.
     */
    open val mainPriceInfoView: PriceInfoView get() {
        return headerPriceInfoView
    }

    /**
     * updatePriceInfo shows these views together in quarter mode and hides them all in single
     * mode.
     */
    open val priceInfoViews: List<PriceInfoView> get() {
        return listOf(headerPriceInfoView)
    }
// -- 価格情報

/*
    * 時系列見出しビュー
    */
    @BindView(R.id.high_value)
    lateinit var highLabel: SmartLabel
    @BindView(R.id.low_value)
    lateinit var lowLabel: SmartLabel
    @BindView(R.id.open_value)
    lateinit var openLabel: SmartLabel
    @BindView(R.id.close_value)
    lateinit var closeLabel: SmartLabel

    @BindView(R.id.price_area)
    lateinit var landscapePriceArea: LinearLayout
    @BindView(R.id.landscape_header)
    lateinit var landscapeHeader: SmartConstraintLayout

    @BindView(R.id.chart_frame)
    lateinit var chartFrame: ChartScrollFrame
    val chartView: ChartView
        get() = chartFrame.chartView

    /*
     * ボタンリスト
     */
    @BindView(R.id.ashi_pulldown_button)
    lateinit var ashiPulldown: PulldownButton
    @BindView(R.id.volume_graph_button)
    lateinit var volumeGraphButton: SmartButton
    @BindView(R.id.split_button)
    lateinit var splitButton: SmartButton
    @BindView(R.id.drawing_button)
    lateinit var drawingButton: SmartButton
    @BindView(R.id.rotation_button)
    lateinit var rotationButton: SmartButton

    /*
     * 右画面ボタン
     */
    @BindView(R.id.landscape_close_button)
    lateinit var landscapeCloseButton: SmartButton

    /*
     * 各種メニューコンテナ
     */
    @BindView(R.id.line_menu_container)
    lateinit var lineMenuContainer: FrameLayout
    /**
     * This holds the container height measured on the first press of the drawing button. Later
     * presses clamp from this first height, so a height that was once clamped to a small chart
     * frame does not stick.
     */
    private var lineMenuContainerHeight: Int? = null

    @BindView(R.id.setting_menu_container)
    lateinit var settingMenuContainer: FrameLayout
    @BindView(R.id.quarter_chart_container)
    lateinit var quarterChartContainer: SmartFrameLayout

    /*
     * コールバックイベント処理
     */
    var onChangeToOrientation: ((Int) -> Unit)? = null

    /**
     * actionRotationButton and actionLandscapeClose call this after they rotate the screen.
     */
    open fun onRotateScreen(){}

    /**
     * Both data services register with this controller's taskHolder. The quarter chart is added as
     * a sub-controller before any view setup runs.
     */
    init {
        dataService.taskHolder = taskHolder
        quarterChart.dataService.taskHolder = taskHolder
        quarterChart.chartSource = { chartSource }

        addSubController(quarterChart)

        // 常時オブジェクト
        settingMenu.onTapTechnicalTab = { this.switchMenu() }
        // 最初は隠しておく
        lineMenuContainer.setHidden(true)
    }

    /*
     * 初期化処理
     */
    override fun viewDidLoad() {
        // The steps run in a fixed order. The view is bound, the labels are cleared, the setting
        // is attached, and the menus are built before updateButtonState and setDisplayType read
        // that setting.
        super.viewDidLoad()

        // databinding
        bindView()
        clearRecordValues()

        /*
         * ChartView初期設定
         */
        val setting = ChartSetting.instance(settingType.rawValue)
        // settingMenu gets this same instance below, so edits made in either place show up in the
        // other.
        chartView.setting = setting
        chartView.setOnRecordSelected(this::onRecordSelected)
        // A function reference is passed so that the drawing key is computed afresh on each use
        // from the current ashi unit.
        chartView.customLineHandler.drawingDataKey = this::chartDataId
        chartView.customLineHandler.onDrawingFinished = this::onDrawingFinished
        // Any touch on the chart closes the sliding setting menu if it is open.
        chartView.onTouch = this::closeSettingMenu

        // There are three callbacks: choose a drawing mode, clear all lines, and toggle magnet
        // mode. The magnet state is saved into the setting so that reflectChartSetting can restore
        // it later.
        customLineMenu.initialize({ selectDrawingMode(it) }, { chartView.customLineHandler.allClearAndSave() }, { enabled ->
            // マグネット切替
            chartView.customLineHandler.isMagnetEnabled = enabled
            chartView.setting.isMagnetModeEnabled = enabled
            chartView.setting.save()
        })

        // The title uses the same text format that actionAshiPulldown offers as choices.
        ashiPulldown.title = setting.ashiType.text(setting.ashiUnit)

        /*
     * 各種メニューコンテナ
     */
        // 描線メニュー
        lineMenuContainer.setBackgroundColor(UIColor.clear)
        customLineMenu.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lineMenuContainer.addView(customLineMenu)
        lineMenuContainer.setHidden(true)
        // Picking an item in the line menu routes to the same path as the mode callback given to
        // initialize.
        customLineMenu.onItemSelected = this::selectDrawingMode

        // ４本足チャート
        quarterChartContainer.addView(quarterChart.view)
        // The quarter chart starts hidden. load and reload use its visibility to tell single mode
        // from quarter mode.
        quarterChart.view.setHidden(true)
        quarterChart.onTap = { this.onTapQuarterChart(it) }

        // 設定メニュー
        settingMenu.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        settingMenu.setBackgroundColor(UIColor.clear)
        settingMenuContainer.addView(settingMenu)
        val menuWidth = context.resources.getDimension(R.dimen.chartSettingMenuWidth).roundToInt()
        val tecWidth = context.resources.getDimension(R.dimen.chartSettingMenuTechnicalWidth).roundToInt()
        // The container is shifted left so that only the technical tab strip stays on screen. For
        // example, a menu width of 300 and a tab width of 40 give x = -260. switchMenu and
        // closeSettingMenu treat x >= 0 as open, and slideIn returns the menu to this same offset.
        settingMenuContainer.x = -(menuWidth - tecWidth).toFloat()

        settingMenu.chartSetting = chartView.setting
        settingMenu.onSettingChanged = this::onSettingChanged
        settingMenu.onTapSettingButton = this::onTapSettingButton

        // setDisplayType runs last because it writes displayType back into the setting and may
        // start loading the quarter chart.
        updateButtonState()
        setDisplayType(setting.displayType)

        /*
         * bind
         */
        customLineMenu.onAllClearTaped = { chartView.customLineHandler.allClearAndSave() }
        // This assigns the same handler that init already set.
        settingMenu.onTapTechnicalTab = { this.switchMenu() }

        headerPriceInfoView.setBackgroundColor(UIColor.clear)

        /*
         * 稼働状態制御
         */
        indicator.setHidden(true)
    }

    open fun bindView() {
        // With no binding the method returns quietly and the controller is not attached.
        val binding = bind<FragmentChartBinding>() ?: return
        binding.controller = this
    }

    /*
     * 開始
     */
    override fun start() {
        // The source is checked first because the stored setting may hold values this source
        // cannot show. The fixes are saved before reflectChartSetting copies the setting into the
        // UI.
        super.start()

        val source = chartSource
        if (source != null) {
            val setting = chartView.setting
            /*
             * 分足の期間設定内容と期間設定の異常値を補正する
             */
            if (!source.isMinuteAshiEnabled && setting.ashiType == ChartAshiType.minute) {
                setting.ashiType = ChartAshiType.day
                setting.ashiUnit = 1 // 決め打ち
                setting.save()
            }
            // PTS forces single display and minute bars. A non-minute unit such as weekly becomes
            // 5-minute, while an existing 1-minute unit is kept. The split button is disabled only
            // for PTS.
            if (source.marketType == MarketType.pts) {
                setting.displayType = ChartDisplayType.SINGLE
                if (setting.ashiTypeUnit.ashiType != ChartAshiType.minute) {
                    setting.ashiTypeUnit = ChartAshiTypeUnit(ChartAshiType.minute, 5)
                }
                setting.save()
            }

            /*
             * ２分割ボタンの設定
             */
            splitButton.setEnabled(source.marketType !== MarketType.pts)
        }

        // This runs after the fixes above so that the pulldown, buttons and chart show the
        // corrected setting.
        reflectChartSetting()

        load()
        // A hidden chartView means quarter mode, and only in that mode are the price info views
        // shown and the main one started.
        updatePriceInfo(chartView.isHidden())

        quarterChart.initScroll()

        /*
         * 表示内容を調整
         */
        val isLandscape = OSUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The layout is matched to the current orientation because the activity may already be in
        // landscape.
        updateDisplayState(isLandscape)
    }

    /**
     * This copies the stored setting into the controller and views: display type, pulldown title,
     * button states, magnet mode, extend count and the redraw. It then reloads the setting menu
     * list.
     */
    fun reflectChartSetting() {
        /*
         * OSのライフサイクル的にstartよりも先にviewが初期化されると想定する
         */
        chartDisplayType = chartView.setting.displayType
        updateView(chartView.setting.displayType)
        ashiPulldown.title = chartView.setting.ashiTypeUnit.text
        updateButtonState()
        chartView.customLineHandler.isMagnetEnabled = chartView.setting.isMagnetModeEnabled
        chartView.updateExtendCount()
        chartView.resize()
        chartView.setNeedsDisplay()
        customLineMenu.magnetModeButton.isSelected = chartView.setting.isMagnetModeEnabled
        settingMenu.listTableView.reloadData()
    }

    /**
     * This compares the snapshot taken by saveApplyingChartSetting with the live setting. It does
     * nothing until a snapshot exists. clearData runs only when the before and after ashiTypeUnit
     * differ.
     */
    fun initializeIfSettingChanged() {
        applyingChartSetting?.also { before ->
            val after = chartView.setting
            /*
             * 足種・足期間が変化している場合は、データをリフレッシュする
             */
            val ashiTypeChanged = (before.ashiTypeUnit == after.ashiTypeUnit)
            if (!ashiTypeChanged) {
                clearData()
            }
            /*
             * 比較参照銘柄が変化している場合は、データをリフレッシュする
             */
            if (after.isComparisonEnabled) {
                // Comparison mode disables drawing, so any open drawing state is closed first.
                cancelDrawing()
                // Comparison data and scroll are reset only when the comparison source itself
                // changed.
                if ((before.comparisonSource != after.comparisonSource)) {
                    chartView.setComparisonData(null)
                    chartView.comparisonDrawer?.clear()
                    chartView.setInitScroll(true)
                }
            }

            // The first non-null main technical is taken from each side. For example, before
            // COMPARISON and after null gives true for isComparisonChanged, while COMPARISON on
            // both sides gives false.
            val mainItemBefore = before.mainTechnicals.compactMap { it }.firstOrNull()
            val mainItemAfter = after.mainTechnicals.compactMap { it }.firstOrNull()
            val isRelated = (mainItemBefore == MainChartItem.COMPARISON || mainItemAfter == MainChartItem.COMPARISON)
            val isComparisonChanged = isRelated && (mainItemBefore != mainItemAfter)

            chartView.onSettingChanged(isComparisonChanged)
            chartView.onTechnicalParamUpdated()
        }
    }

    /**
     * initializeIfSettingChanged later compares the live setting against this snapshot.
     */
    fun saveApplyingChartSetting() {
        /*
         * 適用中の設定を保持する
         */
        applyingChartSetting = chartView.setting.getCopy()
    }

    /*
     * 終了
     */
    override fun stop() {
        // When the screen is left in landscape, full screen is turned off and rotateView switches
        // back to portrait. The open drawing menu and setting menu are closed, and the main price
        // view is stopped.
        super.stop()

        val orientation = OSUtils.getOrientation(activity)
        val isLandscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (isLandscape) {
            ViewService.instance.setFullScreen(!isLandscape)
            rotateView()
        }

        closeDrawingButton()
        closeSettingMenu()

        // 価格情報を終了させる
        mainPriceInfoView.stop()
    }

    /*
     * データ読み込みメソッド
     */
    fun load(isManualUpdate: Boolean = false) {
        // In single mode the progress indicator is passed only for manual updates. In quarter mode
        // the quarter chart loads itself.
        if (quarterChart.view.isHidden()) {
            val indicator = if (isManualUpdate) this.indicator else null
            loadSingleChart(indicator = indicator)
        } else {
            quarterChart.load()
        }
    }

    /*
     * 再読み込みメソッド
     */
    fun reload(isManualUpdate: Boolean) {
        // In single mode nothing reloads unless the source exists and supports minute bars.
        // Quarter mode always reloads, and the main price view is refreshed too.
        if (quarterChart.view.isHidden()) {
            val source = chartSource
            if ((source == null) || !source.isMinuteAshiEnabled) {
                // 分足が無効な場合は再読み込みしない
                return
            }
        }

        quarterChart.clear()
        load(isManualUpdate)

        mainPriceInfoView.reload()
    }

    /*
     * 選択したレコード
     */
    open fun onRecordSelected(selectedIndex: Int?) {
        // A null selection falls back to the last record. For example, 120 records give index 119.
        // When there is no data or no index, the labels stay blank.
        clearRecordValues()

        val data = chartView.chartData
        val index: Int?
        if (selectedIndex != null) {
            index = selectedIndex
        } else {
            index = chartView.chartData?.lastIndex
        }

        if (data == null || index == null) {
            return
        }

        /*
         * 指定インデックス上の値
         */
        if (chartView.setting.isComparisonEnabled) {
            openLabel.text = Formatter.emptyMark
            highLabel.text = Formatter.emptyMark
            lowLabel.text = Formatter.emptyMark
            closeLabel.text = Formatter.emptyMark
        } else {
            // Prices are formatted with the chart's decimal length, and volume uses the default
            // formatting.
            openLabel.text = Formatter.number(data.get(ChartDataType.OPEN)!!.get(index), chartView.getDecimalLength())
            highLabel.text = Formatter.number(data.get(ChartDataType.HIGH)!!.get(index), chartView.getDecimalLength())
            lowLabel.text = Formatter.number(data.get(ChartDataType.LOW)!!.get(index), chartView.getDecimalLength())
            closeLabel.text = Formatter.number(data.get(ChartDataType.CLOSE)!!.get(index), chartView.getDecimalLength())
        }
        val volumeText = if (chartView.setting.isComparisonEnabled) Formatter.emptyMark else Formatter.number(data.get(ChartDataType.VOLUME)!!.get(index))
        var timeText = ChartUtil.detailedTimeString(data.axisValue(index), chartView.setting.ashiType)
        if (chartView.setting.isComparisonEnabled && selectedIndex == null) {
            timeText = Formatter.emptyMark
        }

        headerVolumeLabel.text = volumeText
        headerTimeLabel.text = timeText
        // The header labels copy the time-series label texts, so both areas always show the same
        // values.
        headerOpenLabel.text = openLabel.text
        headerHighLabel.text = highLabel.text
        headerLowLabel.text = lowLabel.text
        headerCloseLabel.text = closeLabel.text
    }

    // 足の単位を選択した時
    fun onTapQuarterChart(ashiTypeUnit: ChartAshiTypeUnit) {
        // Tapping a quarter panel switches to single display with that panel's unit. A minute unit
        // on a source without minute bars is ignored.
        val source = chartSource
        if (source != null) {
            if (!source.isMinuteAshiEnabled && ashiTypeUnit.ashiType == ChartAshiType.minute) {
                // 分足が許可されていないチャートで分足を選択した場合は無視する
                return
            }
            setDisplayType(ChartDisplayType.SINGLE)
            setAshiTypeUnit(ashiTypeUnit)
        }
    }

    /*
     * チャートデータ読み込みメソッド
     */
    fun loadSingleChart(isAutoUpdate: Boolean = false, indicator: View? = null) {
        // When an existing chart is replaced by a non-auto load, the drawing items are reloaded
        // first. In comparison mode the comparison series is loaded too, and synch is called for
        // both sources with the same unit.
        val source = chartSource
        if (source != null) {
            val ashiTypeUnit = chartView.ashiTypeUnit
            val setting = chartView.setting

            /*
             * 新規のデータをロードする場合は、描画項目を再読み込みする
             */
            if (!isAutoUpdate && (chartView.chartData != null)) {
                chartView.reloadDrawingItems()
            }

            /*
             * メインデータ読み込み
             */
            dataService.singleLoad(source, ashiTypeUnit, chartView, isAutoUpdate = isAutoUpdate, indicator = indicator, onUpdate = this::updateBaseChart, onRefresh = this::autoUpdateSingleChart)
            /*
             * 比較チャートが有効な場合は、比較データ読み込み
             */
            if (setting.isComparisonEnabled) {
                dataService.singleLoad(setting.comparisonSource, ashiTypeUnit, chartView, isComparison = true, isAutoUpdate = isAutoUpdate, indicator = indicator, onUpdate = this::updateComparisonChart, onRefresh = this::autoUpdateSingleChart)
                dataService.synch(source, setting.comparisonSource, ashiTypeUnit)
            }
        }
    }

    /**
     * This is passed as onRefresh. Only sources with minute bars are refreshed, and always as an
     * auto update.
     */
    private fun autoUpdateSingleChart(){
        val source = chartSource
        if (source != null && source.isMinuteAshiEnabled) {
            loadSingleChart(isAutoUpdate = true)
        }
    }

    /*
     * データ読み込み完了メソッド
     */
    fun updateBaseChart(data: ChartData?, response: ChartResponseBase?, addedCount: Int?) {
        // hasVolume is true if any volume value is above 0. Null data or a missing volume series
        // gives false.
        val setting = chartView.setting
        /*
         * 出来高ボタンの状態更新
         */
        val hasVolume = data?.get(ChartDataType.VOLUME)?.contains { it > 0L } ?: false
        // Without volume, volume-per-price is switched off and saved, so it is not restored on the
        // next load.
        if (!hasVolume && setting.isVolumePerPriceEnabled) {
            volumeGraphButton.isSelected = false
            setting.isVolumePerPriceEnabled = false
            setting.save()
        }
        // Volume-per-price stays disabled in comparison mode even when volume exists.
        volumeGraphButton.setEnabled(hasVolume && !setting.isComparisonEnabled)

        /*
         * 現在値
         */
        chartView.setCurrentPrice(response?.fCurrentPrice)

        // The current price is set before the data, so the chart has it when the new data is
        // applied.
        chartView.setChartData(data, addedCount)
    }

    /*
     * 比較データ読み込み完了メソッド
     */
    fun updateComparisonChart(data: ChartData?, response: ChartResponseBase?, addedCount: Int?) {
        // The response and addedCount are not used here. Only the comparison series is passed on.
        chartView.setComparisonData(data)
    }

    /*
     * 本体クリア
     */
    fun clear() {
        // This clears the chart data and also blanks the code, name and market labels.
        clearData()
        headerCodeLabel.text = null
        headerNameLabel.text = null
        headerMarketLabel.text = null
    }

    /*
     * グラフ系クリア
     */
    fun clearData() {
        // This resets the labels, the main chart, the data service and the quarter chart together.
        // setAshiTypeUnit and initializeIfSettingChanged call it before loading new data.
        clearRecordValues()
        chartView.clear()
        dataService.clear()
        quarterChart.clear()
    }

    /*
     * 時系列表記クリア
     */
    open fun clearRecordValues() {
        // Both the time-series labels and the header labels are blanked, so no stale values from
        // another record remain.
        openLabel.text = null
        highLabel.text = null
        lowLabel.text = null
        closeLabel.text = null
        headerHighLabel.text = null
        headerLowLabel.text = null
        headerOpenLabel.text = null
        headerCloseLabel.text = null
        headerVolumeLabel.text = null
        headerTimeLabel.text = null
    }

    /*
     * 描画モードを設定する
     */
    fun selectDrawingMode(mode: DrawingMode?) {
        // A null mode is passed through to customLineHandler unchanged.
        chartView.customLineHandler.setDrawingMode(mode)
    }

    fun onDrawingFinished() {
        // Once a line is drawn, the menu's selected mode is cleared.
        customLineMenu.deselect()
    }

    // 価格情報の表示更新
    open fun updatePriceInfo(isQuarter: Boolean) {
        // The isQuarter flag decides visibility. The main view starts only when visible. A stock
        // needs a non-empty market code, and an index needs indexCategoryCode.
        for (view in priceInfoViews) {
            view.setHidden(!isQuarter)
        }

        val source = chartSource
        val mainView = mainPriceInfoView
        if (mainView.isHidden()) {
            mainView.stop()
        } else {
            if (source != null) {
                if (source.type == ChartSourceType.stock) {
                    // 個別株の場合
                    if (source.market.isNotEmpty()) {
                        val sk = StockKey.create(source.code, market = source.market)
                        mainView.start(sk)
                    }
                } else {
                    // 指数の場合
                    val category = indexCategoryCode
                    if (category != null) {
                        // The last argument is true when the source lacks minute bars.
                        mainView.start(source.code, category, !source.isMinuteAshiEnabled)
                    }
                }
            }
        }
    }

    open fun setDisplayType(type: ChartDisplayType) {
        // The stored value is updated before the view changes. Tasks in the shared holder are
        // cleared so that loads started for the previous mode are cleared with it.
        chartDisplayType = type

        taskHolder.clearAll()
        updateView(type)

        val isQuarter = (type == ChartDisplayType.QUARTER)
        if (isQuarter) {
            quarterChart.load()
        }
        updatePriceInfo(isQuarter)

        // The choice is written into the setting so that reflectChartSetting restores it.
        chartView.setting.write { it.displayType = type }
    }

    /*
     * 表示更新処理
     */
    private fun updateView(displayType: ChartDisplayType) {
        // In quarter mode the controls, chart, landscape price area and setting menu are hidden.
        val isQuarter = (displayType == ChartDisplayType.QUARTER)

        controlArea.setHidden(isQuarter)
        // In portrait single mode the rotation button is visible, so the record area shows.
        // Portrait quarter hides it, landscape single hides it, and landscape quarter shows it.
        // This matches updateDisplayState.
        recordInfoArea.setGone(if (isQuarter) !rotationButton.isGone() else rotationButton.isGone())
        quarterChart.view.setHidden(!isQuarter)
        chartView.setHidden(isQuarter)
        landscapePriceArea.setHidden(isQuarter)
        settingMenuContainer.setHidden(isQuarter)
    }

    /*
     * 出来高/価格ボタン選択時
     */
    @IBAction
    fun actionVolumeGraph(sender: Any) {
        // The toggled button state becomes the stored flag, and the chart redraws with the default
        // relation argument.
        volumeGraphButton.isSelected = !volumeGraphButton.isSelected
        chartView.setting.write { it.isVolumePerPriceEnabled = volumeGraphButton.isSelected }
        chartView.onSettingChanged()
    }

    /*
     * ２分割ボタン押下時
     */
    @IBAction
    fun actionSplitButton(sender: Any) {
        // Any open drawing menu is closed after switching, so drawing cannot stay active behind
        // the quarter chart.
        setDisplayType(ChartDisplayType.QUARTER)
        closeDrawingButton()
    }

    /*
     * 描線ボタン押下時
     */
    @IBAction
    fun actionDrawingButton(sender: Any) {
        // The height is cached on the first press, and each press clamps the container to the
        // chart frame. For example, a menu of 400 over a frame of 300 is set to 300.
        if (lineMenuContainerHeight == null) {
            lineMenuContainerHeight = lineMenuContainer.height
        }
        lineMenuContainerHeight?.also { height ->
            val params = lineMenuContainer.layoutParams
            /*
         * 高さが大きすぎてチャートエリアのサイズを超えるときには
         * 強制的にチャートエリアと同じ高さにリサイズする
         */
            if (height >= chartFrame.height) {
                params.height = chartFrame.height
            } else {
                params.height = height
            }
            lineMenuContainer.layoutParams = params
        }

        // Drawing and dragging are exclusive. When drawing is on, dragging the chart is off.
        drawingButton.isSelected = !drawingButton.isSelected
        lineMenuContainer.setHidden(!drawingButton.isSelected)

        chartView.customLineHandler.enableDrawing = drawingButton.isSelected
        chartView.touchHandler.enableDragging = !chartView.customLineHandler.enableDrawing

        // 計測
        if (!lineMenuContainer.isHidden()) {
            // The tracking event is sent only when the menu opens.
            drawingTracking.send()
        }
    }

    /*
     * 足種設定ボタン押下時
     */
    @IBAction
    fun actionAshiPulldown(sender: Any) {
        val source = chartSource
        if (source != null) {
            // The choices start from every ashi type. A PTS stock keeps only minute, and a source
            // without minute bars drops minute.
            var ashiTypes = ChartAshiType.values().toList()

            /*
             * PTSの場合は分足固定
             */
            if (source.type == ChartSourceType.stock && source.marketType === MarketType.pts) {
                ashiTypes = ashiTypes.filter { it == ChartAshiType.minute }
            }

            /*
             * 分足が無効な場合は分足をリストに含めない
             */
            if (!source.isMinuteAshiEnabled) {
                ashiTypes = ashiTypes.filter { it != ChartAshiType.minute }
            }

            val items = mutableListOf<String>()
            for (ashiType in ashiTypes) {
                // Each type adds one text per unit. The texts are parsed back by
                // ChartAshiTypeUnit.fromText when the user picks one.
                items.addAll(ashiType.units.map { ashiType.text(it) })
            }

            val selection = chartView.setting.ashiType.text(chartView.setting.ashiUnit)

            // The dialog is attached to the foreground controller. With no foreground controller
            // nothing opens.
            ViewService.instance.foregroundController?.also { controller ->
                controller.addDialog(SelectionDialogViewController::class) { dialog ->
                    // 選択された足種で再読み込みする
                    dialog.setup(list = items, current = selection) { text, _ ->
                        setAshiTypeUnit(ChartAshiTypeUnit.fromText(text))
                    }
                }
            }
        }
    }

    /*
     * 画面回転ボタン押下時
     */
    @IBAction
    fun actionRotationButton(sender: Any) {
        // Menus are closed before rotating so that their state does not carry into the other
        // layout.
        closeDrawingButton()
        closeSettingMenu()

        rotateView()

        // A rotation tracking event is sent only when one exists. By default that is only when the
        // screen is in landscape at the moment of the tap.
        rotateTracking?.let { it.send() }
        onRotateScreen()
    }

    /*
     * 右画面クローズボタン押下時
     */
    @IBAction
    fun actionLandscapeClose(sender: Any) {
        // This rotates back and removes the sub screen, then calls the rotation hook.
        rotateView()
        ViewService.instance.removeSubScreen()
        onRotateScreen()
    }

    /**
     * 縦横画面の回転処理を行う
     */
    fun rotateView() {
        // This flips between portrait and landscape. The layout is updated before the orientation
        // is set, and then onChangeToOrientation receives the new value.
        val oldOrientation = OSUtils.getOrientation(activity)
        val newOrientation = if (oldOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val isLandscape = newOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        updateDisplayState(isLandscape)
        OSUtils.setOrientation(activity, newOrientation)
        onChangeToOrientation?.invoke(newOrientation)
    }

    /**
     * 画面回転にあわせて表示状態を更新する
     * @param isLandscape 横表示かどうか
     */
    open fun updateDisplayState(isLandscape: Boolean) {
        // ボタン表示更新
        rotationButton.setGone(isLandscape)
        // The rotation button and the landscape close button are shown in opposite orientations.
        landscapeCloseButton.setGone(!isLandscape)
        // Landscape hides the record area in single mode, and portrait hides it in quarter mode.
        recordInfoArea.setGone(
            if (isLandscape) chartDisplayType == ChartDisplayType.SINGLE
            else chartDisplayType == ChartDisplayType.QUARTER
        )

        // 各種ビュー
        landscapeHeader.setGone(!isLandscape)
        // The header view is hidden in landscape, and full screen follows the orientation.
        this.headerView?.setHidden(isLandscape)
        // フルスクリーン制御
        ViewService.instance.setFullScreen(isLandscape)
    }

    /*
     * 描線ボタンを閉じる
     */
    fun closeDrawingButton() {
        // This reuses the toggle handler, so closing also resets the drawing mode and re-enables
        // dragging.
        if (!lineMenuContainer.isHidden()) {
            actionDrawingButton(drawingButton)
        }
    }

    /*
     * オーバーレイ設定メニューを閉じる
     */
    fun closeSettingMenu() {
        // The menu is open when x >= 0, because slideOut moves it to 0.
        if (settingMenuContainer.x >= 0) {
            // メニュー表示の場合は閉じる
            slideIn()
        }
    }

    /**
     * A null unit is ignored. Otherwise the unit is stored, the pulldown title is updated, and the
     * data is cleared and reloaded in single mode.
     */
    fun setAshiTypeUnit(ashiTypeUnit: ChartAshiTypeUnit?) {
        ashiTypeUnit?.also { unit ->
            chartView.setting.write { it.ashiTypeUnit = unit }
            ashiPulldown.title = unit.text
            clearData()
            loadSingleChart()
        }
    }

    // 設定メニューの開閉を切り替える
    private fun switchMenu() {
        // Only opening the menu sends a tracking event.
        if (settingMenuContainer.x >= 0) {
            slideIn()
        } else {
            slideOut()
            // 計測
            chartSettingMenuTracking.send()
        }
    }

    private fun slideIn() {
        // This closes the menu to the same offset viewDidLoad sets, leaving only the technical tab
        // visible.
        val width = context.resources.getDimension(R.dimen.chartSettingMenuWidth).roundToInt()
        val technicalWidth = context.resources.getDimension(R.dimen.chartSettingMenuTechnicalWidth).roundToInt()
        slide(x=-(width - technicalWidth).toFloat())
    }

    private fun slideOut() {
        slide(x = 0f)
    }

    private fun slide(x: Float) {
        // This animates translationX over 100 ms.
        settingMenuContainer.animate().setDuration(100).translationX(x).start()
    }

    fun onTapSettingButton() {
        // The dialog receives the getCopy results of the parameter set and the setting. The live
        // chartView.setting is overwritten only when the dialog's onComplete calls
        // onTechnicalSettingChanged.
        ViewService.instance.foregroundController?.also { controller ->
            getChartSettingTracking()?.let{ it.send() }

            controller.addDialog(ChartSettingViewController::class) {
                it.owner = controller
                val copy = chartView.setting.getCopy()
                it.setup(ChartParamSet.getInstance().getCopy(), copy)
                it.onComplete = this::onTechnicalSettingChanged
            }
        }
    }

    /**
     * This is called by the setting menu with the main item before and after the change. In
     * comparison mode it reloads the comparison series and synchs it with the main source.
     */
    fun onSettingChanged(before: MainChartItem?, after: MainChartItem?) {
        val isComparisonEnabled = chartView.setting.isComparisonEnabled
        val setting = chartView.setting
        val source = chartSource
        if (isComparisonEnabled && source != null) {
            /*
             * 比較対象データを更新する
             */
            dataService.singleLoad(setting.comparisonSource, chartView.ashiTypeUnit, chartView, isComparison = true, onUpdate = this::updateComparisonChart, onRefresh = this::autoUpdateSingleChart)
            dataService.synch(source, setting.comparisonSource, chartView.ashiTypeUnit)
            /*
             * 下記項目をOFFにしてビューもOFFにする
             */
            setting.isVolumePerPriceEnabled = false
            setting.isTurningPointEnabled = false
            cancelDrawing()
        }
        updateButtonState()

        // The chart is told whether the change involved COMPARISON on either side.
        val isRelated = (before == MainChartItem.COMPARISON || after == MainChartItem.COMPARISON)
        setting.save()

        chartView.onSettingChanged(isRelated)
    }

    /**
     * This derives the button states from the setting and the current data. Comparison mode
     * disables the volume, drawing and turning-point controls.
     */
    private fun updateButtonState() {
        /*
         * データ有無を取得（出来高がある場合に有効）
         */
        val setting = chartView.setting
        val chartData = chartView.chartData
        val hasVolume = chartData?.get(ChartDataType.VOLUME)?.contains { it > 0L } ?: false

        /*
         * 出来高ボタンの状態更新
         */
        volumeGraphButton.isSelected = setting.isVolumePerPriceEnabled
        volumeGraphButton.setEnabled(hasVolume && !setting.isComparisonEnabled)

        /*
         * 描画ボタンの状態更新
         */
        drawingButton.setEnabled(!setting.isComparisonEnabled)

        /*
         * 転換線表示ボタンの状態更新
         */
        settingMenu.isTurningPointEnabled = !setting.isComparisonEnabled
    }

    /**
     * This closes the drawing menu without the height handling or tracking of actionDrawingButton.
     */
    private fun cancelDrawing() {
        drawingButton.isSelected = false
        lineMenuContainer.setHidden(true)
        chartView.customLineHandler.enableDrawing = false
        chartView.touchHandler.enableDragging = !chartView.customLineHandler.enableDrawing
    }

    /**
     * ChartSettingからテクニカル設定の変更を通知する
     */
    fun onTechnicalSettingChanged(paramSet: ChartParamSet, chartSetting: ChartSetting) {
        // The global parameter set and the chart setting are overwritten and saved before any
        // reload, so the reloaded data uses the new values.
        ChartParamSet.getInstance().overwrite(paramSet)
        ChartParamSet.getInstance().save()

        chartView.setting.overwriteItems(chartSetting)
        chartView.setting.save()

        val source = chartSource
        // In comparison mode the old comparison series and scroll are reset before the series is
        // loaded again.
        if (chartView.setting.isComparisonEnabled && source != null) {
            /*
             * 比較対象データを更新する
             */
            chartView.setComparisonData(null)
            chartView.comparisonDrawer?.clear()
            chartView.setInitScroll(true)

            val setting = chartView.setting
            dataService.singleLoad(setting.comparisonSource, chartView.ashiTypeUnit, chartView, isComparison = true, onUpdate = this::updateComparisonChart, onRefresh = this::autoUpdateSingleChart)
            dataService.synch(source, setting.comparisonSource, chartView.ashiTypeUnit)
        }
        chartView.onTechnicalParamUpdated()
    }

    /**
     * 描画データのIDを取得する（CustomLineHandlerから利用）
     */
    fun chartDataId(): String? {
        // The ID combines the source with the current ashi unit, so drawn lines are kept per unit.
        // It is null when there is no source.
        val source = chartSource
        if (source != null) {
            return source.dataId(chartView.setting.ashiTypeUnit)
        }
        return null
    }

    open val drawingTracking: Tracking get() {
        // The event depends on viewID and orientation: a market index screen, landscape, or
        // portrait.
        if (viewID == "MarketIndex") { return Tracking.marketChart05 } else
            if (OSUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) return Tracking.issueInfoEnlarge05 else return Tracking.issueInfoToolbar
    }

    open val rotateTracking: Tracking? get() {
        // There is no event in portrait, so actionRotationButton then sends nothing.
        if (OSUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) return Tracking.issueInfoEnlarge02 else return null
    }

    private fun getChartSettingTracking(): Tracking? {
        // Only the "MarketIndex" view sends an event when settings open.
        return if (viewID == "MarketIndex") {
            Tracking.marketChart06
        } else {
            null
        }
    }

    open val chartSettingMenuTracking: Tracking get() {
        // The choice follows the same viewID and orientation order as drawingTracking.
        if (viewID == "MarketIndex") return Tracking.marketChart03 else
            if (OSUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) return Tracking.issueInfoEnlarge03 else return Tracking.issueInfoMenu01
    }
}
