/*
 * Shows the cash position list in two tables, summary and individual, with only the selected one
 * visible. The selected tab and the header layout are stored in AppSetting, and currentTable,
 * getRecord, getRecordCount and updateListData all read that stored tab. On start, reload or a tab
 * change, apiStart sends two independent requests: one fills the requesting tab's slot in records
 * and refreshes the list, and the other fills the unrealized profit/loss totals. viewDidLoad must
 * run first, because it clears the state, sets up both tables and adds them to tableFrameView
 * before the stored tab is applied.
 */
package jp.co.cyvatro.sbikabu.view.account_management.cash_position

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.range
import corelib.ios.removeAll
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartImageView
import corelib.ui.SmartLabel
import corelib.ui.ToolTip
import corelib.util.AlertUtils
import corelib.util.OSUtils
import corelib.util.check
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.UnrealizedProfitLossAPI
import jp.co.cyvatro.sbikabu.api.mts.UnrealizedProfitLossResponse
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsAPI
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsIndividualAPI
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionHeaderIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentCashPositionBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementSubViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController

import unnamed.Formatter

/**
 * 現物ポジション
 */
class CashPositionViewController
    : BaseViewController(), UITableViewDelegate, UITableViewDataSource, AccountManagementSubViewController {

    // Header columns for the first layout; updateHeader hides them while the header index is
    // HEADER2.
    @BindViews(
        R.id.position_title_label,
        R.id.unactualy_quantity_title_label,
        R.id.valuation_price_title_label,
        R.id.valuation_price_change_title_label,
        R.id.separator_right_1
    )
    lateinit var headerRightViews1: List<@JvmSuppressWildcards View>

    // Header columns for the second layout, including the help area; updateHeader hides them while
    // the header index is HEADER1.
    @BindViews(
        R.id.present_value_title_label,
        R.id.price_title_label,
        R.id.upl_title_label,
        R.id.upl_percentage_title_label,
        R.id.separator_right_2,
        R.id.help_area
    )
    lateinit var headerRightViews2: List<@JvmSuppressWildcards View>

    @BindView(R.id.upl_sum_Label)
    lateinit var uplSumLabel: SmartLabel

    @BindView(R.id.upl_sum_percentage_label)
    lateinit var uplSumPercentageLabel: SmartLabel

    @BindView(R.id.variable_header_label)
    lateinit var variableHeaderLabel: SmartLabel

    @BindView(R.id.table_frame_view)
    lateinit var tableFrameView: FrameLayout

    @BindView(R.id.pull_down_button)
    lateinit var pulldownButton: PulldownButton

    @BindView(R.id.indicatorView)
    lateinit var indicatorView: ProgressBar

    @BindView(R.id.record_count_label)
    lateinit var recordCountLabel: SmartLabel

    @BindView(R.id.price_help_icon)
    lateinit var priceHelpIcon: SmartImageView

    // One table per display type, created with MainActivity.instance when the controller is built;
    // both stay in tableFrameView and only their visibility changes.
    private val tables = mapOf<CashPositionDisplayType, KabuTableView>(
        CashPositionDisplayType.SUMMARY to KabuTableView(MainActivity.instance),
        CashPositionDisplayType.INDIVIDUAL to KabuTableView(MainActivity.instance)
    )

    // Rows per display type. A missing key means that tab has not loaded since clear(), and a null
    // value means its request returned NO_DATA; getRecordCount gives 0 in both cases.
    var records: MutableMap<CashPositionDisplayType, List<CashPositionsResponse.Record>?> =
        LinkedHashMap()
    // Per-tab flag so the over-limit notice shows once per tab until clear() replaces the map.
    private var displayedOverMessage =
        mutableMapOf(CashPositionDisplayType.SUMMARY to false, CashPositionDisplayType.INDIVIDUAL to false)

    // Looked up from the stored tab on each access, so it follows selectedTabIndex as soon as that
    // changes.
    private val currentTable: KabuTableView?
        get() = tables[selectedTabIndex]
    private var selectedTabIndex
        get() = AppSetting.instance.cashPositionTabIndex
        set(value) {
            AppSetting.instance.cashPositionTabIndex = value
        }
    private var selectedHeaderIndex
        get() = AppSetting.instance.cashPositionHeaderIndex
        set(value) {
            AppSetting.instance.cashPositionHeaderIndex = value
        }
    private val isSummary get() = selectedTabIndex == CashPositionDisplayType.SUMMARY

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentCashPositionBinding>()?.controller = this

        // Runs before the tables exist, so labels start blank and both notice flags start false.
        clear()
        updateHeader()
        updateHeaderText()
        for (table in tables.values) {
            table.setup(this, this, CashPositionCell::class)
            table.setNoDataMessage(AppMessage.instance.get("E_0051"))
            table.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Pull-to-refresh passes false, so no indicatorView is attached; the table's own
            // refresh control ends in the request's onFinish.
            table.addRefreshControl { reload(false) }
            tableFrameView.addView(table)
        }
        // Applies the stored tab: it shows the matching table, sets the pulldown title and sets
        // the header text.
        updateTabIndex(selectedTabIndex)
    }

    override fun start() {
        super.start()
        apiStart()
    }

    override fun stop() {
        super.stop()
        // Stops any refresh spinner on both tables when the controller stops.
        for (table in tables) {
            table.value.clearRefreshingIndicator()
        }
    }

    override fun reload(isManualUpdate: Boolean) {
        apiStart(isManualUpdate)
    }

    // The two requests have no order between them; their callbacks may arrive in either order.
    private fun apiStart(isManualUpdate: Boolean = false) {
        requestCashPositions(isManualUpdate)
        requestUnrealizedProfitLoss(isManualUpdate)
    }

    private fun requestCashPositions(isManualUpdate: Boolean) {
        // Captured before the request, so the notice and the NO_DATA count use the tab that asked,
        // even if the user switches tabs while it runs.
        val requestedTab = selectedTabIndex
        val api = if (requestedTab == CashPositionDisplayType.SUMMARY) CashPositionsAPI() else CashPositionsIndividualAPI()
        // Only a manual update shows the shared progress bar.
        api.indicator = if (isManualUpdate) indicatorView else null
        api.execute { response ->
            updateRecords(api, response.records)
            // updateListData sets the count and reloads from the currently selected tab, which may
            // not be the tab this response was stored under.
            updateListData()
            // The over-limit notice shows once per tab. It appears again only after clear() resets
            // the flags. The notice belongs to the tab that sent the request, even if another tab
            // is shown now.
            if (AppConstants.maxTableRecord <= response.records.size && !displayedOverMessage[requestedTab].check) {
                // The summary tab uses message E_0010 and the individual tab uses E_0011.
                AlertUtils.showErrorNotice(AppMessage.instance.get(if (requestedTab == CashPositionDisplayType.SUMMARY) "E_0010" else "E_0011"))
                displayedOverMessage[requestedTab] = true
            }
        }.onError { response, _ ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                // NO_DATA is handled here as an empty result: the tab's slot becomes null, the
                // count shows "0" if that tab is still shown, and the error is marked finished.
                // Every other error is left to the default handling.
                updateRecords(api, null)
                // The count label is shared, so "0" is written only when the requesting tab is
                // still shown.
                if (requestedTab == selectedTabIndex) recordCountLabel.text = "0"
                currentTable?.reloadData()
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }
        }.onFinish {
            // Ends refreshing on both tables whatever the outcome, because a refresh may have
            // started from either one.
            for (table in tables.values) {
                table.endRefreshing()
            }
        }
    }

    private fun requestUnrealizedProfitLoss(isManualUpdate: Boolean) {
        val api = UnrealizedProfitLossAPI()
        api.indicator = if (isManualUpdate) indicatorView else null
        api.execute { response: UnrealizedProfitLossResponse ->
            uplSumLabel.text = Formatter.signedNumber(response.cashUplSum, AppConstants.yen)
            uplSumLabel.setTextColor(AppColors.upDownColor(response.cashTotalUplFlg, activity))
            uplSumPercentageLabel.text = Formatter.signedNumber(response.cashTotalUplRate)
            uplSumPercentageLabel.setTextColor(AppColors.upDownColor(response.cashTotalUplFlg, activity))
        }
    }

    private fun updateHeader() {
        for (view in headerRightViews1) {
            // Exactly one of the two header groups is visible for either header index.
            view.setGone(selectedHeaderIndex == CashPositionHeaderIndex.HEADER2)
        }
        for (view in headerRightViews2) {
            view.setGone(selectedHeaderIndex == CashPositionHeaderIndex.HEADER1)
        }
    }

    private fun updateTabIndex(value: CashPositionDisplayType) {
        pulldownButton.setTitle(value.text)
        // All tables are hidden first. The stored tab is then changed and currentTable is shown;
        // currentTable reads selectedTabIndex, so this order is required.
        for (table in tables) {
            table.value.setGone(true)
        }
        selectedTabIndex = value
        currentTable?.setGone(false)
        updateListData()
        updateHeaderText()
    }

    @IBAction
    fun actionPulldownButton(sender: View) {
        ViewService.instance.foregroundController?.let { controller ->
            controller.addDialog(SelectionDialogViewController::class) {
                // The dialog index maps back through values(), so the list order and the lookup
                // order must match.
                val values = CashPositionDisplayType.values()
                it.setup("", values.map { it.text }, values.indexOf(selectedTabIndex)) { _, index ->
                    onChangeTab(CashPositionDisplayType.values()[index], index)
                }
            }
        }
    }

    @IBAction
    fun actionTableHeaderButton(view: View) {
        // Toggles and stores the header layout, then reloads the rows so they are drawn for the
        // new header.
        selectedHeaderIndex = selectedHeaderIndex.reverse()
        updateHeader()
        currentTable?.reloadData()
    }

    @IBAction
    fun actionPriceHelpButton(sender: View) {

        val string = "「特定預り」では、手数料を含めた計算のため「約定価格」とは異なります。\n詳しくはこちら。 "

        // 「こちら。」の部分をヘルプページへのリンクにする
        string.range("こちら。")?.also { range ->
            val toolTip = ToolTip(context)
                .text(string)
                .textSize(12.0)
                .targetView(priceHelpIcon)
                .width(DeviceUtils.toPx(context, 260).toDouble(), ToolTip.Alignment.center)
            toolTip.linkInfo(SmartLabel.LinkInfo(string.substring(range.first, range.last)) {
                    toolTip.hide()
                    // The help link is the base guide URL with the price tooltip path appended.
                    OSUtils.openUrl(AppEnvironment.instance.uiGuideBaseURL + AppEnvironment.instance.cashPositionPriceToolTipLinkURL)
                })
                .show()
        }
    }

    internal fun onChangeTab(value: CashPositionDisplayType, index: Int) {
        // Applies the new tab at once from any cached rows, then refetches both data sets for it.
        updateTabIndex(value)
        Tracking.accountManagement.send()
        apiStart()
    }

    // MARK: - UITableViewDelegate, UITableViewDataSource
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return getRecordCount()
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Returns a plain empty cell if the table is not a KabuTableView or no CashPositionCell is
        // obtained.
        return (tableView as? KabuTableView)?.registeredCell(
            indexPath.getRow(),
            CashPositionCell::class
        )?.also { cell ->
            cell.data = getRecord(indexPath.getRow())
        } ?: UITableViewCell(activity)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        getRecord(indexPath.getRow())?.let { record ->
            val stockKey = StockKey.create(record.securityCode, record.name, record.market)
            // Tapping a disabled record, or one for which StockKey.create returns null, does
            // nothing.
            if (!record.isDisabled && stockKey != null) {
                Tracking.holdMenu.send()
                ViewService.instance.foregroundController?.let { controller ->
                    controller.addDialog(TradeMenuViewController::class) {
                        it.setup(stockKey, TradeMenuViewController.DialogType.POSITION, record)
                    }
                }
            }
        }
    }

    // MARK: - レコード

    private fun getRecord(index: Int): CashPositionsResponse.Record? {
        // Reads the tab straight from AppSetting, like selectedTabIndex; null when that tab has no
        // entry or its entry is null.
        return records[AppSetting.instance.cashPositionTabIndex]?.get(index)
    }

    private fun getRecordCount(): Int {
        return records[AppSetting.instance.cashPositionTabIndex]?.size ?: 0
    }

    // Stores by the API's type rather than by the selected tab, so a late response always lands in
    // its own slot; any other type stores nothing.
    private fun updateRecords(api: Any, records: List<CashPositionsResponse.Record>?) {
        when (api) {
            is CashPositionsAPI -> {
                this.records[CashPositionDisplayType.SUMMARY] = records
            }
            is CashPositionsIndividualAPI -> {
                this.records[CashPositionDisplayType.INDIVIDUAL] = records
            }
        }
        // The no-data label reflects the selected tab's count, which is not necessarily the slot
        // just written.
        currentTable?.showNoDataLabel(getRecordCount() == 0)
    }

    private fun updateListData() {
        // A loaded list shows its size, for example 3 rows give "3"; a missing or null entry
        // blanks the label.
        records[AppSetting.instance.cashPositionTabIndex]?.let { list ->
            recordCountLabel.setText(Formatter.number(list.size))
        } ?: recordCountLabel.setText(null)
        currentTable?.reloadData()
    }

    private fun updateHeaderText() {
        val isSummary = AppSetting.instance.cashPositionTabIndex == CashPositionDisplayType.SUMMARY
        // Junior NISA accounts add 口座 to the header; the individual tab also adds 保有.
        if (SharedData.instance.isJrNisaAccount) {
            variableHeaderLabel.text = if (isSummary) "預り/口座" else "預り/保有/口座"
        } else {
            variableHeaderLabel.text = if (isSummary) "預り" else "預り/保有"
        }
    }

    private fun clear() {
        // Empties every slot, so both tabs count as not loaded.
        records.removeAll()
        recordCountLabel.setText(null)

        uplSumLabel.setText(null)
        uplSumPercentageLabel.setText(null)

        displayedOverMessage =
            mutableMapOf(CashPositionDisplayType.SUMMARY to false, CashPositionDisplayType.INDIVIDUAL to false)
        // Hidden until a manual update attaches it to a request.
        indicatorView.setHidden(true)
    }

    override fun scrollToTop() {
        // Scrolls only the visible table.
        currentTable?.scrollToTop()
    }
}
