/*
 * Shows the details of one of today's executed stock orders. `setup` stores the record and, if it
 * is non-null, rebuilds a list of label/value rows. The table reads those rows back through
 * `numberOfRows` and `cellForRow`, because `viewDidLoad` makes this controller its data source.
 * `start` and `stop` start and stop the price panel using the stored record's stock key. The close
 * action asks the view service to remove the sub-screen.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.removeAll
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.OrderInquiryUtils

import java.util.ArrayList

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.TodayExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.TradeId
import jp.co.cyvatro.sbikabu.databinding.FragmentTodayExecutedOrderDetailBinding
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientLabel
import jp.co.cyvatro.sbikabu.view.common.HeaderView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView

import unnamed.Formatter

class TodayExecutedOrderDetailViewController : BaseViewController(), UITableViewDataSource, UITableViewDelegate {

    @BindView(R.id.header_view)
    lateinit var titleHeaderView: HeaderView
    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel
    @BindView(R.id.title_table_label)
    lateinit var titleTableGradientView: GradientLabel

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    @BindView(R.id.price_info_view)
    lateinit var priceInfoView: PriceInfoView

    /**
     * Rows in display order. `updateView` rebuilds the list and the table's row count always
     * equals its size.
     */
    var orderDetailValues: MutableList<OrderDetailCellInfo> = ArrayList()
    /**
     * Kept so `start` can start the price panel for this record; `setup(null)` stores null but
     * leaves the rows already shown.
     */
    var order: TodayExecutedOrdersResponse.Record? = null


    fun setup(order: TodayExecutedOrdersResponse.Record?) {
        this.order = order

        order?.let {
            // Scrolls first, so a newly shown record starts at its first row rather than at the
            // previous record's scroll position.
            tableView.scrollToTop()
            updateView(it)
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // If the binding is null, no controller is set on it, but the table setup below still
        // runs.
        val binding = bind() as FragmentTodayExecutedOrderDetailBinding?

        binding?.let {
            it.setController(this)
        }

        // Must be registered before any reload, because `cellForRow` asks the table for this
        // registered cell type.
        tableView.registerCellClass(OrderDetailCell::class)
        tableView.setNoDataMessage(AppMessage.getInstance().get("E_0052"))

        tableView.setBackgroundColor(UIColor.black)
        tableView.dataSource = this
        tableView.separatorStyle = UITableView.SeparatorStyle.none
    }

    override fun start() {
        super.start()
        order?.let {
            // With no stored order the price panel is not started.
            priceInfoView.start(it.stockKey)
        }
    }

    override fun stop() {
        super.stop()
        priceInfoView.stop()
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        ViewService.instance.removeSubScreen()
    }

    private fun updateView(data: TodayExecutedOrdersResponse.Record) {
        // Cleared first so repeated `setup` calls replace the rows instead of adding to them.
        orderDetailValues.removeAll()

        tableView.showNoDataLabel(false)

        // For example, security code "1234" gives the title "1234 " followed by the product name.
        titleHeaderView.title = data.securityCode + " " + OrderInquiryUtils.productName(data.exchangNameFf)
        marketLabel.text = data.marketText
        titleTableGradientView.text = getTradeName(data.tradeId, data.tradeIdF)

        orderDetailValues.append(OrderDetailCellInfo("約定日", Formatter.nullValue(data.tradeDate)))
        orderDetailValues.append(OrderDetailCellInfo("受渡日", Formatter.nullValue(data.settlementDateF)))

        // There are eight fixed rows, plus this row and the account row when their flags are set,
        // so the table shows 8 to 10 rows.
        if (data.isDisplayRepayment) {
            orderDetailValues.append(OrderDetailCellInfo("返済期限", Formatter.nullValue(data.paymentLimitF)))
        }

        if (data.isDisplayForAccountInformation) {
            // The account text is used as is, without `Formatter.nullValue`.
            orderDetailValues.append(OrderDetailCellInfo("口座", data.accountInformation))
        }

        orderDetailValues.append(OrderDetailCellInfo("預り区分", Formatter.nullValue(data.depositTypeName)))
        orderDetailValues.append(OrderDetailCellInfo("約定株数", Formatter.number(data.quantity, unit = AppConstants.stock)))
        orderDetailValues.append(OrderDetailCellInfo("平均約定単価", Formatter.number(data.averagePrice, unit = AppConstants.yen)))
        orderDetailValues.append(OrderDetailCellInfo("手数料・諸経費", Formatter.number(data.comTotalF, unit = AppConstants.yen)))
        orderDetailValues.append(OrderDetailCellInfo("課税額譲渡益税", Formatter.number(data.taxTotal, unit = AppConstants.yen)))

        // Two-line title with a smaller text size of 13f.
        orderDetailValues.append(OrderDetailCellInfo("受渡代金・決済損益\n(日計り分)", data.divideDayTradeTotalF, titleTextSize = 13f))

        // A null trade id falls back to the ACTUAL gradient.
        titleTableGradientView.gradientType = data.tradeId?.gradientType ?: AppColors.GradientType.ACTUAL

        // Makes the table query `numberOfRows` and `cellForRow` again for the new list.
        tableView.reloadData()
    }

    // --------------------------------
    // implements UITableViewDataSource
    // --------------------------------

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return orderDetailValues.size
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Only a `KabuTableView` can supply registered cells; any other table gets an empty plain
        // cell.
        val tv = tableView as? KabuTableView

        if (tv != null) {
            val cell = tv.registeredCell(indexPath, OrderDetailCell::class)

            // The row index maps directly to the list, which is safe because the row count is the
            // list size.
            val orderDetailValue = orderDetailValues[indexPath.row]
            cell.rowInfo = orderDetailValue

            return cell
        }
        return UITableViewCell(activity)
    }

    // --------------------------------
    // private functions
    // --------------------------------


    private fun getTradeName(tradeId: TradeId?, tradeIdF: String?): String {
        // The TACHIAIGAI kinds use the server text `tradeIdF`, other ids use the enum's name, and
        // a null id gives "".
        val ret = when (tradeId) {
            TradeId.TACHIAIGAI, TradeId.TACHIAIGAI_TRADE -> tradeIdF ?: ""
            null -> ""
            else -> tradeId.tradeName ?: ""
        }
        // The suffix is always added, so a null trade id yields " (注文詳細)" with a leading space.
        return ret + " (注文詳細)"
    }
}
