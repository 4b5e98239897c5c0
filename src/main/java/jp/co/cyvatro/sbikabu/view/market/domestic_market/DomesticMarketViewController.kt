/*
 * Shows domestic market records in a table, fetched through DomesticMarketAPI. A request is made
 * on start, on pull-to-refresh and from the header right button. Each request replaces records and
 * reloads the table. When auto-refresh is enabled, every request schedules the next one through
 * taskHolder, and those scheduled requests run in the background. The table header button switches
 * selectedHeaderIndex between two values; updateHeader shows the matching header view, and
 * cellForRow passes the index to each cell.
 */
package jp.co.cyvatro.sbikabu.view.market.domestic_market

import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.StringEnumDefault
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.isHidden

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.DomesticMarketAPI
import jp.co.cyvatro.sbikabu.api.mts.DomesticMarketResponse
import jp.co.cyvatro.sbikabu.databinding.FragmentDomesticMarketBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.market.MarketSubViewController
import jp.co.cyvatro.sbikabu.view.market.index.DomesticMarketCell

class DomesticMarketViewController : BaseViewController(), MarketSubViewController, UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView
    @BindView(R.id.right_view_first)
    lateinit var headerRightView1: LinearLayout
    @BindView(R.id.right_view_second)
    lateinit var headerRightView2: LinearLayout

    /**
     * Null until the first response arrives. numberOfRows treats null as zero rows.
     */
    var records: List<DomesticMarketResponse.Record>? = null
    var selectedHeaderIndex = HeaderIndex.HEADER_1

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Gives the data-binding layout a reference to this controller.
        bind<FragmentDomesticMarketBinding>()?.controller = this

        tableView.setup(this, this, DomesticMarketCell::class)
        tableView.allowsSelection = false
        tableView.addRefreshControl {
            // A pull-to-refresh request uses the default isAutoUpdate false, so it runs with the
            // normal execution type.
            requestApi()
        }

        // Applies the initial HEADER_1 state: view1 is visible and view2 is hidden.
        updateHeader()
    }

    override fun start() {
        super.start()

        requestApi()
    }

    override fun stop() {
        super.stop()

        tableView.clearRefreshingIndicator()
    }

    /**
     * isAutoUpdate is true only for requests scheduled by the auto-refresh timer below.
     */
    private fun requestApi(isAutoUpdate: Boolean = false) {
        val api = DomesticMarketAPI()

        if (isAutoUpdate) {
            api.executionType = APIExecutionType.BACKGROUND
        }

        if (AppSetting.instance.autoRefresh) {
            // Because every request registers the next one under the key "domesticMarket",
            // auto-refresh continues as a chain of requests, one interval apart.
            api.after(taskHolder, "domesticMarket", AppSetting.instance.autoRefreshInterval) {
                requestApi(true)
            }
        }

        api.execute {
            setDomesticMarketIndex(it)
        }.onFinish {
            // The refresh spinner is stopped in onFinish rather than in the success block.
            tableView.endRefreshing()
        }
    }

    private fun setDomesticMarketIndex(response: DomesticMarketResponse) {
        // The whole list is replaced, not merged with earlier records.
        records = response.records

        tableView.reloadData()
    }

    @IBAction
    fun actionTableHeaderButton(view: View) {
        // Toggles the index. For example, HEADER_1 becomes HEADER_2, which hides view1 and shows
        // view2. The visible cells are then reloaded with the new index.
        selectedHeaderIndex = selectedHeaderIndex.reversed
        updateHeader()
        tableView.reloadData()
    }

    enum class HeaderIndex : StringEnumDefault {
        HEADER_1,
        HEADER_2;

        val reversed: HeaderIndex
            get() = if (HEADER_1 == this) HEADER_2 else HEADER_1
    }

    private fun updateHeader() {
        headerRightView1.isHidden = (selectedHeaderIndex == HeaderIndex.HEADER_2)
        headerRightView2.isHidden = (selectedHeaderIndex == HeaderIndex.HEADER_1)
    }

    /////////////////////
    // MarketSubViewController
    /////////////////////
    override fun setup() {
        // The guard stops setup from touching the lateinit tableView before the view has been
        // bound.
        if (isViewLoaded) {
            tableView.scrollToTop()
        }
    }

    override fun onClickHeaderRightButton() {
        requestApi()
    }

    /////////////////////
    // UITableViewDataSource
    /////////////////////
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Falls back to a plain cell when the table is not a KabuTableView or no registered cell
        // is returned.
        val cell = (tableView as? KabuTableView)?.registeredCell(indexPath.row, DomesticMarketCell::class)
                ?: return UITableViewCell(activity)

        // Row indices stay below the record count that numberOfRows reported.
        cell.data = records?.get(indexPath.row)
        cell.selectedHeaderIndex = selectedHeaderIndex

        return cell
    }
}
