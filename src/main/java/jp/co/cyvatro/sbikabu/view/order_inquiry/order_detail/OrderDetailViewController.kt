/*
 * Shows the details of one order in a sub-screen. start() requests recent and not-executed orders
 * with the preset inputParameters and keeps only the first record in order. The response is turned
 * into an OrderDetail, which updateView flattens into orderDetailValues, a mixed list of title and
 * value rows read by the table data source methods, and the action buttons are shown or hidden to
 * match. order is state shared by updateView and the button actions, so it must be assigned before
 * updateView runs.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail

import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.backgroundColor
import corelib.ios.hidden
import corelib.ios.removeAll
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersAPI
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderDetailBinding
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.OrderService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.GradientLabel
import jp.co.cyvatro.sbikabu.view.common.HeaderView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.order_entry.cancel.OrderCancelViewController
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

import kotlin.reflect.KClass

class OrderDetailViewController : BaseViewController(), UITableViewDataSource, UITableViewDelegate {

    @BindView(R.id.header_view)
    lateinit var titleHeaderView: HeaderView

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    @BindView(R.id.indicator_view)
    lateinit var indicatorView: FrameLayout

    @BindView(R.id.price_info_view)
    lateinit var priceInfoView: OrderDetailPriceInfoView

    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel

    @BindView(R.id.title_table_label)
    lateinit var titleTableGradientView: GradientLabel

    @BindView(R.id.cancel_order_button)
    lateinit var cancelOrderButton: GradientButton

    @BindView(R.id.correct_order_button)
    lateinit var correctOrderButton: GradientButton

    @BindView(R.id.stock_info_button)
    lateinit var stockInfoButton: GradientButton

    // <editor-fold desc="ListItem">

    var orderDetailValues: MutableList<OrderDetailCellInfo> = ArrayList()

    // </editor-fold>

    // <editor-fold desc="Determine by arguments">

    var order: RecentOrdersAndNotExecutedOrdersResponse.Record? = null

    /**
     * Filter for the order request; while it is null, start() sends no request and the screen
     * keeps whatever updateView last drew.
     */
    var inputParameters: RecentOrdersAndNotExecutedOrdersAPI.InputParameters? = null

    /**
     * Called only after the sub-screen has been removed and the stock info footer screen has been
     * added.
     */
    var onMoveToStockInfo: (() -> Unit)? = null

    // </editor-fold>

    override fun viewDidLoad() {
        super.viewDidLoad()

        (bind() as FragmentOrderDetailBinding?)?.apply { controller = this@OrderDetailViewController }

        // The controller acts as both data source and delegate; the title cell class is registered
        // separately because rows come in two view types.
        tableView.setup(this, this, OrderDetailCell::class)
        tableView.registerCellClass(OrderDetailTitleCell::class)
        tableView.noDataMessage = AppMessage.instance.get("E_0052")
        // Rows are display-only, so selection is turned off.
        tableView.allowsSelection = false
        tableView.backgroundColor = UIColor.black
        tableView.separatorStyle = UITableView.SeparatorStyle.none
    }

    override fun start() {
        super.start()

        // Started with no stock key until the response arrives; the success handler restarts it
        // with the order's key.
        priceInfoView.start(null)

        requestRecentOrdersAndNotExecutedOrders()
    }

    override fun stop() {
        super.stop()

        priceInfoView.stop()
    }

    /**
     * order is cleared before updateView so that updateView hides the stock info button; the table
     * then shows an empty OrderDetail scrolled to the top.
     */
    fun setup() {
        order = null
        updateView(OrderDetail())
        tableView.scrollToTop()
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        // 自身をremove
        ViewService.instance.removeSubScreen()
    }

    @IBAction
    fun actionStockInfoButton(sender: View) {
        // Does nothing, and keeps this screen open, when there is no order or it has no stock key.
        val key = order?.stockKey ?: return

        // The sub-screen is closed first, then the stock info screen is opened for the captured
        // key, then the caller is notified.
        ViewService.instance.removeSubScreen()
        ViewService.instance.addFooterScreen(StockInfoViewController::class) { it.setup(key) }

        onMoveToStockInfo?.invoke()
    }

    @IBAction
    fun actionCorrectButton(sender: View) {
        OrderService().moveToCorrectOrderViewController(order)
    }

    @IBAction
    fun actionCancelButton(sender: View) {
        // The cancel dialog opens, and tracking is sent, only when the order yields cancel info.
        val orderInfo = order?.orderTypeInfo(OrderEntryType.cancel) ?: return

        Tracking.cancelInput.send()
        addDialog(OrderCancelViewController::class) { it.setup(order, orderInfo) }
    }

    // <editor-fold desc="API">

    // 最近の注文＆未約定注文 取得
    private fun requestRecentOrdersAndNotExecutedOrders() {
        // The local copy shadows the property so the non-null value can be used inside the apply
        // block.
        val inputParameters = inputParameters ?: return

        RecentOrdersAndNotExecutedOrdersAPI().apply {
            input = inputParameters
            // indicatorView is passed to the API as its indicator.
            indicator = indicatorView
        }
            .execute {
                // 先頭のレコードのみ取得
                order = it.records.firstOrNull()

                // OrderDetail is built from the whole response while order holds only its first
                // record; with no records order is null and the stock info button is hidden.
                updateView(OrderDetail(it))
                priceInfoView.start(order?.stockKey)
            }
            .onError { response, _ ->
                response?.let {
                    // Only a NO_DATA result is handled here: the screen is cleared and FINISHED is
                    // returned, while every other error or a null response returns CONTINUING.
                    if (it.result == MTSResponse.ResultStatus.NO_DATA) {
                        // 該当データなし
                        order = null
                        updateView(OrderDetail())
                        // The list is cleared again after updateView in case the empty OrderDetail
                        // produced rows, and the no-data label is shown last because updateView
                        // hides it.
                        orderDetailValues.removeAll()
                        tableView.reloadData()
                        tableView.showNoDataLabel(true)
                        return@onError ErrorHandlingStatus.FINISHED
                    }
                }
                return@onError ErrorHandlingStatus.CONTINUING
            }
    }

    // </editor-fold>

    // <editor-fold desc="View / UX">

    private fun updateView(data: OrderDetail) {
        // Rows are rebuilt from scratch on every call, so the order of the append calls below is
        // the display order.
        orderDetailValues.removeAll()

        tableView.showNoDataLabel(false)
        titleHeaderView.title = data.title
        priceInfoView.market = data.market
        titleTableGradientView.text = data.tradeName
        titleTableGradientView.gradientType = data.gradientType

        // A row is added only when its value is non-null, so the row count varies with the order;
        // a fully populated order yields 13 rows here.
        appendDetailValue("注文番号", data.orderId)
        appendDetailValue("市場", data.orderingMarket)
        appendDetailValue("口座", data.accountInformation)
        appendDetailValue("預り区分", data.depositType)
        appendDetailValue("注文種別", data.orderMethod)
        // The status row uses the order's status color instead of the default text color.
        appendDetailValue("注文状況", data.statusF, data.statusColor)
        appendDetailValue("返済期限", data.paymentLimit)
        appendDetailValue("注文中株数", data.orderQuantity)
        appendDetailValue("未約定株数", data.unactualyQuantity)
        appendDetailValue("約定株数", data.actualQuantity)
        appendDetailValue("注文日", data.inputDate)
        appendDetailValue("手数料体系", data.tesuuRyo)
        appendDetailValue("関連番号", data.relatedNumber)

        // The primary block starts with a title row only when both the title and the gradient are
        // present; its value rows are still added without it.
        appendOrderTitle(data.primaryOrderTitle, data.primaryGradientType)
        appendDetailValue("価格", data.primaryLimitPrice)
        appendDetailValue("執行条件", data.primaryOrderCondition)
        appendDetailValue("OCO1/価格", data.primaryOcoLimitPrice)
        appendDetailValue("OCO1/執行条件", data.primaryOcoOrderCondition)
        // Condition texts may wrap, so these rows are not single-line.
        appendDetailValue("OCO2/条件", data.primaryOcoStopLimitPrice, isSingleLine = false)
        appendDetailValue("逆指値執行条件", data.primaryStopLimit, isSingleLine = false)
        appendDetailValue("期間", data.primaryOrderTerm)

        appendOrderTitle(data.secondaryOrderTitle, data.secondaryGradientType)
        appendDetailValue("価格", data.secondaryLimitPrice)
        appendDetailValue("執行条件", data.secondaryOrderCondition)
        appendDetailValue("OCO1/価格", data.secondaryOcoLimitPrice)
        appendDetailValue("OCO1/執行条件", data.secondaryOcoOrderCondition)
        appendDetailValue("OCO2/条件", data.secondaryOcoStopLimitPrice, isSingleLine = false)
        appendDetailValue("逆指値執行条件", data.secondaryStopLimit, isSingleLine = false)
        appendDetailValue("期間", data.secondaryOrderTerm)

        // This reads the order property rather than data, so callers must set order before
        // calling.
        stockInfoButton.hidden = order?.stockKey == null
        correctOrderButton.hidden = !data.isEnableCorrect
        cancelOrderButton.hidden = !data.isEnableCancel

        tableView.reloadData()
    }

    /**
     * The default color is resolved from R.color.stay on each call; a null value drops the row
     * silently.
     */
    private fun appendDetailValue(title: String, value: String?, textColor: UIColor = AppColors.get(R.color.stay, context), isSingleLine: Boolean = true) {
        value?.let {
            orderDetailValues.append(OrderDetailCellInfo(title, value, textColor, isSingleLine))
        }
    }

    private fun appendOrderTitle(title: String?, logo: AppColors.GradientType?) {
        if (null != title && null != logo) {
            orderDetailValues.append(OrderDetailCellInfo(title, logo))
        }
    }

    // </editor-fold>

    // <editor-fold desc="UITableViewDataSource">

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // One table row per entry in orderDetailValues, title rows included.
        return orderDetailValues.count()
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // If the table is not a KabuTableView, the code falls through to a blank cell.
        val view = tableView as? KabuTableView

        view?.run {
            when (orderDetailValues[indexPath.row].rowType) {
                RowType.normal -> {
                    val cell = registeredCell(indexPath, OrderDetailCell::class)
                    cell.rowInfo = orderDetailValues[indexPath.row]
                    return cell
                }

                RowType.title -> {
                    val cell = registeredCell(indexPath, OrderDetailTitleCell::class)
                    cell.rowInfo = orderDetailValues[indexPath.row]
                    return cell
                }
            }
        }

        // Fallback used only when the cast above fails.
        return UITableViewCell(activity)
    }

    /**
     * Matches the two values returned by getItemViewType.
     */
    override fun getViewTypeCount(tableView: UITableView): Int = 2

    /**
     * normal maps to 0 and title maps to 1; this must agree with the cell classes chosen in
     * cellForRow so that recycled views have the right type.
     */
    override fun getItemViewType(indexPath: IndexPath): Int {
        return when (orderDetailValues[indexPath.row].rowType) {
            RowType.normal -> {
                0
            }

            RowType.title -> {
                1
            }
        }
    }

    // </editor-fold>

    // 注文受付画面の表示中は、バックキーではダイアログを閉じない
    override fun removeDialog(target: KClass<out BaseViewController>?, byBackKey: Boolean) {
        // A back-key press is ignored while OrderReceptionViewController is the foreground dialog;
        // every other removal goes to the base implementation.
        val topDialog = foregroundDialog
        if (byBackKey && topDialog is OrderReceptionViewController) {
            return
        }
        super.removeDialog(target, byBackKey)
    }
}
