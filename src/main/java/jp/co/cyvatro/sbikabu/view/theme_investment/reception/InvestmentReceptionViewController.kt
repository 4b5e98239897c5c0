/*
 * Shows the reception result of a theme investment bulk order as a table of records under a theme
 * title and a reception message. viewDidLoad binds the layout, adds the header and registers the
 * cell class. setData then fills the labels and stores the response, and storing it reloads the
 * table. numberOfRows and cellForRow read records from that stored response, so the table stays
 * empty until setData gets a response with records. Closing removes the dialog and shows the order
 * inquiry screen on its not-executed tab.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.reception

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.count
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderReceptionResponse
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentInvestmentReceptionBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController

/**
 * テーマ投資受付画面
 */
class InvestmentReceptionViewController() : BaseViewController(), UITableViewDelegate, UITableViewDataSource {
    /**
     * Each override from here through didSelectRow only calls the UITableViewDataSource or
     * UITableViewDelegate default, naming the interface with super<...>.
     */
    override fun getViewTypeCount(tableView: UITableView): Int {
        return super<UITableViewDataSource>.getViewTypeCount(tableView)
    }

    override fun getItemViewType(indexPath: IndexPath): Int {
        return super<UITableViewDataSource>.getItemViewType(indexPath)
    }

    override fun isEnabled(indexPath: IndexPath): Boolean? {
        return super<UITableViewDataSource>.isEnabled(indexPath)
    }

    override fun numberOfSection(tableView: UITableView): Int {
        return super<UITableViewDataSource>.numberOfSection(tableView)
    }

    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        return super<UITableViewDelegate>.heightForFooterInSection(tableView, section)
    }

    override fun heightForHeaderInSection(tableView: UITableView, section: Int): Double {
        return super<UITableViewDelegate>.heightForHeaderInSection(tableView, section)
    }

    override fun heightForRowAt(tableView: UITableView, indexPath: IndexPath): Double {
        return super<UITableViewDelegate>.heightForRowAt(tableView, indexPath)
    }

    override fun scrollUpAndDown(up: Boolean) {
        super<UITableViewDelegate>.scrollUpAndDown(up)
    }

    override fun scrollViewDidScroll() {
        super<UITableViewDelegate>.scrollViewDidScroll()
    }

    override fun viewForFooterInSection(tableView: UITableView, section: Int): View? {
        return super<UITableViewDelegate>.viewForFooterInSection(tableView, section)
    }

    override fun viewForHeaderInSection(tableView: UITableView, section: Int): View? {
        return super<UITableViewDelegate>.viewForHeaderInSection(tableView, section)
    }

    override fun willDisplayCell(indexPath: IndexPath) {
        super<UITableViewDelegate>.willDisplayCell(indexPath)
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        super<UITableViewDelegate>.didSelectRow(tableView, indexPath)
    }



    @BindView(R.id.table_view) lateinit var tableView: KabuTableView
    @BindView(R.id.tittle_label) lateinit var titleLabel: SmartLabel
    @BindView(R.id.confirm_order_label) lateinit var confirmOrderLabel: SmartLabel

    /**
     * Every assignment reloads the table, including the null set by clear, so tableView must
     * already be bound, which means after viewDidLoad.
     */
    private var responseData: SBulkOrderReceptionResponse? by didSet(null) {
        tableView.reloadData()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        val binding = bind() as FragmentInvestmentReceptionBinding?
        binding?.controller = this

        tableView.tableHeaderView = InvestmentReceptionHeader(activity)
        // Registers this controller as both delegate and data source, so numberOfRows and
        // cellForRow below feed the table.
        tableView.setup(this, this)

        // Registration lets cellForRow get InvestmentReceptionCell instances by row.
        tableView.registerCellClass(InvestmentReceptionCell::class)
    }

    override fun start() {
        super.start()
        // Runs each time the screen starts, so an earlier scroll position is not kept.
        tableView.scrollToTop()
    }

    @IBAction fun actionCloseButton(sender: Any) {

        owner?.removeDialog()
        // 注文照会画面（未約定タブ）に戻る
        AppSetting.getInstance().setOrderInquiryTabIndex(OrderInquiryTabIndex.NOT_EXECUTED)
        // The tab index is already stored in AppSetting before the inquiry screen is created and
        // its setup runs.
        val viewController = ViewService.getInstance().setFooterScreen(OrderInquiryViewController::class)
        viewController.setup()
    }

    /**
     * For example, a response with three records gives three rows. A null response leaves the
     * message blank and gives zero rows, while the title is still shown.
     */
    fun setData(response: SBulkOrderReceptionResponse?, depositType: DepositType?, headerTitle: String?, isJrNisaAccount: Boolean) {

        // Runs before the new values are set, so the table reloads twice: once empty, then with
        // the new response.
        clear()

        // テーマ名
        titleLabel.text = headerTitle
        // 受付メッセージ
        confirmOrderLabel.text = response?.getReceptionMessage(isJrNisaAccount)

        // データ更新
        responseData = response
    }

    private fun clear() {
        // 初期化
        titleLabel.setText(null)
        confirmOrderLabel.setText(null)
        responseData = null
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // Both a null response and null records give zero rows.
        return responseData?.records?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        // Any table that is not a KabuTableView gets a plain empty cell.
        val kabuTableView = tableView as? KabuTableView ?: return UITableViewCell(activity)
        val cell = kabuTableView.registeredCell(indexPath.row, InvestmentReceptionCell::class)
        // The row is below the record count, because numberOfRows returned that count.
        val record = responseData?.records?.get(indexPath.row)
        cell.receptionData = record
        return cell
    }

}
