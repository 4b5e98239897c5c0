/*
 * Shows the account's margin positions in two switchable tables, a summary and an individual list,
 * together with the total unrealized profit or loss and its rate. viewDidLoad clears the labels,
 * sets the column header, adds both tables to one frame and re-applies the stored tab. start and
 * reload each fire two independent requests. Position records are stored per display type through
 * updateRecords, and updateListData then refreshes the count label and the visible table. The
 * table callbacks read only the records of the selected tab. The selected tab and header are read
 * from and written to AppSetting.instance rather than held in the controller.
 */
package jp.co.cyvatro.sbikabu.view.account_management.margin_position

import android.content.Context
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
import corelib.ios.removeAll
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartLabel
import corelib.util.AlertUtils
import corelib.util.check

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.HttpErrorInfo
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.UnrealizedProfitLossAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsIndividualAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionHeaderIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginPositionBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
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
 * 信用建玉
 *
 */
class MarginPositionViewController : BaseViewController() , UITableViewDelegate, UITableViewDataSource, AccountManagementSubViewController
{
    /*
     * UI
     */
    @BindView(R.id.upl_sum_Label) lateinit var uplSumLabel: SmartLabel
    @BindView(R.id.upl_sum_percentage_label) lateinit var uplSumPercentageLabel: SmartLabel
    @BindView(R.id.record_count_label) lateinit var recordCountLabel: SmartLabel
    @BindView(R.id.pull_down_button) lateinit var pulldownButton: PulldownButton
    @BindView(R.id.table_frame_view) lateinit var tableFrameView: FrameLayout
    @BindView(R.id.indicatorView) lateinit var indicatorView: ProgressBar
    // Only one of the two column groups is visible at a time; updateHeader hides this group when
    // the header index is HEADER2 and the other group when it is HEADER1.
    @BindViews(R.id.position_title_label, R.id.unactualy_quantity_title_label, R.id.valuation_price_title_label, R.id.valuation_price_change_title_label, R.id.separator_right_1)
    lateinit var headerRightViews1: List<View>
    @BindViews(R.id.present_value_title_label, R.id.price_title_label, R.id.upl_title_label, R.id.upl_percentage_title_label, R.id.separator_right_2)
    lateinit var headerRightViews2: List<View>
    @BindView(R.id.table_header_changeable_label)
    lateinit var tableHeaderChangeableLabel: SmartLabel

    /*
     * DATA
     */
    private val tables = mapOf<MarginPositionDisplayType, KabuTableView>(
            MarginPositionDisplayType.SUMMARY to KabuTableView(MainActivity.instance as Context),
            MarginPositionDisplayType.INDIVIDUAL to KabuTableView(MainActivity.instance as Context))
    // A missing entry means the tab has not loaded yet, and a null entry means the server answered
    // NO_DATA; both count as zero rows.
    private val records = mutableMapOf<MarginPositionDisplayType, List<MarginPositionsResponse.Record>?>() // 取引不可銘柄を含むレスポンスのレコード
    // Tracks, per tab, whether the over-limit notice has been shown, so it appears at most once
    // per tab until clear resets the map.
    private var displayedOverMessage: MutableMap<MarginPositionDisplayType, Boolean> = mutableMapOf(MarginPositionDisplayType.SUMMARY to false, MarginPositionDisplayType.INDIVIDUAL to false)

    // Resolves through selectedTabIndex, so it always follows the tab value stored in AppSetting.
    private val currentTable: KabuTableView?
        get() = tables[selectedTabIndex]

    private val isSummary: Boolean
        get() = selectedTabIndex == MarginPositionDisplayType.SUMMARY

    private var selectedTabIndex: MarginPositionDisplayType
        get() = AppSetting.instance.marginPositionTabIndex
        set(value) {
            AppSetting.instance.marginPositionTabIndex = value
        }

    private var selectedHeaderIndex: MarginPositionHeaderIndex
        get() = AppSetting.instance.marginPositionHeaderIndex
        set(value) {
            AppSetting.instance.marginPositionHeaderIndex = value
        }

    // Returns 0 when the selected tab has no entry or a null list; numberOfRows and the no-data
    // label both depend on this.
    private val recordCount: Int
        get() = records[AppSetting.instance.marginPositionTabIndex]?.size ?: 0

