/*
 * Shows a stock's margin positions in two tabs, a per-issue summary and an individual list, each
 * with its own table view. Picking a tab attaches that tab's table to the frame, shows its cached
 * records and starts the matching API request; pull-to-refresh does the same for the selected tab.
 * Successful responses and NO_DATA errors are filed under a tab by the runtime type of the API
 * object, so a reply for the tab not on screen only updates that tab's cache. The record-count,
 * profit/loss and rate labels are shared by both tabs.
 */
package jp.co.cyvatro.sbikabu.view.board_order.position

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.removeAll
import corelib.ios.StringEnumDefault
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ui.SegmentButtons
import corelib.ui.SmartLabel
import corelib.util.AlertUtils

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.position.BoardMarginPositionDataPresentable
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionIndividualListByIssueAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueAPI
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardMarginPositionListBinding
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

import unnamed.Formatter

class BoardMarginPositionListViewController : BaseViewController(),
    UITableViewDelegate, UITableViewDataSource {
    /**
     * Keeps the record-limit notice to one showing until clear() resets the flag.
     */
    var displayedOverMessage: Boolean = false

    /**
     * Declaration order is the segment order, so index 0 is SUMMARY.
     */
    enum class TabIndex : StringEnumDefault {
        SUMMARY, INDIVIDUAL
    }

    @BindView(R.id.record_count_label) lateinit var recordCountLabel: SmartLabel
    @BindView(R.id.upl_sum_label) lateinit var uplSumLabel: SmartLabel
    @BindView(R.id.upl_sum_percentage_label) lateinit var uplSumPercentageLabel: SmartLabel

    @BindView(R.id.table_header_changeable_label) lateinit var tableHeaderChangeableLabel: SmartLabel
    @BindView(R.id.board_order_segment) lateinit var subSegment: SegmentButtons
    @BindView(R.id.table_frame_view) lateinit var tableFrameView: FrameLayout

    var stockKey: StockKey? = null
    var buySell: BuySell? = null

    /**
     * Key into both tables and records; every lookup for display goes through it.
     */
    var selectedTabIndex: TabIndex = TabIndex.SUMMARY

    /**
     * Both tables are built up front; only the selected one is attached to tableFrameView at a
     * time.
     */
    val tables = mapOf(
        TabIndex.SUMMARY to KabuTableView(MainActivity.instance),
        TabIndex.INDIVIDUAL to KabuTableView(MainActivity.instance)
    )

    /**
     * A missing key and a null list both mean no rows; recordCount treats each as 0.
     */
    var records: MutableMap<TabIndex, List<BoardMarginPositionData>?> = mutableMapOf()

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentBoardMarginPositionListBinding>()?.let { it.controller = this }
        clear()

        subSegment.setEnumValues(TabIndex.values())
        subSegment.select(0)
        subSegment.onSelected(TabIndex::class, this::onChangeTab)

        for (table in tables.values) {
            table.setup(this, this, BoardMarginPositionCell::class)
            table.setNoDataMessage(AppMessage.instance.get("E_0051"))
            table.allowsSelection = false
            table.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // Pads the bottom of each table by the footer height dimension.
            table.insetBottom = context.resources.getDimensionPixelOffset(R.dimen.footerHeight)
            // Pull-to-refresh on either table requests data for whichever tab is selected at that
            // moment.
            table.addRefreshControl { reload() }
        }
    }

    override fun start() {
        super.start()

        // Each start returns the segment to the summary tab.
        subSegment.select(TabIndex.SUMMARY, true)
    }

    override fun stop() {
        super.stop()

        // Both tables are cleared because a refresh may have been started from either one.
        for (table in tables) {
            table.value.clearRefreshingIndicator()
        }
    }

    fun setup(stockKey: StockKey?, buySell: BuySell) {
        clear()

        this.stockKey = stockKey?.copy
        this.buySell = buySell
    }

    fun reload() {
        apiStart()
    }

    private fun apiStart() {
        // Each request also sends its own tracking event.
        if (selectedTabIndex == TabIndex.SUMMARY) {
            requestMarginPositionsBySummary()
            Tracking.boardPositionSummary.send()
        } else if (selectedTabIndex == TabIndex.INDIVIDUAL) {
            requestMarginPositionsByIndividual()
            Tracking.boardPositionIndividual.send()
        }
    }

    private fun requestMarginPositionsBySummary() {
        val api = MarginPositionTotalListByIssueAPI()

        api.stockKey = stockKey
        // Only the summary request carries a pay limit, taken from the board's margin trade type
        // setting.
        api.payLimit = PayLimit.find(BoardSetting.instance.marginTradeType)
        api.buySell = buySell

        api.execute { receiveResponse(it, api) }
            .onError { response, _ -> receiveApiError(api, response) }
            .onFinish {
                // Refreshing is ended on both tables whether the call succeeded or failed.
                for (table in tables) {
                    table.value.endRefreshing()
                }
            }
    }

    private fun requestMarginPositionsByIndividual() {
        val api = MarginPositionIndividualListByIssueAPI()

        api.stockCode = stockKey?.code
        api.marketCode = stockKey?.market
        api.buySell = buySell

        api.execute {
            receiveResponse(it, api)
            // 行数が上限に達すると表示される
            if (AppConstants.maxTableRecord <= it.positionRecords.size) {
                if (!displayedOverMessage) {
                    AlertUtils.showErrorNotice(AppMessage.instance["E_0017"])
                    displayedOverMessage = true
                }
            }
        }
            .onError { response, _ -> receiveApiError(api, response) }
            .onFinish {
                for (table in tables) {
                    table.value.endRefreshing()
                }
            }
    }

    /**
     * api is typed Any because only its runtime type is used, to pick the tab in updateRecords.
     */
    private fun receiveResponse(
        response: BoardMarginPositionDataPresentable,
        api: Any
    ) {
        if (response.isEmpty()) {
            updateByNoData(api)
            return
        }

        // Every row gets the board's stock name and code, so rows carry them even when the
        // response omits them.
        for (data in response.positionRecords) {
            data.stockName = stockKey?.name
            data.stockCode = stockKey?.code
        }

        // Records are stored before updateListData reads them for the count label and table
        // reload.
        updateRecords(api, response.positionRecords)
        updateListData()

        uplSumLabel.text = Formatter.signedNumber(response.uplSum, AppConstants.yen)
        uplSumLabel.setTextColor(
            AppColors.upDownColor(
                response.uplSumColorFlg,
                activity
            )
        )
        uplSumPercentageLabel.text = Formatter.signedNumber(response.uplSumRate, AppConstants.percent)
        uplSumPercentageLabel.setTextColor(
            AppColors.upDownColor(
                response.uplSumColorFlg,
                activity
            )
        )
    }

    /**
     * A NO_DATA result is shown as an empty list and reported as FINISHED; any other error returns
     * CONTINUING.
     */
    private fun receiveApiError(api: Any, response: MTSResponse?) : ErrorHandlingStatus {
        if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
            updateByNoData(api)
            return ErrorHandlingStatus.FINISHED
        }
        return ErrorHandlingStatus.CONTINUING
    }

    private fun updateByNoData(api: Any) {
        updateRecords(api, null)
        currentTable?.reloadData()
        // The selected tab still has records when the empty response belongs to the other tab.
        if (recordCount != 0) return

        // Zero placeholders in the same units the formatter would produce, drawn in the neutral
        // colour.
        recordCountLabel.text = "0"
        uplSumLabel.text = "0" + AppConstants.yen
        uplSumPercentageLabel.text = "0.00" + AppConstants.percent
        uplSumLabel.setTextColor(AppColors[R.color.stay, context])
        uplSumPercentageLabel.setTextColor(AppColors[R.color.stay, context])

        currentTable?.showNoDataLabel(true)
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionCloseButton(sender: View) {
        ViewService.instance.removeSubScreen()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onChangeTab(value: TabIndex, index: Int) {
        (currentTable?.parent as? ViewGroup)?.removeAllViews()
        selectedTabIndex = value
        currentTable?.let { tableFrameView.addView(it) }
        // Cached rows appear at once, and apiStart then replaces them with fresh data.
        updateListData()
        updateTableHeaderLabel()
        apiStart()
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return recordCount
    }

    /**
     * A table that is not a KabuTableView gets a blank cell.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        val table = (tableView as? KabuTableView)
        if (table != null) {
            val cell = table.registeredCell(indexPath.row, BoardMarginPositionCell::class)
            cell.data = getRecord(indexPath.row)
            return cell
        } else {
            return UITableViewCell(activity)
        }
    }

    private fun getRecord(index: Int): BoardMarginPositionData? {
        // get throws on an out-of-range index; rows are bounded by recordCount for the same tab.
        return records[selectedTabIndex]?.get(index)
    }

    private val recordCount: Int
        get() {
            return records[selectedTabIndex]?.count() ?: 0
        }

    private fun updateRecords(api: Any, records: List<BoardMarginPositionData>?) {
        if (api is MarginPositionTotalListByIssueAPI) {
            this.records[TabIndex.SUMMARY] = records
        } else if (api is MarginPositionIndividualListByIssueAPI) {
            this.records[TabIndex.INDIVIDUAL] = records
        }
        // The no-data label follows the selected tab's count, not the tab that was just updated.
        currentTable?.showNoDataLabel(recordCount == 0)
    }

    private fun updateListData() {
        val records = this.records[selectedTabIndex]
        if (records != null) {
            recordCountLabel.text = Formatter.number(records.count())
        } else {
            // A tab with no loaded list shows an empty count rather than 0.
            recordCountLabel.text = null
        }
        currentTable?.reloadData()
    }

    private fun updateTableHeaderLabel() {
        tableHeaderChangeableLabel.text =
                if (selectedTabIndex == TabIndex.INDIVIDUAL) "市場/売買/預り" else "売買/預り"
    }

    /**
     * Both enum values are keys of tables, so this lookup never yields null in practice.
     */
    val currentTable: KabuTableView?
        get() {
            return tables[selectedTabIndex]
        }

    /**
     * Resets the cached records, the summary labels and the once-only notice flag; setup() calls
     * it whenever a new stock or side is set.
     */
    private fun clear() {
        records.removeAll()

        recordCountLabel.text = null
        uplSumLabel.text = null
        uplSumPercentageLabel.text = null

        displayedOverMessage = false
    }
}
