/*
 * A settings panel for choosing what the chart is compared against, with two pages: the left page
 * lists four categories and the right page holds either a stock picker or an index picker. prepare
 * must run first. It sets the shared ChartSetting, which is also given to both pickers, shows the
 * start date and requests the index list. Tapping a category shows the matching picker and slides
 * to the right page. A choice in a picker writes the market, code, name and type into the setting,
 * refreshes the category rows, and the picker's goBack slides back left. The cancel and apply
 * buttons only forward to callbacks that the owner sets.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.setGone
import corelib.ios.hidden
import corelib.ui.SmartLinerLayout

import java.util.Date

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexAPI
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.databinding.ViewComparisonSettingBinding
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSetting
import jp.co.cyvatro.sbikabu.view.chart.model.ComparisonTargetType
import jp.co.cyvatro.sbikabu.view.chart.settings.BaseTechnicalSettingView
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class ComparisonSettingView : BaseTechnicalSettingView, UITableViewDelegate, UITableViewDataSource {
    /**
     * This is the backing field. The chartSetting getter throws until prepare assigns it, so
     * nothing that reads chartSetting may run before prepare.
     */
    private var _chartSetting: ChartSetting? = null
    private var chartSetting:ChartSetting
        get() = _chartSetting!!
        set(value) {
            _chartSetting = value
            updateCellData()
        }
    @BindView(R.id.table_view)
    lateinit var tableView:KabuTableView
    @BindView(R.id.start_date_button)
    lateinit var startDateButton:GradientButton
    @BindView(R.id.left_page)
    lateinit var leftPage:SmartLinerLayout
    @BindView(R.id.right_page)
    lateinit var rightPage:SmartLinerLayout

    /**
     * Both pickers live inside rightPage, and setGone makes only one of them visible at a time.
     */
    private val stockSelectView: ComparisonStockSelectView
    private val indexSelectView: ComparisonIndexSelectView

    /**
     * These are the category row models in display order, and table rows map to them by index.
     */
    private val cellRecords = mutableListOf<ComparisonCategoryCell.Info>()

    /**
     * All three constructors run the same setup, so a change to one has to be repeated in the
     * others.
     */
    constructor(context: Context): super(context) {
        stockSelectView = ComparisonStockSelectView(context)
        indexSelectView = ComparisonIndexSelectView(context)

        val binding = DataBindingUtil.inflate<ViewComparisonSettingBinding>(LayoutInflater.from(context), R.layout.view_comparison_setting, this, true)
        binding.controller = this
        // bind fills the lateinit views, so it must run before tableView, leftPage or rightPage is
        // used.
        ButterKnife.bind(this)
        tableView.setup(this, this, ComparisonCategoryCell::class)
        // The category rows are added here once per construction; calling setupCategory again
        // would duplicate them.
        this.setupCategory()

        this.rightPage.addView(this.stockSelectView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        this.rightPage.addView(this.indexSelectView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Both pickers return by sliding back to the category page.
        this.stockSelectView.goBack = {
            this.setPagePosition("left")
        }
        this.indexSelectView.goBack = {
            this.setPagePosition("left")
        }
        this.stockSelectView.onItemSelected = this::onStockSelected
        this.indexSelectView.onItemSelected = this::onIndexSelected
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        stockSelectView = ComparisonStockSelectView(context)
        indexSelectView = ComparisonIndexSelectView(context)

        val binding = DataBindingUtil.inflate<ViewComparisonSettingBinding>(LayoutInflater.from(context), R.layout.view_comparison_setting, this, true)
        binding.controller = this
        ButterKnife.bind(this)
        tableView.setup(this, this, ComparisonCategoryCell::class)
        this.setupCategory()

        this.rightPage.addView(this.stockSelectView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        this.rightPage.addView(this.indexSelectView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        this.stockSelectView.goBack = {
            this.setPagePosition("left")
        }
        this.indexSelectView.goBack = {
            this.setPagePosition("left")
        }
        this.stockSelectView.onItemSelected = this::onStockSelected
        this.indexSelectView.onItemSelected = this::onIndexSelected
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        stockSelectView = ComparisonStockSelectView(context)
        indexSelectView = ComparisonIndexSelectView(context)

        val binding = DataBindingUtil.inflate<ViewComparisonSettingBinding>(LayoutInflater.from(context), R.layout.view_comparison_setting, this, true)
        binding.controller = this
        ButterKnife.bind(this)
        tableView.setup(this, this, ComparisonCategoryCell::class)
        this.setupCategory()

        this.rightPage.addView(this.stockSelectView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        this.rightPage.addView(this.indexSelectView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        this.stockSelectView.goBack = {
            this.setPagePosition("left")
        }
        this.indexSelectView.goBack = {
            this.setPagePosition("left")
        }
        this.stockSelectView.onItemSelected = this::onStockSelected
        this.indexSelectView.onItemSelected = this::onIndexSelected
    }

    override val chartItem: ChartItem get() {
        return MainChartItem.COMPARISON
    }

    private fun setupCategory() {
        // The order here sets the row order, and didSelectRow looks rows up by that index.
        this.cellRecords.add(ComparisonCategoryCell.Info("国内指標", ComparisonTargetType.DOMESTIC_INDEX))
        this.cellRecords.add(ComparisonCategoryCell.Info("銘柄", ComparisonTargetType.STOCK))
        this.cellRecords.add(ComparisonCategoryCell.Info("海外指標", ComparisonTargetType.FOREIGN_INDEX))
        this.cellRecords.add(ComparisonCategoryCell.Info("為替レート", ComparisonTargetType.FX_RATE))
    }
    /**
     * Resets every row, then marks the first row whose type equals the setting's
     * comparisonTargetType and shows the stored target name on it. If no row matches, all rows
     * stay unmarked. The final reload makes the cells read their Info again.
     */
    private fun updateCellData() {
        // クリア
        for (info in this.cellRecords) {
            info.isSelected = false
            info.selectedItem = null
        }

        // 対象を検索
        var selectedInfo:ComparisonCategoryCell.Info? = null
        for (info in this.cellRecords) {
            if (info.targetType == this.chartSetting.comparisonTargetType) {
                selectedInfo = info
                break
            }
        }

        // 反映
        selectedInfo?.let {
            it.isSelected = true
            it.selectedItem = this.chartSetting.comparisonTargetName
        }

        this.tableView.reloadData()
    }

    /**
     * Assigning chartSetting already runs updateCellData, so the category rows reflect the saved
     * target before the pickers receive the same setting object.
     */
    fun prepare(setting: ChartSetting) {
        this.chartSetting = setting
        this.stockSelectView.chartSetting = setting
        this.indexSelectView.chartSetting = setting

        // 日付
        this.startDateButton.setTitle(setting.comparisonStartDate)

        // インデクス
        MajorIndexAPI().execute {
            // The response fills the index picker's per-category lists. Until it arrives, choosing
            // an index category shows an empty list.
            this.indexSelectView.setMajorIndexResponse(it)
        }
    }

    /**
     * Any value other than "left", including the default, shows the right page. Each direction
     * runs a slide-in animation on the page being shown and a mirrored slide-out on the page being
     * hidden.
     */
    internal fun setPagePosition(location: String = "right") {
        val left = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left) as Animation
        val right = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right) as Animation
        val slide_out_right = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_right) as Animation
        val slide_out_left = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_left) as Animation
        if (location == "left") {
            this.leftPage.hidden = false
            this.rightPage.hidden = true
            this.leftPage.startAnimation(left)
            this.rightPage.startAnimation(slide_out_right)
        } else {
            this.leftPage.hidden = true
            this.rightPage.hidden = false
            this.leftPage.startAnimation(slide_out_left)
            this.rightPage.startAnimation(right)
        }
    }

    /**
     * Hides the index picker so only the stock picker is visible on the right page, and scrolls it
     * to the top.
     */
    private fun showStockSelectView() {
        this.stockSelectView.showHistory()
        this.stockSelectView.setGone(false)
        this.indexSelectView.setGone(true)
        this.stockSelectView.showHistory()
        this.stockSelectView.scrollToTop()
    }
    /**
     * Setting targetType reloads the index picker with that category's list before it is scrolled
     * to the top.
     */
    private fun showIndexSelectView(targetType: ComparisonTargetType) {
        this.stockSelectView.setGone(true)
        this.indexSelectView.setGone(false)
        this.indexSelectView.targetType = targetType
        this.indexSelectView.scrollToTop()
    }

    /**
     * Index targets carry no market, so the market is cleared, and a missing code or name is
     * stored as an empty string. The setting is changed in place, and it is the same object the
     * pickers read, so their ticks follow this change.
     */
    internal fun onIndexSelected(index: MajorIndexResponse.Record, targetType: ComparisonTargetType) {
        this.chartSetting.comparisonTargetMarket = null
        this.chartSetting.comparisonTargetCode = index.indexCode ?: ""
        this.chartSetting.comparisonTargetName = index.indexName ?: ""
        this.chartSetting.comparisonTargetType = targetType
        this.updateCellData()
    }
    /**
     * Stock targets take the market and code from the key, store a missing name as an empty
     * string, and always set the type to STOCK.
     */
    internal fun onStockSelected(stockKey: StockKey) {
        this.chartSetting.comparisonTargetMarket = stockKey.market
        this.chartSetting.comparisonTargetCode = stockKey.code
        this.chartSetting.comparisonTargetName = stockKey.name ?: ""
        this.chartSetting.comparisonTargetType = ComparisonTargetType.STOCK
        this.updateCellData()
    }

    /**
     * The tracking event is sent only while the stock info screen is in front. If there is no
     * foreground controller, no picker opens. The date picker starts from the current start date.
     */
    @IBAction fun actionBaseDateButton(sender: Any) {
        this.getBaseDateTracking()?.send()
        ViewService.instance.foregroundController?.let { foregroundController ->
            foregroundController.addDialog(DatePickerViewController::class) {
                it.dateText = this@ComparisonSettingView.chartSetting.comparisonStartDate
                it.onComplete = this@ComparisonSettingView::onDateSelected
            }
        }
    }
    /**
     * Writes the picked date text into the shared setting and shows it on the start date button,
     * the same as prepare does on entry.
     */
    internal fun onDateSelected(date: Date, dateText:String) {
        this.chartSetting.comparisonStartDate = dateText
        startDateButton.setTitle(dateText)
    }

    // キャンセルボタン
    var onCancel: ((Any) -> Unit)? = null
    /**
     * Does nothing when no onCancel callback has been set.
     */
    @IBAction fun actionCancel(sender: Any) {
        this.onCancel?.invoke(sender)
    }

    // 適用ボタン
    var onApply: ((Any) -> Unit)? = null
    /**
     * Does nothing when no onApply callback has been set.
     */
    @IBAction fun actionApply(sender: Any) {
        this.onApply?.invoke(sender)
    }


    // 詳細パネルを表示中か
    private fun isStockInfoForeground():Boolean {
        // Tracking counts only while the footer tab's foreground controller is a
        // StockInfoViewController.
        return ViewService.instance.footerTabViewController?.foregroundController is StockInfoViewController
    }
    private fun getBaseDateTracking():Tracking? {
        return if (!this.isStockInfoForeground()) { null } else { Tracking.issueInfoCompare02 }
    }
    /**
     * Each category maps to its own tracking event, and the result is null outside the stock info
     * screen.
     */
    private fun targetSelectTracking(type: ComparisonTargetType):Tracking? {
        if (!this.isStockInfoForeground()) { return null }
        return when (type) {
            ComparisonTargetType.DOMESTIC_INDEX -> { Tracking.issueInfoCompare03 }
            ComparisonTargetType.STOCK -> { Tracking.issueInfoCompare04 }
            ComparisonTargetType.FOREIGN_INDEX -> { Tracking.issueInfoCompare05 }
            ComparisonTargetType.FX_RATE -> { Tracking.issueInfoCompare06 }
        }
    }

    //---------------------------------------------------------------------------------------------
    // UITableViewDataSource
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return this.cellRecords.count
    }
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        (tableView as? KabuTableView)?.let {
            // Cells are reused, so info is assigned on every call; its setter redraws the label
            // from the current row state.
            val cell = it.registeredCell(indexPath, ComparisonCategoryCell::class)
            cell.info = this.cellRecords[indexPath.row]
            return cell
        }
        // A plain cell is returned for tables that are not KabuTableView.
        return UITableViewCell(context)
    }
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        val info = this.cellRecords[indexPath.row]
        // Categories where isIndex() is true open the index picker for that type; every other
        // category opens the stock picker.
        if (info.targetType.isIndex()) {
            this.showIndexSelectView(info.targetType)
        } else {
            this.showStockSelectView()
        }
        this.targetSelectTracking(info.targetType)?.send()
        // The tracking event is sent before sliding, and the slide to the right page happens for
        // every category.
        this.setPagePosition("right")
    }
}
