/*
 * Shows one stock's margin positions as a table so the user can pick one before going on to an
 * order. A caller invokes setup, whose property observers fill the header, market label and order
 * title. start then requests the positions of the issue, and the response drives both the table
 * rows and the capacity rows. Selecting a row leads to one of two places. For a margin close, a
 * second request fetches the positions to close and opens the close-order screen. For an actual
 * trade, the actual-position selection screen opens with the row's pay limit.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.util.AlertUtils
import corelib.util.didSet
import corelib.util.OrderUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForCloseAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForCloseResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsOfIssueAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsOfIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginPositionTypeSelectBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientLabel
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.MarginCloseOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView

/**
 * 建玉選択画面
 */
class MarginPositionTypeSelectViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.order_title_label)
    lateinit var orderTitleLabel: GradientLabel

    @BindView(R.id.price_info)
    lateinit var priceInfoView: PriceInfoView

    @BindView(R.id.capacity_row_view)
    lateinit var capacityRowView: CapacityRowView

    @BindView(R.id.margin_capacity_row_view)
    lateinit var marginCapacityRowView: MarginCapacityRowView

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel

    @BindView(R.id.info_button)
    lateinit var infoButton: SmartButton

    // 受け取ったパラメータ
    internal var buySell: BuySell by didSet(BuySell.buy) { updateOrderTitle() }
        private set

    /**
     * Setting this swaps the capacity rows, since they get opposite flags, and it rebuilds the
     * title. A margin close uses the row that shows the maintenance rate.
     */
    private var tradeType: TradeType by didSet(TradeType.marginClose) {
        capacityRowView.setGone(tradeType.isMarginClose)
        marginCapacityRowView.setGone(!tradeType.isMarginClose)
        updateOrderTitle()
    }

    internal var stockKey: StockKey? by didSet(null) {
        headerView?.titleLabel?.text = stockKey?.codeAndName
        marketLabel.text = stockKey?.marketType?.textWithPriorityMarketChar
    }
        private set

    /**
     * Every assignment reloads the table. Setting null therefore empties it, because numberOfRows
     * falls back to 0.
     */
    var response: MarginPositionsOfIssueResponse? by didSet(null) {
        tableView.reloadData()
    }

    /**
     * clear runs before the three assignments because it nulls the labels and response, and the
     * observers then fill them again. buySell is set last, so the title written by the tradeType
     * observer is rebuilt with the final side.
     */
    fun setup(stockKey: StockKey, tradeType: TradeType, buySell: BuySell) {
        // A margin close sends one tracking event. Any other trade type sends a sell or buy
        // variant.
        if (tradeType.isMarginClose) {
            Tracking.selectPosition.send()
        } else {
            if (buySell.isSell) {
                Tracking.mgoffArspSelectPosition01.send()
            } else {
                Tracking.mgoffAdssSelectPosition01.send()
            }
        }
        clear()
        this.stockKey = stockKey
        this.tradeType = tradeType
        this.buySell = buySell
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        (bind() as FragmentMarginPositionTypeSelectBinding?)?.controller = this
        tableView.setup(this, this, MarginPositionTypeSelectCell::class)
        tableView.setBackgroundColor(UIColor.black)
        tableView.setNoDataMessage(AppMessage.instance["E_0051"])
        // A pull-to-refresh reloads both the price view and the position list.
        tableView.addRefreshControl { reload() }
        capacityRowView.onTap = { onClickCapacityRow() }
        marginCapacityRowView.onTap = { onClickCapacityRow() }
        clear()
    }

    override fun start() {
        super.start()

        priceInfoView.start(stockKey)
        requestMarginPositionsOfIssue(stockKey, tradeType, buySell)

        InfoService().updateInfoButton(infoButton, stockKey)
    }

    /**
     * Clearing the indicator here keeps a spinner that is still pending from staying on screen
     * after the view stops.
     */
    override fun stop() {
        super.stop()

        priceInfoView.stop()
        tableView.clearRefreshingIndicator()
    }

    private fun reload() {
        priceInfoView.reload()
        requestMarginPositionsOfIssue(stockKey, tradeType, buySell)

        // This passes false where start uses the default. That is the only difference in how the
        // info button is refreshed between the first load and a pull-to-refresh.
        InfoService().updateInfoButton(infoButton, stockKey, false)
    }

    private fun requestMarginPositionsOfIssue(stockKey: StockKey?, tradeType: TradeType?, buySell: BuySell?) {
        // Nothing is requested when either argument is null.
        if (tradeType == null || buySell == null) { return }

        MarginPositionsOfIssueAPI().also {
            it.stockKey = stockKey
            it.tradeType = tradeType
            // The request carries the reverse of the selected side rather than buySell itself.
            it.buySell = buySell.reverse
        }.execute { response ->
            receiveMarginPositionsOfIssue(response)
        }.onError { response, _ ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                // With no data, the notice key depends on the side: E_0027 for buy and E_0026 for
                // sell. The response is nulled so the table empties, the no-data label is shown,
                // and FINISHED is returned. Any other error only ends the refresh and returns
                // CONTINUING.
                AlertUtils.showErrorNotice(AppMessage.instance[if (this.buySell == BuySell.buy) "E_0027" else "E_0026"])
                this.tableView.endRefreshing()
                this.response = null
                this.tableView.showNoDataLabel(true)
                ErrorHandlingStatus.FINISHED
            } else {
                this.tableView.endRefreshing()
                ErrorHandlingStatus.CONTINUING
            }
        }
    }

    /**
     * The string paymentLimit comes from the selected row. It is sent as is and later matched
     * against PayLimit raw values.
     */
    private fun requestMarginPositions(paymentLimit: String?) {
        MarginPositionsForCloseAPI().also {
            it.securityCode = stockKey?.code
            it.market = stockKey?.market
            it.tradeType = tradeType
            it.buySell = buySell.reverse
            it.paymentLimit = paymentLimit
            it.sortType = AppSetting.instance.positionSortType
            // A screen indicator is shown while this request runs. The refresh control is ended in
            // onFinish, whatever the outcome.
            it.indicator = ViewService.instance.showScreenIndicator()
        }.execute { response ->
            receiveMarginPositions(response, paymentLimit)

        }.onError { response, _ ->
            if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                AlertUtils.showErrorNotice(AppMessage.instance[if (this.buySell == BuySell.buy) "E_0027" else "E_0026"])
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }

        }.onFinish {
            tableView.endRefreshing()
        }
    }

    /**
     * 信用建玉銘柄別残高のレスポンスを受信する
     */
    private fun receiveMarginPositionsOfIssue(response: MarginPositionsOfIssueResponse) {
        // The refresh ends before the status check, so it stops even when the check rejects the
        // response.
        tableView.endRefreshing()

        OrderUtils.checkStatus(response, onNext = {
            this.response = response
            this.capacityRowView.setCapacity(response.capacity)
            this.marginCapacityRowView.setValues(response.capacity, response.maintenanceRate)
            this.tableView.showNoDataLabel(response.records.count == 0)
        })
    }

    /**
     * 信用建玉残高のレスポンスを受信する
     */
    private fun receiveMarginPositions(response: MarginPositionsForCloseResponse, paymentLimit: String?) {
        OrderUtils.checkStatus(response, onNext = {
            val stockKey = stockKey ?: return@checkStatus

            ViewService.instance.addSubScreen(MarginCloseOrderViewController::class) {
                // The close order is built as a new entry of a margin close on the current side,
                // using a copy of the stock key.
                it.targetOrderTypeInfo = OrderTypeInfo(stockKey.copy, OrderEntryType.new_, TradeType.marginClose, buySell)
                // If no PayLimit raw value equals paymentLimit, or paymentLimit is null, no pay
                // limit is preselected.
                it.selectedPayLimit = PayLimit.values().firstOrNull { it.rawValue == paymentLimit }
                it.defaultMarginCloseMethod = MarginCloseMethod.summary
                it.targetMarginPositionsResponse = response
                it.setup()
            }
        })
    }

    @IBAction fun actionInfoButton(sender: View) {
        Tracking.orderInputInfo.send()
        ViewService.instance.addDialogSubScreen(StockInfoDialogViewController::class) {
            it.stockKey = stockKey
        }
    }

    @IBAction fun actionCloseButton(sender: View) {
        ViewService.instance.removeSubScreen()
    }

    private fun onClickCapacityRow() {
        Tracking.orderInputBuyingPowerDetail.send()
        ViewService.instance.addSubScreen(AccountPowerDialogViewController::class)
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // A null response or null records gives 0 rows.
        return response?.records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // If the table is not a KabuTableView or no registered cell comes back, an empty plain
        // cell is returned instead.
        val cell = (tableView as? KabuTableView)?.registeredCell(indexPath.row, MarginPositionTypeSelectCell::class) ?:
                return UITableViewCell(activity)
        cell.data = response?.records?.get(indexPath.row)
        // Each cell receives both its own record and the whole response.
        cell.response = response
        return cell
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        // The record may be null, and then a null pay limit is passed on.
        val record = response?.records?.get(indexPath.row)

        if (tradeType.isMarginClose) {

            // 信用建玉残高
            requestMarginPositions(paymentLimit = record?.paymentLimit)

        } else if (tradeType.isActual) {
            // Trade types that are neither margin close nor actual do nothing on selection beyond
            // the deselect.
            ViewService.instance.addSubScreen(ActualMarginPositionSelectViewController::class) {
                it.setup(stockKey, tradeType, buySell, record?.payLimit)
            }
        }
    }

    private fun updateOrderTitle() {
        // Actual trades use the actual gradient whatever the side. Other trades take the gradient
        // from buySell.
        orderTitleLabel.gradientType = if (tradeType.isActual) { AppColors.GradientType.ACTUAL } else { buySell.gradientType }
        orderTitleLabel.text = "${OrderUtils.orderName(tradeType, buySell)}(建玉選択)"
    }

    /**
     * The capacity rows and labels are reset along with the response, so no values from an earlier
     * stock remain while a new request is pending.
     */
    private fun clear() {
        this.response = null
        this.headerView?.title = null
        this.marketLabel.text = null
        this.orderTitleLabel.text = null
        this.capacityRowView.clear()
        this.marginCapacityRowView.clear()
    }
}