    /*
     * LIFE CYCLE
     */
    override fun viewDidLoad() {
        super.viewDidLoad()

        bind<FragmentMarginPositionBinding>()?.setController(this)

        this.clear()

        this.updateHeader()

        // Both tables are built once and stacked in the same frame; updateTabIndex hides all of
        // them and then shows the selected one.
        tables.values.forEach { v ->
            v.setup(this, this, MarginPositionCell::class)
            v.setNoDataMessage(AppMessage.instance.get("E_0051"))
            v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Pull-to-refresh passes false, so the progress indicator stays hidden and only the
            // table's own refresh control is shown.
            v.addRefreshControl {this.reload(false)}

            tableFrameView.addView(v)
        }
        updateTabIndex(selectedTabIndex)
    }

    override fun start() {
        super.start()
        apiStart()
    }

    override fun stop() {
        super.stop()
        // Clears the pull-to-refresh spinners so that none is left running while the view is
        // stopped.
        tables.forEach { (_, u)  ->
            u.clearRefreshingIndicator()
        }
    }

    override fun reload(isManualUpdate: Boolean) {
        apiStart(isManualUpdate)
    }

    /*
     * APIs
     */
    private fun apiStart(isManualUpdate: Boolean = false) {
        this.requestMarginPositions(isManualUpdate)
        this.requestUnrealizedProfitLoss(isManualUpdate)
    }

    // 建玉取得
    private fun requestMarginPositions(isManualUpdate: Boolean = false) {
        // The API is chosen by the tab at call time, and the tab is captured so the callbacks can
        // tell whether the user switched tabs before the response arrived.
        val api = if (selectedTabIndex == MarginPositionDisplayType.SUMMARY) MarginPositionsAPI() else MarginPositionsIndividualAPI()
        val tab = selectedTabIndex
        // The indicator is attached only for a manual update; start, tab changes and
        // pull-to-refresh pass false.
        api.indicator = if (isManualUpdate) indicatorView else null
        api.execute { res ->
            updateRecords(api, res.records)
            updateListData()
            // A response whose count equals the limit already triggers the notice, because the
            // comparison uses <=.
            if (AppConstants.maxTableRecord <= res.records.count()) {
                if (!displayedOverMessage[tab].check) {
                    AlertUtils.showErrorNotice(AppMessage.instance.get(if (tab == MarginPositionDisplayType.SUMMARY) "E_0016" else "E_0017"))
                    displayedOverMessage[tab] = true
                }
            }
        }.onError { res: MarginPositionsResponse?, _: HttpErrorInfo ->
            if (res?.result == MTSResponse.ResultStatus.NO_DATA) {
                updateRecords(api, null)
                if (tab == selectedTabIndex) recordCountLabel.text = "0"
                this.currentTable?.reloadData()
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }
        }.onFinish { tables.values.forEach { v -> v.endRefreshing() } }
    }

    // 評価損益の取得
    private fun requestUnrealizedProfitLoss(isManualUpdate: Boolean = false) {
        val api = UnrealizedProfitLossAPI()
        api.indicator = if (isManualUpdate) indicatorView else null
        api.execute { res ->
            // 評価損益
            uplSumLabel.text = Formatter.signedNumber(res.positionsUplSum, AppConstants.yen)
            uplSumLabel.setTextColor(AppColors.upDownColor(res.positionsUplFlg, activity as Context))

            // 評価損益率
            uplSumPercentageLabel.text = Formatter.signedNumber(res.uplRate)
            uplSumPercentageLabel.setTextColor(AppColors.upDownColor(res.positionsUplFlg, activity as Context))
        }
    }

    /*
     * プライベートメソッド
     */
    private fun updateHeader() {
        // setGone(true) hides the view, so HEADER1 shows the first group and HEADER2 shows the
        // second.
        headerRightViews1.forEach { it.setGone(selectedHeaderIndex == MarginPositionHeaderIndex.HEADER2) }
        headerRightViews2.forEach { it.setGone(selectedHeaderIndex == MarginPositionHeaderIndex.HEADER1) }
    }

    private fun updateTabIndex(value: MarginPositionDisplayType) {
        pulldownButton.setTitle(value.text)
        tables.forEach { (_, v) ->
            v.setGone(true)
        }
        // The stored tab must be written before currentTable is read, because currentTable
        // resolves through it.
        selectedTabIndex = value

        this.currentTable?.setGone(false)

        // Shows the records already held for the new tab at once; fresh data comes only from the
        // later apiStart in onChangeTab.
        this.updateListData()
        this.updateTableHeaderLabel()
    }

