/*
 * Runs a chart-settings dialog in which a table lists main-chart and sub-chart items, and picking
 * a row swaps that item's settings view into the panel. The caller first calls setup with a
 * ChartParamSet and a ChartSetting. Switching the ashi-type segment then pushes that type's
 * parameters into every settings view. Apply hands both objects to onComplete and closes the
 * dialog. The comparison view differs: it fills the whole panel and runs Apply and Cancel through
 * its own callbacks, which viewDidLoad wires up.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.backgroundColor
import corelib.ios.gone
import corelib.ios.removeFromSuperview
import corelib.ui.SegmentButtons
import corelib.ui.SmartFontManager
import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentChartSettingBinding
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.drawer.ChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.chart.model.ChartParamSet
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSetting
import jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class ChartSettingViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {
    var setting: ChartSetting? = null
    var onComplete: ((ChartParamSet, ChartSetting) -> Unit)? = null
    private var paramSet: ChartParamSet? = null
    /**
     * One settings view per item, keyed by rawValue and built once with the controller, so values
     * typed into a view survive switching rows. An item with no key here makes currentSettingView
     * null and leaves the panel empty.
     */
    private val settingViews = mapOf(MainChartItem.SMA.rawValue to SMASettingView(context),
                                     MainChartItem.BOLLINGER_BAND.rawValue to BollingerBandSettingView(context),
                                     MainChartItem.ICHIMOKU.rawValue to IchimokuSettingView(context),
                                     MainChartItem.COMPARISON.rawValue to ComparisonSettingView(context),
                                     MainChartItem.EMA.rawValue to EMASettingView(context),
                                     MainChartItem.MULTIPLE_SMA.rawValue to MultipleSMASettingView(context),
                                     MainChartItem.PARABOLIC.rawValue to ParabolicSettingView(context),
                                     SubChartItem.MACD.rawValue to MACDSettingView(context),
                                     SubChartItem.RSI.rawValue to RSISettingView(context),
                                     SubChartItem.RCI.rawValue to RCISettingView(context),
                                     SubChartItem.DMI_ADX.rawValue to DMISettingView(context),
                                     SubChartItem.STOCHASTICS.rawValue to StochasticsSettingView(context),
                                     SubChartItem.MOVING_AVERAGE_DIFFERENCE.rawValue to MovingAverageDifferenceSettingView(context),
                                     SubChartItem.MOMENTUM.rawValue to MomentumSettingView(context),
                                     SubChartItem.PSYCHOLOGICAL.rawValue to PsychologicalSettingView(context),
                                     SubChartItem.STANDARD_DEVIATION.rawValue to StandardDeviationSettingView(context))

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel
    @BindView(R.id.menuTableView)
    lateinit var menuTableView: KabuTableView
    @BindView(R.id.ashi_type_segment)
    lateinit var ashiTypeSegment: SegmentButtons
    @BindView(R.id.setting_area)
    lateinit var settingArea: SmartLinerLayout
    @BindView(R.id.setting_item_area)
    lateinit var settingItemArea: SmartLinerLayout
    @BindView(R.id.footer_view)
    lateinit var footerView: SmartLinerLayout

    // UITableViewDataSource/Delegate
    var sections: MutableList<Section> = mutableListOf()

    /**
     * Keeps at most one settings view attached. The setter detaches the old view, stores the new
     * item, reloads the table so the highlight follows, and then attaches the new view.
     */
    private var currentType: ChartItem? = null
        set(value) {
            // This runs before field is reassigned, so the getter still resolves the outgoing
            // view.
            currentSettingView?.removeFromSuperview()

            field = value

            menuTableView.reloadData()

            currentSettingView?.run {
                titleLabel.text = title
                // COMPARISON goes into settingArea and hides the segment, footer and item area.
                // Any other item goes into settingItemArea and sets those three back to visible,
                // which undoes an earlier switch to COMPARISON.
                val isPopup = (currentType == MainChartItem.COMPARISON)
                val settingArea = if (isPopup) this@ChartSettingViewController.settingArea else this@ChartSettingViewController.settingItemArea
                ashiTypeSegment.gone = isPopup
                footerView.gone = isPopup
                settingItemArea.gone = isPopup
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                settingArea.addView(this)
                MainActivity.instanceOrNull?.hideSoftwareKeyboard()
            }
        }
    /**
     * Rows are 40 units high, scaled by the font magnification when device font adjustment is on;
     * a magnification of 1.2 gives 48.0.
     */
    private val rowHeight: Double
        get() = if (SmartFontManager.adjustsFontSizeForDevice) 40.0 * SmartFontManager.fontSizeMagnification else 40.0

    override fun viewDidLoad() {
        super.viewDidLoad()

        bind<FragmentChartSettingBinding>()?.controller = this
        settingItemArea.backgroundColor = UIColor.clear
        sections.append(Section("メインチャート", MainChartItem.values().toList()))
        // VOLUME is filtered out, so it never gets a row and has no entry in settingViews.
        sections.append(Section("サブチャート", SubChartItem.values().filter { it != SubChartItem.VOLUME }))
        menuTableView.setup(this, this, ChartSettingMenuTableCell::class)
        menuTableView.rowHeight = rowHeight
        menuTableView.separatorHeight = 2.0

        ashiTypeSegment.setEnumValues(ChartAshiType.values())
        ashiTypeSegment.onSelected(ChartAshiType::class) { value, index ->
            actionAshiTypeChange(value, index)
        }
        // This assignment runs the setter, which calls reloadData and adds to bound views, so it
        // must come after the table is set up.
        currentType = MainChartItem.SMA
        // The comparison view is reached through the map cast, so these callbacks apply to the
        // same instance that the SMA-to-COMPARISON switch later attaches.
        comparisonSettingView.onCancel = ::actionCancel
        comparisonSettingView.onApply = ::actionApply
    }

    // UITableViewDataSource
    override fun numberOfSection(tableView: UITableView): Int = sections.count()
    override fun numberOfRows(tableView: UITableView, section: Int): Int = sections[section].items.size
    /**
     * Each section header is a centred 12dp white label with 5dp of top and bottom padding on a
     * fixed dark background.
     */
    override fun viewForHeaderInSection(tableView: UITableView, section: Int): View? =
            SmartLabel(context).apply {
                text = sections[section].title
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                textColor = UIColor.white
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
                val topBottomPadding = DeviceUtils.toPx(context, 5)
                setPadding(0, topBottomPadding, 0, topBottomPadding)
            }.apply {
                backgroundColor = UIColor(0x373d5e)
            }


    /**
     * A row is highlighted when its rawValue matches the current item. A table that is not a
     * KabuTableView gets a bare UITableViewCell.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        return (tableView as? KabuTableView)?.let {
            val cell: ChartSettingMenuTableCell = it.registeredCell(indexPath, ChartSettingMenuTableCell::class)
            val item = sections[indexPath.section].items[indexPath.row]
            val isSelected = (currentType?.rawValue == item.rawValue)
            cell.title = item.shortName
            cell.setup(isSelected)
            return cell
        } ?: UITableViewCell(context)
    }

    // UITableViewDelegate
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        // currentType is assigned before the tracking send after this, because settingTracking
        // picks its event from currentType.
        currentType = sections[indexPath.section].items[indexPath.row]
        tableView.reloadData()
        // タブ遷移
        settingTracking?.send()
    }

    // データ初期化
    fun setup(paramSet: ChartParamSet?, setting: ChartSetting) {
        // paramSet is stored before the segment is selected, so a change handler fired by that
        // selection can already see the parameters.
        this.paramSet = paramSet
        this.setting = setting
        ashiTypeSegment.select(setting.ashiType, true)
        comparisonSettingView.prepare(setting)

        settingTracking?.send()
    }

    // 足切り替えボタン
    private fun actionAshiTypeChange(value: ChartAshiType, index: Int) {
        // Nothing happens when paramSet is null or has no entry for the chosen type. Otherwise
        // every settings view receives the same parameters, not only the visible one.
        paramSet?.let {
            it.get(value)?.let {
                for (view in settingViews.values) {
                    view.reflectParameters(it)
                }
            }
        }
    }

    // 適用ボタン
    @IBAction
    fun actionApply(sender: Any) {
        // onComplete fires only when both paramSet and setting are set. The dialog is removed
        // either way.
        paramSet?.let { paramSet ->
            setting?.let { setting ->
                onComplete?.invoke(paramSet, setting)
            }
        }
        owner?.removeDialog()
    }

    // キャンセルボタン
    @IBAction
    fun actionCancel(sender: Any) {
        owner?.removeDialog()
    }

    // 初期化ボタン
    @IBAction
    fun actionInitialize(sender: Any) {
        // Resets only the visible settings view, for the ashi type currently selected in the
        // segment. Nothing happens when no type is selected.
        ashiType?.let {
            currentSettingView?.resetParameter(it)
        }
    }

    private fun clearStackView(stackView: SmartLinerLayout) {
        for (view in stackView.arrangedSubviews) {
            stackView.removeView(view)
        }
    }

    /**
     * Resolves to null when currentType is null or has no entry in settingViews, so the setter and
     * actionInitialize skip their work.
     */
    private val currentSettingView: BaseTechnicalSettingView?
        get() = currentType?.let {
            settingViews[it.rawValue]
        }
    private val ashiType: ChartAshiType?
        get() = ashiTypeSegment.selectedValue(ChartAshiType::class)

    /**
     * The cast holds because the map builds a ComparisonSettingView under the COMPARISON key.
     */
    private val comparisonSettingView: ComparisonSettingView
        get() = settingViews[MainChartItem.COMPARISON.rawValue] as ComparisonSettingView
    data class Section(val title: String, val items: List<ChartItem>)

    /**
     * An event exists only while StockInfoViewController is the foreground controller of the
     * footer tab. Otherwise, or for an item not listed, the result is null and the callers' send
     * is skipped.
     */
    private val settingTracking: Tracking?
        get() = when {
            ViewService.instance.footerTabViewController?.foregroundController is StockInfoViewController -> {
                when (currentType) {
                    MainChartItem.SMA -> Tracking.issueInfoSetting01
                    MainChartItem.BOLLINGER_BAND -> Tracking.issueInfoSetting02
                    MainChartItem.ICHIMOKU -> Tracking.issueInfoSetting03
                    MainChartItem.COMPARISON -> Tracking.issueInfoCompare01
                    MainChartItem.EMA -> Tracking.issueInfoEma
                    MainChartItem.MULTIPLE_SMA -> Tracking.issueInfoMultipleSma
                    MainChartItem.PARABOLIC -> Tracking.issueInfoParabolic
                    SubChartItem.MACD -> Tracking.issueInfoMacd
                    SubChartItem.RSI -> Tracking.issueInfoRsi
                    SubChartItem.RCI -> Tracking.issueInfoRci
                    SubChartItem.DMI_ADX -> Tracking.issueInfoDmi
                    SubChartItem.STOCHASTICS -> Tracking.issueInfoStochas
                    SubChartItem.MOVING_AVERAGE_DIFFERENCE -> Tracking.issueInfoMovingAverageDifference
                    SubChartItem.PSYCHOLOGICAL -> Tracking.issueInfoPsychological
                    SubChartItem.STANDARD_DEVIATION -> Tracking.issueInfoStandardDeviation
                    SubChartItem.MOMENTUM -> Tracking.issueInfoMomentum
                    else -> null
                }
            }
            else -> null
        }
}
