/*
 * Shows the margin positions for one stock so the user can pick one to close with a genbiki or
 * genwatashi order, then opens ActualOrderViewController for it. setup stores the stock key, side,
 * trade type and pay limit, and start fetches the positions through MarginPositionsForGenbikiAPI.
 * Each assignment to the response field reloads the table, so every fetch, clear or no-data error
 * refreshes the list. Changing the sort segment or pulling to refresh fetches the list again.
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
import corelib.ui.SegmentButtons
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.util.AlertUtils
import corelib.util.didSet
import corelib.util.OrderUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForGenbikiAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForGenbikiResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PositionSortType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.databinding.FragmentActualMarginPositionSelectBinding
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientLabel
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.ActualOrderViewController

class ActualMarginPositionSelectViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.price_info) lateinit var priceInfoView: PriceInfoView
    @BindView(R.id.info_button) lateinit var infoButton: SmartButton
    @BindView(R.id.market_label) lateinit var marketLabel: SmartLabel
    @BindView(R.id.order_title_label) lateinit var orderTitleLabel: GradientLabel
    @BindView(R.id.segment) lateinit var segments: SegmentButtons
    @BindView(R.id.table_view) lateinit var tableView: KabuTableView

    ////////////////////////////////////////////////////////////
    //
    // MARK: - UITableViewDelegate, UITableViewDataSource メソッド

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // A null response, before the first fetch or after a clear or NO_DATA, gives zero rows.
        return response?.records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {

        (tableView as? KabuTableView)?.let { tableView ->
            val cell = tableView.registeredCell(indexPath.row, MarginPositionSelectCell::class)
            // Binds the record at the same index that numberOfRows counted from response.records.
            cell.data = response?.records?.get(indexPath.row)
            return cell
        }

        // Fallback for a table that is not a KabuTableView, which yields an empty cell.
        return UITableViewCell(activity)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {

        tableView.deselectRow(indexPath, false)

        // The counter marks the tapped record. That record gets its actualQuantityF as
        // inputQuantity, or "0" when it is null, and every other record gets "0". For example,
        // tapping row 1 of three rows leaves "0", q, "0".
        var i = 0
        response?.records?.forEach { record ->
            record.inputQuantity =
                    if (i == indexPath.row) { record.actualQuantityF ?: "0" }
                    else { "0" }
            i++
        }

        // Nothing opens while stockKey is null.
        stockKey?.let { stockKey ->
            ViewService.instance.addSubScreen(ActualOrderViewController::class) {
                // Derived from buySell rather than from the tradeType field: a buy maps to
                // genwatashi and a sell to genbiki.
                val type: TradeType = if (buySell.isBuy) TradeType.genwatashi else TradeType.genbiki
                it.targetOrderTypeInfo = OrderTypeInfo(stockKey.copy, OrderEntryType.new_ , type, buySell)
                it.selectedPayLimit = payLimit
                // The whole response, carrying the quantities set above, is handed to the order
                // screen.
                it.targetMarginPositionsResponse = response
                it.setup()
            }
        }
    }

    //////////////////////////////

    private var stockKey: StockKey? by didSet(null) {
        // Runs on each assignment, keeping the header title and market label in step with the key.
        headerView?.titleLabel?.text = stockKey?.codeAndName
        marketLabel.text = stockKey?.marketType?.textWithPriorityMarketChar
    }

    /**
     * Both buySell and tradeType feed the title, so a change to either rebuilds it.
     */
    private var buySell: BuySell by didSet(BuySell.buy) { updateOrderTitle() }
    private var tradeType: TradeType by didSet(TradeType.genbiki) { updateOrderTitle() }
    private var payLimit: PayLimit? = null

    /**
     * Reloading on every assignment means setting null empties the visible list.
     */
    private var response: MarginPositionsForGenbikiResponse? by didSet(null) { tableView.reloadData() }

    /**
     * Sends a tracking event chosen by side, then calls clear() before assigning the fields.
     * Running clear() first wipes the labels and response, and the didSet handlers then refill the
     * labels from the new values.
     */
    fun setup(key: StockKey?, tradeType: TradeType, buySell: BuySell, payLimit: PayLimit?) {

        if (buySell.isSell) Tracking.mgoffArspSelectPosition02.send()
        else Tracking.mgoffAdssSelectPosition02.send()

        clear()
        this.stockKey = key
        this.buySell = buySell
        this.tradeType = tradeType
        this.payLimit = payLimit
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    // MARK: - BaseViewController メソッド

    override fun viewDidLoad() {
        super.viewDidLoad()

        (bind() as FragmentActualMarginPositionSelectBinding?)?.let {
            it.controller = this
        }

        tableView.setup(this, this, MarginPositionSelectCell::class)
        tableView.setBackgroundColor(UIColor.black)
        tableView.setNoDataMessage(AppMessage.instance["E_0051"])
        // Pull-to-refresh reloads the price info and positions together.
        tableView.addRefreshControl {
            reload()
        }

        segments.setEnumValues(PositionSortType.values())
        // Any change of sort selection re-requests positions with the new sort type.
        segments.onSelected(PositionSortType::class) {_, _ ->
            requestMarginPositions()
        }

        clear()
    }

    override fun start() {
        super.start()

        priceInfoView.start(stockKey)
        // Positions are fetched again on every start, so returning to this screen refreshes the
        // list.
        requestMarginPositions()

        InfoService().updateInfoButton(infoButton, stockKey)
    }

    override fun stop() {
        super.stop()

        priceInfoView.stop()
        // Stops a refresh spinner left running if the screen stops mid-request.
        tableView.clearRefreshingIndicator()
    }

    //////////////////////////////

    private fun reload() {
        priceInfoView.reload()
        requestMarginPositions()
        InfoService().updateInfoButton(infoButton, stockKey, false)
    }

    private fun requestMarginPositions() {
        MarginPositionsForGenbikiAPI().let {
            it.stockKey = stockKey
            it.tradeType = tradeType
            // The API is asked for the side opposite to buySell.
            it.buySell = buySell.reverse
            it.paymentLimit = payLimit?.rawValue
            // The sort type is read from the segment at request time, defaulting to profitFirst
            // after clear().
            it.sortType = segments.selectedValue(PositionSortType::class)
            it.execute { response ->
                receiveMarginPositions(response)
            }.onError { response, _ ->
                if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                    AlertUtils.showErrorNotice(AppMessage.instance[if (tradeType == TradeType.genbiki) "E_0038" else "E_0039"])
                    this.response = null
                    tableView.showNoDataLabel(true)
                    return@onError ErrorHandlingStatus.FINISHED
                }
                return@onError ErrorHandlingStatus.CONTINUING
            }.onFinish {
                // Ends the refresh indicator whether the request succeeded or failed.
                tableView.endRefreshing()
            }
        }
    }

    private fun receiveMarginPositions(response: MarginPositionsForGenbikiResponse) {
        // The response is stored only inside the success closure passed to checkStatus. An empty
        // records list shows the no-data label.
        OrderUtils.checkStatus(response, null, {

            this.response = response
            tableView.showNoDataLabel(response.records.size == 0)

        }, null, null)
    }

    /////////////////////////

    @IBAction fun actionInfoButton(sender: View) {
        Tracking.orderInputInfo.send()

        ViewService.instance.addDialogSubScreen(StockInfoDialogViewController::class) {
            // The dialog receives the current stockKey, which may be null.
            it.stockKey = stockKey
        }
    }

    @IBAction fun actionCloseButton(sender: View){
        ViewService.instance.removeSubScreen()
    }

    private fun updateOrderTitle() {
        // Appends "(建玉選択)" to the order name built from tradeType and buySell.
        orderTitleLabel.text = OrderUtils.orderName(tradeType, buySell) + "(建玉選択)"
    }

    private fun clear() {
        response = null
        marketLabel.text = null
        orderTitleLabel.text = null
        // Resets the sort segment to profitFirst, so each new setup starts with the default order.
        segments.select(PositionSortType.profitFirst, false)
    }
}