    /*
     * BIND EVENTS
     */
    @IBAction
    @Suppress("UNUSED_PARAMETER")
    fun actionPulldownButton(sender: View) {
        ViewService.instance.foregroundController?.apply {
            addDialog(SelectionDialogViewController::class) {
                // The dialog lists every display type in enum order with the current one
                // preselected, and the chosen index i maps back through values()[i].
                it.setup("", MarginPositionDisplayType.values().map { it.text }, MarginPositionDisplayType.values().indexOf(selectedTabIndex)) {_, i -> this@MarginPositionViewController.onChangeTab(MarginPositionDisplayType.values()[i], i) }
            }
        }
    }

    @IBAction
    @Suppress("UNUSED_PARAMETER")
    fun actionTableHeaderButton(view: View) {
        // Flips between the two column groups and reloads the current table so its rows are
        // redrawn for the new columns.
        selectedHeaderIndex = selectedHeaderIndex.reverse()
        this.updateHeader()
        this.currentTable?.reloadData()
    }

    fun onChangeTab(value: MarginPositionDisplayType, index: Int) {
        updateTabIndex(value)
        Tracking.accountManagement.send()
        // Runs after updateTabIndex, so requestMarginPositions picks the API for the newly
        // selected tab.
        apiStart()
    }

    /*
     * UITABLEVIEW DELEGATE
     */
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return recordCount
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Falls back to an empty UITableViewCell when the table is not a KabuTableView.
        return (tableView as? KabuTableView)?.let {
            it.registeredCell(indexPath.row, MarginPositionCell::class).apply {
                data = getRecord(indexPath.row)
            }
        } ?: UITableViewCell(activity as Context)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        // The trade menu opens only when the record has a stockKey and isDisabled is false; the
        // seg and key labels let setup receive both the key and the record.
        this.getRecord(indexPath.row)?.apply seg@{
            this.stockKey?.apply key@{
                if (!this@seg.isDisabled) {
                    Tracking.positionMenu.send()
                    ViewService.instance.foregroundController?.apply {
                        addDialog(TradeMenuViewController::class) { it.setup(this@key, TradeMenuViewController.DialogType.MARGIN, null, this@seg) }
                    }
                }
            }
        }
    }

    // get(index) expects the row to be below recordCount, which is read from the same list.
    private fun getRecord(index: Int): MarginPositionsResponse.Record? = records[selectedTabIndex]?.get(index)

    /*
     * Tableの再描画
     */
    private fun updateRecords(api: Any, records: List<MarginPositionsResponse.Record>?) {
        // Because api is typed Any, any other type leaves the records unchanged but still updates
        // the no-data label.
        if (api is MarginPositionsAPI) {
            this.records[MarginPositionDisplayType.SUMMARY] = records
        } else if (api is MarginPositionsIndividualAPI) {
            this.records[MarginPositionDisplayType.INDIVIDUAL] = records
        }
        // Uses the selected tab's count, not the slot just written, so a response for a hidden tab
        // updates the label of the visible table.
        this.currentTable?.showNoDataLabel(recordCount == 0)
    }

    private fun updateListData() {
        // A missing or null list blanks the count label, so the "0" written in the NO_DATA path is
        // cleared again by a later call, such as a tab switch.
        records[AppSetting.instance.marginPositionTabIndex]?.apply {
            recordCountLabel.text = Formatter.number(this.size)
        } ?: apply {
            recordCountLabel.text = null
        }
        this.currentTable?.reloadData()
    }

    /**
     * 売買/預り or 市場/売買/預り のラベルの切り替え
     */
    private fun updateTableHeaderLabel() {
        // The individual list uses the longer label, which adds the market column.
        tableHeaderChangeableLabel.text = if (selectedTabIndex == MarginPositionDisplayType.INDIVIDUAL) "市場/売買/預り" else "売買/預り"
    }

    private fun clear() {
        // Runs only from viewDidLoad, before the tables are added, so the screen starts with no
        // records and blank labels.
        records.removeAll()
        recordCountLabel.text = null
        uplSumLabel.text = null
        uplSumPercentageLabel.text = null
        // Re-arms the over-limit notice for both tabs.
        displayedOverMessage = mutableMapOf(MarginPositionDisplayType.SUMMARY to false, MarginPositionDisplayType.INDIVIDUAL to false)
        indicatorView.setHidden(true)
    }

    override fun scrollToTop() {
        this.currentTable?.scrollToTop()
    }
}
