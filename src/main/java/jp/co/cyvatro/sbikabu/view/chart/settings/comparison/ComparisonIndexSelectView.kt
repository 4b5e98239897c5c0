/*
 * Lets the user pick one index record for a chosen comparison category and reports the choice
 * back. setMajorIndexResponse splits a response into three per-category lists, targetType chooses
 * which list the table shows, and every table callback reads that list again through getRecords.
 * chartSetting must be assigned before rows are drawn, because cellForRow compares each row
 * against it to tick the current target. Tapping a row passes the record and category to
 * onItemSelected and then calls goBack.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison

import android.content.Context
import android.view.LayoutInflater
import android.view.View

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
import corelib.ui.SmartLinerLayout
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.databinding.ViewComparisonIndexSelectBinding
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSetting
import jp.co.cyvatro.sbikabu.view.chart.model.ComparisonTargetType
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

class ComparisonIndexSelectView(context: Context) : SmartLinerLayout(context),
        UITableViewDelegate, UITableViewDataSource {

    /**
     * Lateinit and shared with the owning settings view; cellForRow reads its comparison type and
     * code, so it must be set before the table draws any row.
     */
    lateinit var chartSetting: ChartSetting

    var goBack: (() -> Unit)? = null

    var onItemSelected: ((MajorIndexResponse.Record, ComparisonTargetType) -> Unit)? = null

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    /**
     * Changing the category reloads the table so the rows come from the new category's list.
     */
    var targetType: ComparisonTargetType? by didSet(null) {
        tableView.reloadData()
    }

    /**
     * Empty until setMajorIndexResponse runs, so before that every category shows zero rows.
     */
    private var recordMap: MutableMap<MajorIndexResponse.Category, List<MajorIndexResponse.Record>> = mutableMapOf()

    init {
        run {
            val binding = DataBindingUtil.inflate<ViewComparisonIndexSelectBinding>(
                    LayoutInflater.from(context), R.layout.view_comparison_index_select, this, true)
            binding.controller = this
            ButterKnife.bind(this)
        }

        tableView.setup(this, this, ComparisonItemCell::class)
        tableView.rowHeight = 40.0
    }

    fun setMajorIndexResponse(response: MajorIndexResponse) {
        val records = response.records

        // Each call replaces all three lists. Domestic entries must also have isChartEnabled,
        // while FX and foreign entries are kept whatever that flag is.
        recordMap[MajorIndexResponse.Category.DOMESTIC_INDEX] =
                records.filter { it.category == MajorIndexResponse.Category.DOMESTIC_INDEX && it.isChartEnabled }
        recordMap[MajorIndexResponse.Category.FX_RATE] =
                records.filter { it.category == MajorIndexResponse.Category.FX_RATE }
        recordMap[MajorIndexResponse.Category.FOREIGN_INDEX] =
                records.filter { it.category == MajorIndexResponse.Category.FOREIGN_INDEX }
    }

    @IBAction
    fun actionBackButton(sender: Any) {
        goBack?.invoke()
    }

    /**
     * Returns null when no category is set, when the category has no indexCategory, or when that
     * category's list has not been loaded yet.
     */
    fun getRecords(): List<MajorIndexResponse.Record>? {
        return targetType?.indexCategory?.let { recordMap[it] }
    }

    fun scrollToTop() {
        tableView.scrollToTop()
    }

    // -------- UITableViewDelegate / UITableViewDataSource --------

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // A missing list counts as zero rows rather than an error.
        return getRecords()?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        if (tableView is KabuTableView) {
            return tableView.registeredCell(indexPath, ComparisonItemCell::class).apply {
                val record = getRecords()?.get(indexPath.row)
                // A row is ticked only when both the category and the index code match the saved
                // setting, so the same code under another category stays unticked.
                isItemSelected = (targetType == chartSetting.comparisonTargetType && record?.indexCode == chartSetting.comparisonTargetCode)
                // isItemSelected is set before indexInfo because the indexInfo setter reads it
                // while building the label.
                indexInfo = record
            }
        }

        // A plain blank cell is returned for tables that are not KabuTableView.
        return UITableViewCell(MainActivity.instance)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)

        val record = getRecords()?.get(indexPath.row)
        val targetType = this.targetType
        if (record != null && targetType != null) {
            // Nothing is reported when the list or the category is missing, but goBack still runs,
            // so the user returns to the category page either way.
            onItemSelected?.invoke(record, targetType)
        }
        goBack?.invoke()
    }
}
