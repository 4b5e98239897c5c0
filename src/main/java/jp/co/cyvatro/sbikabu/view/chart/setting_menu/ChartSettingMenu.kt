/*
 * Shows a table-based menu for choosing the main chart item, two sub chart items and a single
 * option toggle, all stored in a ChartSetting. The view is its own table delegate and data source.
 * Each SectionInfo built in the constructors carries closures that read chartSetting to show
 * checkmarks and write into it when a row is tapped. A tap goes through didSelectRow, which runs
 * the section's onSelected, reloads the table and reports the main item before and after.
 * chartSetting must be assigned before the table asks for cells, because its getter does not allow
 * null.
 */
package jp.co.cyvatro.sbikabu.view.chart.setting_menu

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.backgroundColor
import corelib.ios.count
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.ViewChartSettingMenuBinding
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSetting
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

class ChartSettingMenu : SmartConstraintLayout, UITableViewDelegate, UITableViewDataSource {

  /**
   * Appended as the last row of each of the three technical sections; that row's text is passed to
   * lookup like any other row.
   */
  private val noItemText = "なし"

  var onTapTechnicalTab: (() -> Unit)? = null
  var onTapSettingButton: (() -> Unit)? = null
  /**
   * Called after every accepted tap with the first main item before and after it, even when the
   * two are equal.
   */
  var onSettingChanged: ((before: MainChartItem?, after: MainChartItem?) -> Unit)? = null

  @BindView(R.id.table_view)
  lateinit var listTableView: KabuTableView

  /**
   * The constructor body runs after property initializers, so tableBackgroundColor and sections
   * are already set here.
   */
  constructor(context: Context) : super(context) {
    // Inflates into this view; ButterKnife.bind must follow it so that listTableView exists before
    // setup and the colour assignment use it.
    val binding = DataBindingUtil.inflate<ViewChartSettingMenuBinding>(LayoutInflater.from(this.context), R.layout.view_chart_setting_menu, this, true)
    binding.setController(this)
    ButterKnife.bind(this)

    backgroundColor = UIColor.clear
    listTableView.setup(this, this, ChartSettingMenuCell::class)
    // List order fixes the section indices and item order fixes the row indices used by
    // didSelectRow and cellForRow. For example, section 2 row 0 is the first SubChartItem written
    // into subTechnicals[1].
    sections = arrayListOf(
        SectionInfo(
            title = "メインチャート",
            items = MainChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> MainChartItem.lookup(item) == chartSetting.mainTechnicals.firstOrNull() },
            onSelected = { item ->
              val tmpList = chartSetting.mainTechnicals
              tmpList[0] = (MainChartItem.lookup(item))
              chartSetting.mainTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "サブチャート1",
            items = SubChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> SubChartItem.lookup(item) == chartSetting.subTechnicals[0] },
            onSelected = { item ->
              val tmpList = chartSetting.subTechnicals
              tmpList[0] = (SubChartItem.lookup(item))
              chartSetting.subTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "サブチャート2",
            items = SubChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> SubChartItem.lookup(item) == chartSetting.subTechnicals[1] },
            onSelected = { item ->
              val tmpList = chartSetting.subTechnicals
              tmpList[1] = (SubChartItem.lookup(item))
              chartSetting.subTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "オプション",
            items = listOf("転換点"),
            checkSelected = { _ -> chartSetting.isTurningPointEnabled },
            onSelected = { _ -> chartSetting.isTurningPointEnabled = !chartSetting.isTurningPointEnabled },
            isEnabled = { _ -> isTurningPointEnabled }
        )
    )
    listTableView.backgroundColor = tableBackgroundColor
  }


  /**
   * Same setup as the single-argument constructor, for the three-argument view constructor with a
   * style attribute.
   */
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    val binding = DataBindingUtil.inflate<ViewChartSettingMenuBinding>(LayoutInflater.from(this.context), R.layout.view_chart_setting_menu, this, true)
    binding.setController(this)
    ButterKnife.bind(this)

