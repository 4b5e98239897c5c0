/*
 * Drives a dialog that lists the open margin positions for one stock and collects a quantity to
 * close for each. The caller sets `stockKey`, `orderEntry`, `buySell`, `payLimit` and `lotSize`.
 * `requestMarginPositionsForClose` then loads the positions, sorted by the selected segment, on
 * the side opposite to `buySell`, and `_records` refreshes the table. Each row is a
 * `MarginPositionSelectDialogCell` that writes its input into its record. The cell also triggers a
 * scroll through a table footer that grows when the keyboard would cover it. The decide button
 * checks the totals, saves the sort choice, closes the dialog and passes the list to `onAccepted`.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select

import android.os.Handler
import android.os.Looper
import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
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
import corelib.util.check
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForCloseAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsForCloseResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PositionSortType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginPositionSelectDialogBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientLabel
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry

class MarginPositionSelectDialogViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.table_view) lateinit var tableView: KabuTableView
    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel
    @BindView(R.id.order_title_label) lateinit var orderTitleLabel: GradientLabel
    @BindView(R.id.segment) lateinit var segments : SegmentButtons
    @BindView(R.id.decide_button) lateinit var decideButton : SmartButton

    /**
     * Passed to every cell to set its input step and default.
     */
    var lotSize: String? = null

    var payLimit: PayLimit? = null
    /**
     * Side of the original order. A request is only sent when this is set, and the request
     * reverses it.
     */
    var buySell: BuySell? = null

    var stockKey: StockKey? by didSet(null) {
        titleLabel.text = stockKey?.codeAndName
    }

    var orderEntry: OrderEntry? by didSet(null) {
        orderEntry?.let { order ->
            orderTitleLabel.text = "${order.orderName}(建玉選択)"
            orderTitleLabel.gradientType = order.gradientType
        }
    }

    /**
     * Called with the whole record list, including rows left at zero, after validation passes.
     */
    var onAccepted: ((List<MarginPositionsForCloseResponse.Record>) -> Unit)? = null

    /**
     * Every assignment reloads the table and enables the decide button only when at least one
     * record exists, so null and empty both disable it.
     */
    private var _records: List<MarginPositionsForCloseResponse.Record>? = null
        set(newValue) {
            field = newValue
            tableView.reloadData()
            decideButton.isEnabled = (field?.size ?: 0) > 0
        }
    /**
     * Incoming records are rebuilt as new `Record` instances, and the cells write input quantities
     * onto those. API results skip this and go to `_records` directly.
     */
    var records: List<MarginPositionsForCloseResponse.Record>?
        get() = _records
        set(value) {
            _records = value?.map { MarginPositionsForCloseResponse.Record(it) }?.toMutableList()
        }

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentMarginPositionSelectDialogBinding>()?.controller = this
        this.tableView.setup(delegate = this,
                             dataSource = this,
                             cellClass = MarginPositionSelectDialogCell::class)
        this.tableView.allowsSelection = false
        this.tableView.setBackgroundColor(AppColors.get(R.color.tableBackground, activity))
        this.tableView.setNoDataMessage(AppMessage.getInstance().get("E_0051"))

        // ソート
        segments.setEnumValues(PositionSortType.values())
        segments.select(PositionSortType.profitFirst)
        // Changing the sort empties the list, hides the no-data label and requests again with the
        // new sort type.
        segments.onSelected(PositionSortType::class) { _, _ ->
            records = null
            tableView.showNoDataLabel(false)
            requestMarginPositionsForClose()
        }
        this.clear()
        // An empty footer view gives the keyboard handling something to resize into spare space
        // below the last row.
        this.tableView.tableFooterView = View(context)
    }

    fun clear() {
        // Touches bound views, so it does nothing until the view is loaded.
        if (!isViewLoaded()) return
        segments.select(PositionSortType.profitFirst)
        titleLabel.text = null
        orderTitleLabel.text = null
    }

    override fun start() {
        super.start()
        this.tableView.scrollToTop()
        tableView.showNoDataLabel(false)
        segments.select(AppSetting.getInstance().positionSortType)

        (if (orderEntry?.isBuy.check) {
            Tracking.mgoffBuySelectPosition
        } else {
            Tracking.mgoffSellSelectPosition
        }).send()
    }

    @IBAction fun actionCancelButton(sender: View) {
        owner?.removeDialog()
    }

    @IBAction fun actionDecideButton(sender: View) {
        if (validate()) {
            // The sort choice is only saved on a successful decide, with `profitFirst` used when
            // nothing is selected.
            AppSetting.getInstance().positionSortType = this.segments.selectedValue(PositionSortType::class) ?: PositionSortType.profitFirst
            owner?.removeDialog()
            records?.let { onAccepted?.invoke(it) }
        }
    }

    fun requestMarginPositionsForClose() {
        // Without a side there is nothing to reverse, so no request is made.
        val buySell = this.buySell ?: return

        MarginPositionsForCloseAPI().apply {
            securityCode = stockKey?.code
            market = (stockKey?.market)
            tradeType = TradeType.marginClose
            this.buySell = buySell.reverse     // 反対売買なので、買建の場合は、売、売建の場合は、買に変換する
            paymentLimit = payLimit?.rawValue
            sortType = this@MarginPositionSelectDialogViewController.segments.selectedValue(PositionSortType::class)
            indicator = ViewService.instance.showScreenIndicator()
            // When the request fails, the error handler below runs instead.
            execute { response ->
                _records = response.records
            }.onError { response, error ->
                if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                    showNoMarginPositionAlert(buySell)
                    tableView.showNoDataLabel(true)
                    ErrorHandlingStatus.FINISHED
                } else {
                    ErrorHandlingStatus.CONTINUING
                }
            }
        }
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return records?.count ?: 0
    }

    /**
     * Only a `KabuTableView` gets real position cells. Any other table receives a plain empty
     * cell.
     */
    override fun cellForRow(tableView: UITableView, indexPath: IndexPath) : View {
        if (tableView is KabuTableView) {
            val cell = tableView.registeredCell(indexPath.row, MarginPositionSelectDialogCell::class)
            cell.data = records?.get(indexPath.row)
            cell.lotSize = lotSize
            // This is set after `data`, so it replaces the tracking-only default the cell
            // installs.
            cell.onShowKeyboard = { keyboardHeight->
                Tracking.orderInputTenkey.send()
                // 入力エリアがキーボードで隠れるかチェックして、隠れるようならスクロールさせる
                val selfHeight = view.height
                val cellRect = tableView.rectForRow(indexPath)

                val keyboardTop = selfHeight - tableView.top - cellRect.origin.y - cellRect.height + tableView.contentOffset.y

                if (keyboardTop < keyboardHeight) {
                    // 下のまま数量入力させるなら
                    tableView.tableFooterView?.layoutParams?.let { p ->
                        p.height = (keyboardHeight - (selfHeight - tableView.bottom)).toInt()
                        tableView.tableFooterView?.layoutParams = p
                    }

                    val newY = keyboardHeight - keyboardTop + tableView.scrollY

                    // The scroll is posted to the main looper 50 ms later rather than run at once,
                    // so it happens after the footer's new height has had a chance to be laid out.
                    Handler(Looper.getMainLooper()).postDelayed({
                        tableView.setContentOffset(y = newY.toInt(), animated = true)
                    }, 50)
                }
            }
            // Shrinks the footer back to zero height once the keyboard closes, removing the extra
            // scroll space.
            cell.onDidCloseKeyboard = {
                tableView.tableFooterView?.layoutParams?.let { p ->
                    p.height = 0
                    tableView.tableFooterView?.layoutParams = p
                }
            }
            return cell
        } else {
            return UITableViewCell(activity)
        }
    }

    /**
     * Adds up `inputQuantityInt` over all records. A null list gives 0.
     */
    private fun getTotalInputQuantity(): Long {
        val list = records ?: return 0
        return list.map { it.inputQuantityInt }.sum()
    }

    /**
     * Checks run in this order: the total must not exceed `maxQuantityInt`, the total must be
     * above zero, and every record must be within its own upper limit. For example, inputs of 100
     * and 0 give a total of 100, which passes the first two checks even though one row is zero.
     */
    private fun validate(): Boolean {
        val totalInputQuantity = getTotalInputQuantity()

        if (AppConstants.maxQuantityInt < totalInputQuantity) {
            AlertUtils.showErrorNotice(AppMessage.getInstance().get("E_0040"))
            return false
        }

        if (totalInputQuantity <= 0) {
            AlertUtils.showErrorNotice(AppMessage.getInstance().get("E_0012"))
            return false
        }

        val n = records?.filter { !it.isWithinUpperLimit() }?.count ?: 0
        if (n > 0) {
            AlertUtils.showErrorNotice(AppMessage.getInstance().get("E_0040"))
            return false
        }

        return true
    }

    private fun showNoMarginPositionAlert(buySell: BuySell) {
        // `buySell` here is the original side, not the reversed one sent to the API, and it picks
        // which message is shown.
        val msgId = if (buySell.isBuy) "E_0027" else "E_0026"
        AlertUtils.showErrorNotice(AppMessage.getInstance().get(msgId))
    }
}
