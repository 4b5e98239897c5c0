/*
 * Shows an order dialog: a message line above a table of order detail rows. A caller runs setup,
 * which clears the old state, stores the order entry and rows, and builds the top message from the
 * order response. Each property assignment refreshes its own view through didSet. cellForRow and
 * getItemViewType map each row's rowType to one of three registered cell classes and to a matching
 * view type index. In this class both buttons just remove the dialog; subclasses can override
 * them, isConfirm and setup.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common

import android.view.View
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.OrderUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponseInfo
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientLabel
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import unnamed.Formatter

open class BaseOrderDialogViewController(layoutName: String? = null) : BaseViewController(layoutName), UITableViewDataSource, UITableViewDelegate {

    @BindView(R.id.title_label)         lateinit var titleLabel: SmartLabel
    @BindView(R.id.table_view)          lateinit var tableView: KabuTableView
    @BindView(R.id.order_title_label)   lateinit var orderTitleLabel: GradientLabel
    @BindView(R.id.top_message_label)   lateinit var topMessageLabel: SmartLabel

    /**
     * Writes straight into the lateinit label, so it should only be assigned once the views are
     * bound.
     */
    var topMessage: String? by didSet(null) {
        topMessageLabel.text = topMessage
    }

    open var orderEntry: OrderEntry? = null
    /**
     * Every assignment, including the null from clear, reloads the table so the row count and
     * cells follow the new list.
     */
    var records by didSet<List<OrderDialogTableBuilder.TableRow>?>(null) {
        // （注文内容）
        tableView.reloadData()
    }

    open fun setup(orderEntry: OrderEntry, records: List<OrderDialogTableBuilder.TableRow>, res: BaseOrderResponseInfo?) {
        // clear also empties titleLabel, which setup does not fill again here.
        clear()

        this.orderEntry = orderEntry
        this.records = records
        // Assigned last because makeDialogTopMessage reads this.orderEntry, which must already
        // hold the new entry.
        this.topMessage = makeDialogTopMessage(res)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // OrderDialogTableCell is passed as the default cell class, and the title and separator
        // cells are registered next, covering all three row types.
        tableView.setup(this, this, OrderDialogTableCell::class)
        tableView.registerCellClass(OrderDialogTableTitleCell::class)
        tableView.registerCellClass(OrderDialogTableSeparatorCell::class)

        tableView.allowsSelection = false
        tableView.setBackgroundColor(AppColors.get(R.color.dialogBody, activity))
        tableView.separatorStyle = UITableView.SeparatorStyle.none
    }

    override fun start() {
        super.start()
        // 先頭にスクロール
        tableView.scrollToTop()
    }

    @IBAction
    open fun actionLeftButton(sender: View) {
        owner?.removeDialog()
    }

    @IBAction
    open fun actionRightButton(sender: View) {
        owner?.removeDialog()
    }

    // MARK: - UITableViewDataSource

    override fun getViewTypeCount(tableView: UITableView): Int {
        // Type 0 is value, 1 is title and 2 is separator, the same numbering that getItemViewType
        // returns.
        return 3
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return this.records?.size ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        val table = tableView as? KabuTableView
        val data = if (table != null) this.records?.get(indexPath.row) else null

        // Returns a plain empty cell when the table is not a KabuTableView or records is null.
        if (table == null || data == null) {
            return UITableViewCell(activity)
        }

        return when (data.rowType) {
            OrderDialogTableBuilder.RowType.value -> {
                val cell = table.registeredCell(indexPath, OrderDialogTableCell::class)
                cell.data = data
                cell
            }

            OrderDialogTableBuilder.RowType.title -> {
                val cell = table.registeredCell(indexPath, OrderDialogTableTitleCell::class)
                cell.data = data
                cell
            }

            OrderDialogTableBuilder.RowType.separator -> {
                // Separator cells get no row data.
                table.registeredCell(indexPath, OrderDialogTableSeparatorCell::class)
            }
        }
    }

    override fun getItemViewType(indexPath: IndexPath): Int {
        return when (this.records?.get(indexPath.row)?.rowType) {
            // A missing row falls back to type 0, the same type as a value row.
            null ->
                0
            OrderDialogTableBuilder.RowType.value ->
                0
            OrderDialogTableBuilder.RowType.title ->
                1
            OrderDialogTableBuilder.RowType.separator ->
                2
        }
    }

    open fun clear() {

        titleLabel.text = null

        topMessageLabel.text = null;

        records = null
    }

    /**
     * Returning false makes the top message start with the accept date line.
     */
    open fun isConfirm(): Boolean {
        return false
    }

    // 注文ダイアログトップ表示用メッセージ生成
    private fun makeDialogTopMessage(res: BaseOrderResponseInfo?): String? {
        orderEntry ?: return null

        // For a non-confirm dialog with a null acceptDateF, the message starts as "--/--/--
        // --:--:--" followed by a line break.
        var message = if (isConfirm()) "" else "${Formatter.nullValue(res?.acceptDateF, "--/--/-- --:--:--")}\n"

        if (orderEntry!!.isNew) {
            // A new order with no response returns null, which drops the date line too.
            res ?: return null
            message = message.append(OrderUtils.orderMessage(orderEntry!!.tradeType, res.convertedDepositType, res.depositTypeF, isConfirm()))
        } else if (orderEntry!!.isCorrect) {
            message = message.append(OrderUtils.orderMessage(orderEntry!!.originalOrder, isConfirm()).orEmpty())
        } else if (orderEntry!!.isCancel) {
            message = message.append("ご注文を取消いたしました。")
        }

        // An entry that is not new, a correction or a cancellation keeps only the date line, or an
        // empty string for a confirm dialog.
        return message
    }

}
