/*
 * Lists the user's not-executed orders. On start or pull-to-refresh it requests recent orders with
 * the NOT_EXECUTED select type, stores the returned records and reloads the table. The table's
 * data-source and delegate methods all read the records field, so every change to that field is
 * followed by reloadData. A header tap switches between two header layouts, and the chosen index
 * is handed to each cell as it is bound. Selecting a row opens an order detail sub-screen for that
 * record.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed

import android.view.View

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.count
import corelib.ios.StringEnumDefault
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.isGone
import corelib.ui.SmartLabel
import corelib.util.AlertUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersAPI
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentNotExecutedOrderListBinding
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquirySubViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController

/**
 * Acts as its own table delegate and data source, since setup in viewDidLoad passes this for both.
 */
class NotExecutedOrderListViewController : BaseViewController(), OrderInquirySubViewController, UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.left_title_label)
    lateinit var leftTitleLabel: SmartLabel

    @BindViews(
            R.id.label_right_1,
            R.id.label_right_2,
            R.id.first_right_view_separator,
            R.id.label_right_2_1,
            R.id.label_right_2_2,
            R.id.first_right_view_separator2,
            R.id.label_right_3_1,
            R.id.label_right_3_2
    )
    /**
     * Hidden whenever HEADER2 is selected, so these views show only with HEADER1.
     */
    lateinit var headerRightView1: List<@JvmSuppressWildcards View>

    @BindViews(
            R.id.label_right_second_1,
            R.id.label_right_second_2,
            R.id.second_right_view_separator,
            R.id.label_right_second__2_1,
            R.id.label_right_second_2_2,
            R.id.second_right_view_separator_2,
            R.id.label_right_second_3
    )
    /**
     * The counterpart of headerRightView1, hidden whenever HEADER1 is selected.
     */
    lateinit var headerRightView2: List<@JvmSuppressWildcards View>

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    enum class HeaderIndex : StringEnumDefault {
        HEADER1,
        HEADER2
        ;

        // The other header of the two
        val reversed: HeaderIndex
            get() = if (this == HEADER1) HEADER2 else HEADER1
    }

    /**
     * updateHeader runs only after a header tap, so the initial header visibility comes from the
     * layout, not from this value.
     */
    var selectedHeaderIndex = HeaderIndex.HEADER1

    /**
     * Null before the first response and after a NO_DATA result; every reader treats null as zero
     * rows.
     */
    var records: List<RecentOrdersAndNotExecutedOrdersResponse.Record>? = null

    var onMoveToStockInfoByDetail : (() -> Unit)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()
        val binding = bind<FragmentNotExecutedOrderListBinding>()
        binding?.controller = this

        tableView.setup(this, this, NotExecutedOrderListCell::class)

        tableView.addRefreshControl { reload() }
    }

    override fun start() {
        super.start()
        apiStart()
        leftTitleLabel.text =
                SharedData.instance
                        .let {
                            // JR NISA accounts get an extra account column in the left title.
                            if (it.isJrNisaAccount) {
                                "市場/預り/口座"
                            } else {
                                "市場/預り"
                            }
                        }
        tableView.noDataMessage = AppMessage.instance["E_0052"]
    }

    override fun stop() {
        super.stop()
        // Clears the refresh indicator so it does not stay visible while the screen is stopped.
        tableView.clearRefreshingIndicator()
    }

    override fun reload() {
        apiStart()
    }

    private fun apiStart() {
        requestRecentOrdersAndNotExecutedOrders()
    }

    private fun requestRecentOrdersAndNotExecutedOrders() {
        val param = RecentOrdersAndNotExecutedOrdersAPI()
        val input = param.input
        input.selectType = RecentOrdersAndNotExecutedOrdersAPI.SelectType.NOT_EXECUTED

        param.execute { response ->
            records = response.records
            tableView.reloadData()

            // Zero records or null records both show the no-data label.
            tableView.showNoDataLabel((records?.count ?: 0) == 0)
            // A notice is shown once the count reaches maxTableRecord. For example, if the count
            // equals that limit, the alert still appears.
            if (AppConstants.maxTableRecord <= (records?.count ?: 0)){
                AlertUtils.showErrorNotice(AppMessage.instance["E_0023"])
            }
        }.onError { response, _ ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                records = null
                tableView.reloadData()
                tableView.showNoDataLabel(true)
                return@onError ErrorHandlingStatus.FINISHED
            }
            else {
                return@onError ErrorHandlingStatus.CONTINUING
            }
        }.onFinish { tableView.endRefreshing() }
    }

    private fun updateHeader() {
        // With HEADER1 selected, this line shows the first group and the next line hides the
        // second.
        headerRightView1.forEach { it.isGone = selectedHeaderIndex == HeaderIndex.HEADER2 }
        headerRightView2.forEach { it.isGone = selectedHeaderIndex == HeaderIndex.HEADER1 }
    }

    @IBAction
    fun actionTableHeaderButton(sender: View) {
        // Flips between the two headers. The table is then reloaded so bound cells pick up the new
        // index.
        selectedHeaderIndex = selectedHeaderIndex.reversed
        updateHeader()

        tableView.reloadData()
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        val view = tableView as? KabuTableView
        if (view != null) {
            // Reuses the registered cell for this row and sets its record and the current header
            // index.
            val cell = view.registeredCell(indexPath.row, NotExecutedOrderListCell::class)
            cell.data = records?.get(indexPath.row)
            cell.selectedHeaderIndex = selectedHeaderIndex

            return cell
        }
        // Falls back to a plain cell when the table is not a KabuTableView.
        return UITableViewCell(activity)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)

        Tracking.listNoexecDetail.send()

        // Can be null when records is null. It is passed to InputParameters as is.
        val record = records?.get(indexPath.row)
        ViewService.instance.addSubScreen(OrderDetailViewController::class) { vc ->
            vc.setup()
            vc.inputParameters = RecentOrdersAndNotExecutedOrdersAPI.InputParameters(record)
            // Forwards the stock-info callback so the detail screen can trigger the same
            // navigation.
            vc.onMoveToStockInfo = onMoveToStockInfoByDetail
        }
    }

    override fun scrollToTop() {
        tableView.scrollToTop()
    }
}
