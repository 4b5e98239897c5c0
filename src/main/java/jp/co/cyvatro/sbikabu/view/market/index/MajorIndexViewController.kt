/*
 * Fetches market index records from MajorIndexAPI and shows them in a table whose order and
 * visibility come from a per-user setting kept in AppSetting. requestApi runs on start, on
 * pull-to-refresh and, when auto refresh is on, again on a timer. Each response goes to
 * setMajorIndex, which reconciles the saved setting with the returned codes, rebuilds
 * currentDisplayList and reloads the table. Rows map to currentDisplayList entries, and each cell
 * finds its record by index code. Tapping a row opens a full-screen chart unless the record
 * disables charts.
 */
package jp.co.cyvatro.sbikabu.view.market.index

import android.os.Handler
import android.os.Looper
import android.view.View

import butterknife.BindView

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.contains
import corelib.util.AlertUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexAPI
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentMajorIndexBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.MajorIndexInfo
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.market.MarketSubViewController
import jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController

import kotlin.math.min

class MajorIndexViewController : BaseViewController(), MarketSubViewController, UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.table_view) lateinit var tableView: KabuTableView

    /**
     * Latest records from the API, null until the first response; rows find their record here by
     * indexCode.
     */
    private var indexRecords: List<MajorIndexResponse.Record>? = null

    /**
     * Order and starting visibility used only when the saved setting is empty; codes absent from a
     * response are skipped.
     */
    private val defaultList = listOf(
        IndexDisplayInfo("00", true),
        IndexDisplayInfo("02", true),
        IndexDisplayInfo("01", true),
        IndexDisplayInfo("17", true),
        IndexDisplayInfo("22", false),
        IndexDisplayInfo("0100", true),
        IndexDisplayInfo("0200", true),
        IndexDisplayInfo("03", false),
        IndexDisplayInfo("07", true),
        IndexDisplayInfo("21", true),
        IndexDisplayInfo("15", true),
        IndexDisplayInfo("10", true),
        IndexDisplayInfo("11", true),
        IndexDisplayInfo("31", false),
        IndexDisplayInfo("06", false),
        IndexDisplayInfo("16", false),
        IndexDisplayInfo("12", false),
        IndexDisplayInfo("13", false),
        IndexDisplayInfo("14", false),
        IndexDisplayInfo("20", false),
        IndexDisplayInfo("04", false),
        IndexDisplayInfo("08", false),
        IndexDisplayInfo("09", false),
        IndexDisplayInfo("05", false),
        IndexDisplayInfo("0300", false),
        IndexDisplayInfo("0400", false),
        IndexDisplayInfo("0500", false),
        IndexDisplayInfo("0700", false),
        IndexDisplayInfo("0600", false),
        IndexDisplayInfo("0800", false),
        IndexDisplayInfo("0201", false),
        IndexDisplayInfo("0301", false),
        IndexDisplayInfo("0401", false),
        IndexDisplayInfo("27", true),
        IndexDisplayInfo("28", false),
        IndexDisplayInfo("29", false),
        IndexDisplayInfo("30", true)
    )

    override fun viewDidLoad() {
        super.viewDidLoad()

        val binding = bind<FragmentMajorIndexBinding>()
        binding?.controller = this

        // Pull-to-refresh runs a foreground request; its spinner is ended in requestApi's
        // onFinish.
        tableView.setup(this, this, MajorIndexCell::class)
        tableView.addRefreshControl {
            requestApi()
        }
    }

    override fun start() {
        super.start()

        requestApi()

        // Redraws at once with whatever data is already held, before the new response arrives.
        tableView.reloadData()
    }

    override fun stop() {
        super.stop()

        // Clears the refresh spinner so it is not left showing when the screen stops.
        tableView.clearRefreshingIndicator()
    }

    /**
     * isAutoUpdate marks the request as BACKGROUND. If auto refresh is on, the next request is
     * scheduled under the "majorIndex" key on taskHolder, and it always passes true, so the chain
     * continues in the background while the setting stays on.
     */
    private fun requestApi(isAutoUpdate: Boolean = false) {
        MajorIndexAPI().also {
            if (isAutoUpdate) {
                it.executionType = APIExecutionType.BACKGROUND
            }

            if (AppSetting.getInstance().autoRefresh) {
                it.after(taskHolder, "majorIndex", AppSetting.getInstance().autoRefreshInterval) {
                    requestApi(true)
                }
            }
        }.execute(::setMajorIndex).onFinish {
            tableView.endRefreshing()
        }
    }

    private fun setMajorIndex(response: MajorIndexResponse) {
        indexRecords = response.records

        indexRecords?.also { records ->
            var indexSummarySetting = AppSetting.getInstance().indexSummarySetting
            // With no saved setting, seeds it from defaultList, keeping only codes present in this
            // response.
            if (indexSummarySetting.size == 0) {
                indexSummarySetting = makeDefaultList(records)
            }

            // Add newly returned indices, then drop settings for indices no longer returned
            records.forEach {
                // Example: saved codes 00, 02 and returned codes 00, 05 give 00, 02, 05 after
                // appending and 00, 05 after the filter below.
                if (!indexSummarySetting.contains { info -> info.code == it.indexCode }) {
                    indexSummarySetting.append(MajorIndexInfo(it))
                }
            }

            val l = indexSummarySetting.filter {
                records.contains { record -> record.indexCode == it.code }
            }.toMutableList()

            AppSetting.getInstance().indexSummarySetting = l

            // Only entries marked for display are shown, in the saved order.
            currentDisplayList = AppSetting.getInstance().indexSummarySetting.filter { it.isDisplay }
        } ?: return

        tableView.reloadData()
    }

    /**
     * The result follows defaultList order and takes isDisplay from defaultList, not from the
     * record.
     */
    private fun makeDefaultList(response: List<MajorIndexResponse.Record>): MutableList<MajorIndexInfo> {
        val list = mutableListOf<MajorIndexInfo>()

        defaultList.forEach {
            response.find { record -> record.indexCode == it.code }?.let { record ->
                list.append(MajorIndexInfo(record, it.isDisplay))
            }
        }

        return list
    }

    override fun setup() {
        // Posting to the main looper runs the scroll after the current main-thread work is done.
        Handler(Looper.getMainLooper()).post {
            tableView.scrollToTop()
        }
    }

    override fun onClickHeaderRightButton() {
        Tracking
                .majorIndexEdit
                ?.send()

        // Once the key list screen completes, the visible list is rebuilt from the setting that
        // screen saved.
        ViewService.instance.addSubScreen(MajorIndexKeyListViewController::class) { controller ->
            controller.onComplete = {
                currentDisplayList = AppSetting.getInstance().indexSummarySetting.filter { it.isDisplay }
            }
        }
    }

    fun moveToChart(name: String, code: String, chartSourceType: ChartSourceType, categoryCode: String?, isMinuteAshiEnabled: Boolean) {
        Tracking
                .marketChart01
                .send()

        // Opens the chart as a sub screen tagged "MarketIndex", passing the index category code
        // along with the source.
        ViewService.instance.addSubScreen(FullScreenChartViewController::class, null, "MarketIndex") { controller ->
            controller.prepare(
                    name = name,
                    source = ChartSource(
                            type = chartSourceType,
                            code = code,
                            isMinuteAshiEnabled = isMinuteAshiEnabled
                    ),
                    indexCategoryCode = categoryCode
            )
        }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // Caps rows at the record count; for example, 5 records and 7 visible settings give 5
        // rows.
        return min(indexRecords?.size ?: 0, currentDisplayList.size)
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        return (tableView as? KabuTableView)?.let { view ->
            val cell = view.registeredCell(indexPath.row, MajorIndexCell::class)

            val info = currentDisplayList[indexPath.row]
            // Null if no record with this code is in the latest response.
            cell.data = indexRecords?.find { it.indexCode == info.code }

            return@let cell
        } ?: UITableViewCell(activity)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath.row, false)

        val info = currentDisplayList[indexPath.row]

        indexRecords?.find { it.indexCode == info.code }?.also {
            // Indices that cannot be charted show the E_0043 message instead of opening a chart.
            if (!it.isChartEnabled) {
                AlertUtils.show("", AppMessage.getInstance().get("E_0043"))
                return
            }

            // A record without a name or code does nothing when tapped.
            val name = it.indexName ?: return
            val code = it.indexCode ?: return

            moveToChart(name, code,
                    ChartSourceType.lookupForMarket(it.category),
                    it.categoryCode, it.isMinuteAshiEnabled)
        }
    }

    /**
     * Starts empty, so the table has no rows until a response is handled.
     */
    private var currentDisplayList = listOf<MajorIndexInfo>()

    /**
     * Pairs an index code with whether it is shown by default.
     */
    data class IndexDisplayInfo(val code: String, val isDisplay: Boolean)
}
