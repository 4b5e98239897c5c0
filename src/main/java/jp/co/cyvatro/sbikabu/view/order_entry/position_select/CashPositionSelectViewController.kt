/*
 * Shows the cash positions held in one stock so the user can pick one to sell. Setting stockKey
 * clears the screen and refills the header. start then loads the position list and, for a Jr NISA
 * account, the Jr NISA buying power. Each new response reloads the table, whose rows are read
 * straight from response. Tapping a row opens CashOrderViewController preset for a new cash sell
 * of that position. Pull-to-refresh reruns the same requests and also reloads the price view and
 * info button.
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
import corelib.ios.backgroundColor
import corelib.ios.gone
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.util.AlertUtils
import corelib.util.OrderUtils
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.PowerAPI
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsOfIssueAPI
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsOfIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.databinding.FragmentCashPositionSelectBinding
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.CashOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView

class CashPositionSelectViewController : BaseViewController() ,UITableViewDelegate,UITableViewDataSource{

    var stockKey : StockKey?
                by didSet(null) {
        // clear must run before the header is refilled, because it nulls the title and market
        // label and drops the previous stock's response. Both clear and the lines below read
        // lateinit views, so stockKey must only be set after they are bound.
        clear()
        headerView?.titleLabel?.text = stockKey?.codeAndName
        marketLabel.text = stockKey?.marketType?.textWithPriorityMarketChar
    }

    var response: CashPositionsOfIssueResponse? by didSet(null) {
        // Every assignment reloads the table, including null from clear or the NO_DATA branch,
        // which makes numberOfRows return 0.
        tableView.reloadData()
    }

    @BindView(R.id.table_view) lateinit var tableView: KabuTableView
    @BindView(R.id.price_info) lateinit var priceInfoView: PriceInfoView
    @BindView(R.id.capacity_row_view) lateinit var capacityRowView: CapacityRowView
    @BindView(R.id.jr_nisa_capacity_row_view) lateinit var jrNisaCapacityRowView: CapacityRowView
    @BindView(R.id.info_button) lateinit var infoButton: SmartButton
    @BindView(R.id.market_label) lateinit var marketLabel: SmartLabel
    @BindView(R.id.kouza_label) lateinit var kouzaLabel: SmartLabel

    //==============================================================================================
    // Lifecycle
    //==============================================================================================
    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentCashPositionSelectBinding>()?.controller = this
        tableView.setup(this, this, CashPositionSelectCell::class)
        tableView.backgroundColor = UIColor.black
        tableView.setNoDataMessage(AppMessage.getInstance().get("E_0051"))
        // Only the position request ends the refresh spinner, in its onFinish. The power request
        // has no part in it.
        tableView.addRefreshControl {
            requestApi()
            priceInfoView.reload()
            InfoService().updateInfoButton(infoButton, stockKey, false)
        }

        capacityRowView.onTap = this::onClickCapacityRow
        jrNisaCapacityRowView.onTap = this::onClickCapacityRow

        // Running clear here sets whether the Jr NISA row and account label are shown, even if
        // stockKey is never set.
        clear()
    }

    @Override
    override fun start() {
        super.start()
        priceInfoView.start(stockKey)
        requestApi()
        InfoService().updateInfoButton(infoButton, stockKey)
    }

    @Override
    override fun stop() {
        super.stop()
        priceInfoView.stop()
        // Clears the refresh indicator so a spinner does not stay up if the screen stops while a
        // request is still pending.
        tableView.clearRefreshingIndicator()
    }

    private fun requestApi() {
        requestCashPositionsOfIssue()
        // The power request runs only for Jr NISA accounts. This matches clear, which hides the Jr
        // NISA capacity row otherwise.
        if(SharedData.getInstance().isJrNisaAccount){
            requestPower()
        }
    }

    private fun requestCashPositionsOfIssue(){
        val api = CashPositionsOfIssueAPI()
        api.stockKey = stockKey
        api.execute { r ->
            OrderUtils.checkStatus(r, null, {
                // response is assigned first, so the table reloads before the no-data label is
                // toggled from the record count.
                response = r
                capacityRowView.setCapacity(r.buyingPowerTotal)
                tableView.showNoDataLabel(r.records.size == 0)
            })
        }.onError { r, _ ->
            if (r?.result == MTSResponse.ResultStatus.NO_DATA) {
                AlertUtils.showErrorNotice(AppMessage.getInstance().get("E_0019"))
                response = null
                tableView.showNoDataLabel(true)
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }
        }.onFinish {
            // Runs on both the success and error paths, so the pull-to-refresh spinner always
            // ends.
            tableView.endRefreshing()
        }
    }

    private fun requestPower(){
        // Fills only the Jr NISA row. The general capacity row is filled from the position
        // response instead.
        PowerAPI().execute { r->
            jrNisaCapacityRowView.setCapacity(r.kaitsukePowerJrNisa)
        }
    }

    //==============================================================================================
    // actions
    //==============================================================================================
    @IBAction fun actionInfoButton(sender: View) {
        Tracking.Companion.orderInputInfo.send()
        ViewService.instance.addDialogSubScreen(StockInfoDialogViewController::class) { controller ->
            controller.stockKey = stockKey
        }
    }

    @IBAction fun actionCloseButton(sender: View) {
        ViewService.instance.removeSubScreen()
    }

    private fun onClickCapacityRow() {
        Tracking.Companion.orderInputBuyingPowerDetail.send()
        ViewService.instance.addSubScreen(AccountPowerDialogViewController::class)
    }

    //==============================================================================================
    // table
    //==============================================================================================
    override fun numberOfRows(tableView: UITableView, section: Int) = response?.records?.size ?: 0

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Falls back to a blank cell if the table is not a KabuTableView or no registered cell
        // comes back.
        val cell = (tableView as? KabuTableView)?.registeredCell(indexPath.row, CashPositionSelectCell::class) ?: return UITableViewCell(activity)
        cell.data = response?.records?.get(indexPath.row)
        // The whole response is passed as priceData, so each cell sees the response-level fields
        // next to its own record.
        cell.priceData = response
        return cell
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, false)
        // Nothing opens while stockKey is null.
        stockKey?.let { stockKey ->
            ViewService.instance.addSubScreen(CashOrderViewController::class) {
                // Presets a new-entry cash sell order for stockKey.copy rather than the key
                // itself.
                it.targetOrderTypeInfo = OrderTypeInfo(stockKey.copy, OrderEntryType.new_, TradeType.cash, BuySell.sell)
                // The record is looked up by row index in response as it is when the sub screen is
                // configured. It is null if response has been cleared by then.
                val record = response?.let {
                    response?.records?.get(indexPath.row)
                }
                it.selectedCashPosition = record
                // setup is called last, after both targetOrderTypeInfo and selectedCashPosition
                // are set.
                it.setup()
            }
        }
    }

    //==============================================================================================
    // private
    //==============================================================================================
    private fun clear() {
        response = null
        headerView?.title = null
        marketLabel.text = null
        capacityRowView.clear()
        jrNisaCapacityRowView.clear()
        // Recomputed on every clear: the Jr NISA capacity row and the account label are both
        // hidden unless the account is Jr NISA.
        jrNisaCapacityRowView.gone = !SharedData.getInstance().isJrNisaAccount
        kouzaLabel.gone = !SharedData.getInstance().isJrNisaAccount
    }
}
