/*
 * Shows a confirmation dialog for a bulk order as a two-section table: section 0 lists the
 * response's per-stock records and section 1 lists five summary rows built in setData. The
 * controller is both the table's delegate and its data source. numberOfRows, cellForRow,
 * heightForFooterInSection and getItemViewType all choose the section by comparing against
 * sectionStockRecords, which is 0 and is never reassigned here. setData writes to lateinit views
 * bound by @BindView, so it needs them bound first. The order button closes the dialog and then
 * hands control to onClickOrderButton.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.confirm

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.removeAll
import corelib.ios.safeGet
import corelib.ui.SmartLabel
import corelib.ui.ToolTip
import corelib.util.leastNormalMagnitude
import corelib.util.stringValue

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderConfirmResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.databinding.FragmentInvestmentConfirmBinding
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

import unnamed.Formatter

/** テーマ型注文 確認画面 */
class InvestmentConfirmViewController : BaseViewController(), UITableViewDelegate, UITableViewDataSource {

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    /** サマリーレコード */
    private val summaryRecords = mutableListOf<InvestmentConfirmSummaryCell.Info>()

    /** セクション：銘柄 */
    private var sectionStockRecords: Int = 0

    /** 銘柄レコード */
    private var stockRecords: List<SBulkOrderConfirmResponse.Record>? = null

    @BindView(R.id.confirm_order_label)
    lateinit var confirmOrderLabel: SmartLabel

    /*****************************************************************
     * ライフサイクル
     *****************************************************************/

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Gives the layout binding a reference to this controller; nothing is set if bind returns
        // null.
        bind<FragmentInvestmentConfirmBinding>()?.let {
            it.controller = this
        }

        // ヘッダー
        tableView.tableHeaderView = InvestmentConfirmHeader(activity)

        // テーブルビューセットアップ
        tableView.setup(this, this)

        // 登録
        tableView.registerCellClass(InvestmentConfirmSummaryCell::class)
        // Both cell classes are registered here so that cellForRow can obtain them through
        // registeredCell, one class per section.
        tableView.registerCellClass(InvestmentConfirmCell::class)
    }

    override fun start() {
        super.start()

        // Each start jumps to the top without animation, so a reopened dialog does not keep its
        // old scroll position.
        tableView.scrollToTop(false)
    }

    override fun stop() {
        super.stop()

        // Any tooltip still shown is closed when the screen stops, so it does not outlive the
        // dialog.
        ToolTip.dismiss()
    }

    @IBAction
    fun actionCloseButton(sender: Any) {
        // 閉じる
        ViewService.getInstance().removeDialogSubScreen(this)
    }

    /** タップ時イベント：注文ボタン */
    var onClickOrderButton: (() -> Unit)? = null

    @IBAction
    fun actionRequestOrderButton(sender: Any) {
        // 閉じる
        ViewService.getInstance().removeDialogSubScreen(this)

        // The dialog is removed before the callback runs; with a null callback the button only
        // closes the dialog.
        onClickOrderButton?.invoke()
    }

    /*****************************************************************
     * テーブルビュー
     *****************************************************************/

    @BindView(R.id.table_view_investment_confirm)
    lateinit var tableView: KabuTableView

    /**
     * Calls clear first so that repeated calls replace the rows rather than append to them:
     * without it, a second call would leave ten summary rows. A null response still gives five
     * summary rows, all with null values, and an empty stock section.
     */
    fun setData(response: SBulkOrderConfirmResponse?,
                depositType: DepositType?,
                headerTitle: String?,
                isJrNisaAccount: Boolean) {

        // 消す
        clear()

        // ヘッダータイトル
        titleLabel.text = headerTitle

        // メッセージ
        confirmOrderLabel.text = response?.getConfirmMessage(isJrNisaAccount = isJrNisaAccount)

        // 銘柄レコード
        stockRecords = response?.records

        // サマリー
        summaryRecords.append(
                InvestmentConfirmSummaryCell.Info(
                        title = "概算約定代金合計",
                        value = Formatter.number(
                                value = response?.amountTotalF,
                                unitString = AppConstants.yen)))

        // サマリー
        summaryRecords.append(
                InvestmentConfirmSummaryCell.Info(
                        title = "概算手数料合計",
                        value = Formatter.number(
                                value = response?.comTotalF,
                                unitString = AppConstants.yen)))

        // サマリー
        summaryRecords.append(
                InvestmentConfirmSummaryCell.Info(
                        title = "概算消費税合計",
                        value = Formatter.number(
                                value = response?.conTaxTotalF,
                                unitString = AppConstants.yen)))

        // 預り区分
        summaryRecords.append(
                InvestmentConfirmSummaryCell.Info(
                        title = "預り区分",
                        value = response?.depositTypeF))

        // 件数
        summaryRecords.append(
                InvestmentConfirmSummaryCell.Info(
                        title = "発注銘柄数",
                        value = response?.records?.size?.stringValue))

        // リロード
        tableView.reloadData()
    }

    /**
     * Empties both row sources and reloads, so both sections show zero rows until new data
     * arrives; the message label is not reset here.
     */
    private fun clear() {
        // ヘッダー
        titleLabel.setText(null)

        // レコード
        stockRecords = null
        summaryRecords.removeAll()

        // リロード
        tableView.reloadData()
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // Section 0 counts stock records and any other section counts summaries; for example, a
        // null stockRecords gives 0 rows in section 0.
        return (if (section == sectionStockRecords) stockRecords else summaryRecords)?.size ?: 0
    }

    override fun numberOfSection(tableView: UITableView): Int {
        return 2
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        // A table that is not a KabuTableView cannot hand out registered cells, so a blank
        // UITableViewCell is returned instead.
        val t = tableView as? KabuTableView

        return if (t != null) {

            if (indexPath.section == sectionStockRecords) {
                val cell = t.registeredCell(indexPath.row, InvestmentConfirmCell::class)

                cell.confirmData = stockRecords?.safeGet(indexPath.row)
                cell
            } else {
                val cell = t.registeredCell(indexPath.row, InvestmentConfirmSummaryCell::class)

                // Summary rows are indexed directly, relying on numberOfRows having reported
                // summaryRecords.size for this section.
                summaryRecords[indexPath.row].let {
                    cell.cellInfo = it
                }
                cell
            }
        } else {
            UITableViewCell(activity)
        }
    }

    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        // The stock section gets a footer of 10.0, and the summary section gets the smallest
        // positive Double, which leaves practically no gap.
        return if (section == sectionStockRecords) 10.0 else Double.leastNormalMagnitude
    }

    override fun getViewTypeCount(tableView: UITableView): Int {
        return 2
    }

    override fun getItemViewType(indexPath: IndexPath): Int {
        // Returns type 0 for stock cells and 1 for summary cells, matching the two types declared
        // by getViewTypeCount, so the two cell classes are kept apart when cells are reused.
        return if (indexPath.section == sectionStockRecords) 0 else 1
    }
}