    backgroundColor = UIColor.clear
    listTableView.setup(this, this, ChartSettingMenuCell::class)
    sections = arrayListOf(
        SectionInfo(
            title = "メインチャート",
            items = MainChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> MainChartItem.lookup(item) == chartSetting.mainTechnicals.firstOrNull() },
            onSelected = { item ->
              val tmpList = chartSetting.mainTechnicals
              tmpList[0] = (MainChartItem.lookup(item))
              chartSetting.mainTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "サブチャート1",
            items = SubChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> SubChartItem.lookup(item) == chartSetting.subTechnicals[0] },
            onSelected = { item ->
              val tmpList = chartSetting.subTechnicals
              tmpList[0] = (SubChartItem.lookup(item))
              chartSetting.subTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "サブチャート2",
            items = SubChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> SubChartItem.lookup(item) == chartSetting.subTechnicals[1] },
            onSelected = { item ->
              val tmpList = chartSetting.subTechnicals
              tmpList[1] = (SubChartItem.lookup(item))
              chartSetting.subTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "オプション",
            items = listOf("転換点"),
            checkSelected = { _ -> chartSetting.isTurningPointEnabled },
            onSelected = { _ -> chartSetting.isTurningPointEnabled = !chartSetting.isTurningPointEnabled },
            isEnabled = { _ -> isTurningPointEnabled }
        )
    )
    listTableView.backgroundColor = tableBackgroundColor
  }

  /**
   * Same setup again, for the two-argument constructor that takes attributes.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    val binding = DataBindingUtil.inflate<ViewChartSettingMenuBinding>(LayoutInflater.from(this.context), R.layout.view_chart_setting_menu, this, true)
    binding.setController(this)
    ButterKnife.bind(this)

    backgroundColor = UIColor.clear
    listTableView.setup(this, this, ChartSettingMenuCell::class)
    sections = arrayListOf(
        SectionInfo(
            title = "メインチャート",
            items = MainChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> MainChartItem.lookup(item) == chartSetting.mainTechnicals.firstOrNull() },
            onSelected = { item ->
              val tmpList = chartSetting.mainTechnicals
              tmpList[0] = (MainChartItem.lookup(item))
              chartSetting.mainTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "サブチャート1",
            items = SubChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> SubChartItem.lookup(item) == chartSetting.subTechnicals[0] },
            onSelected = { item ->
              val tmpList = chartSetting.subTechnicals
              tmpList[0] = (SubChartItem.lookup(item))
              chartSetting.subTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "サブチャート2",
            items = SubChartItem.values().map { it.shortName }.toMutableList().apply { append(noItemText) },
            checkSelected = { item -> SubChartItem.lookup(item) == chartSetting.subTechnicals[1] },
            onSelected = { item ->
              val tmpList = chartSetting.subTechnicals
              tmpList[1] = (SubChartItem.lookup(item))
              chartSetting.subTechnicals = tmpList
            }
        ),
        SectionInfo(
            title = "オプション",
            items = listOf("転換点"),
            checkSelected = { _ -> chartSetting.isTurningPointEnabled },
            onSelected = { _ -> chartSetting.isTurningPointEnabled = !chartSetting.isTurningPointEnabled },
            isEnabled = { _ -> isTurningPointEnabled }
        )
    )
    listTableView.backgroundColor = tableBackgroundColor
  }


  private val tableBackgroundColor = UIColor(0x999999)
  private val headerCellColor = UIColor(0x666666)

  /**
   * Replaced in each constructor; numberOfSection reads its size.
   */
  private var sections: MutableList<SectionInfo> = ArrayList()

  /**
   * One table section: rows are plain strings, and each closure receives the tapped or drawn row's
   * text. A null isEnabled makes every row enabled.
   */
  class SectionInfo(val title: String, val items: List<String>,
                    val checkSelected: (String) -> Boolean,
                    val onSelected: (String) -> Unit,
                    var isEnabled: ((String) -> Boolean)? = null) {
    val count: Int
      get() = items.size
  }

  private var _chartSetting: ChartSetting? = null
  /**
   * Reading before the first assignment throws because of the non-null assertion. Assigning a new
   * setting redraws all checkmarks.
   */
  var chartSetting: ChartSetting
    get() = _chartSetting!!
    set(value) {
      _chartSetting = value
      listTableView.reloadData()
    }

  /**
   * Controls whether the option section's row is enabled; each change reloads the table so cells
   * pick up the new state.
   */
  var isTurningPointEnabled: Boolean by didSet(true) {
    listTableView.reloadData()
  }

  @IBAction
  fun actionTechnicalTab(sender: Any) {
    onTapTechnicalTab?.invoke()
  }

  @IBAction
  fun actionSettingButton(sender: Any) {
    onTapSettingButton?.invoke()
  }

  override fun viewForHeaderInSection(tableView: UITableView, section: Int): View?
      = SmartLabel(context).apply {
    text = sections[section].title
    setTextColor(UIColor.white)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.defaultTextSize))
    backgroundColor = headerCellColor
    adjustsFontSizeForWidth = true
    setPadding(0, 0, DeviceUtils.toPx(context, 3), 0)
  }

  override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
    tableView.deselectRow(indexPath, false)
    // Captured before onSelected runs, because onSelected changes mainTechnicals in place and the
    // old value would otherwise be lost.
    val beforeMainItem = chartSetting.mainTechnicals.firstOrNull()

    val section = sections[indexPath.section]
    val item = section.items[indexPath.row]

    // Taps on rows that their section reports as disabled are ignored.
    section.isEnabled?.invoke(item) ?: true || return
    // Only reached for enabled rows: ?: binds tighter than ||, so a false result evaluates return,
    // and a missing isEnabled counts as true.
    section.onSelected(item)

    val afterMainItem = chartSetting.mainTechnicals.firstOrNull()

    // A full reload is needed because onSelected writes into chartSetting's own fields and does
    // not go through this view's chartSetting setter, which is what normally triggers a reload.
    tableView.reloadData()
    onSettingChanged?.invoke(beforeMainItem, afterMainItem)
  }

  /**
   * sections.count comes from the corelib count import.
   */
  override fun numberOfSection(tableView: UITableView): Int = sections.count

  override fun numberOfRows(tableView: UITableView, section: Int): Int
      = sections[section].count

  /**
   * Only a KabuTableView can hand out the registered ChartSettingMenuCell; any other table gets an
   * empty UITableViewCell.
   */
  override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
    (tableView as? KabuTableView)?.let {
      val cell = it.registeredCell(indexPath, ChartSettingMenuCell::class)
      val section = sections[indexPath.section]
      val item = section.items[indexPath.row]
      cell.name = item
      // The same enabled rule as didSelectRow, so a row drawn as disabled also ignores taps.
      val enabled = section.isEnabled?.invoke(item) ?: true
      // The checkmark is taken from the section's checkSelected for this row's text, so it always
      // reflects the current chartSetting.
      cell.setup(section.checkSelected(item), enabled)
      return cell
    }
    return UITableViewCell(context)
  }
}
