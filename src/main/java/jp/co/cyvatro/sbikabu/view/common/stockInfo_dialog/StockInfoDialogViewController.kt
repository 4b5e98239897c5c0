/*
 * Shows a dialog of market, margin-trading and other details for the stock held in stockKey.
 * Assigning stockKey sets the title, hides the trade warning and sends an InfoAPI request. The
 * response becomes a StockInfoData, which setup lays out as three sections of row-info objects in
 * datas. As the table's data source and delegate, the controller reads datas to count sections and
 * rows and to build each cell from the row's own cell type. A serial counter drops responses that
 * arrive after a newer request or after stop.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.count
import corelib.ios.removeAll
import corelib.ios.setGone
import corelib.util.DeviceUtils
import corelib.util.URLRequestBuilder
import corelib.util.didSet
import corelib.util.leastNormalMagnitude

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.InfoAPI
import jp.co.cyvatro.sbikabu.databinding.FragmentStockInfoDialogBinding
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.DialogView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController

class StockInfoDialogViewController : BaseViewController(),
    UITableViewDataSource,
    UITableViewDelegate {

    // --------------------------------------------------
    //  Binding
    // --------------------------------------------------

    @BindView(R.id.dialog_view)
    lateinit var dialogView: DialogView
    @BindView(R.id.indicator_view)
    lateinit var indicatorView: FrameLayout
    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView
    @BindView(R.id.trade_waring_view)
    lateinit var tradeWarningView: ViewGroup

    // --------------------------------------------------
    //  Fields
    // --------------------------------------------------

    var stockKey: StockKey? by didSet(null) {
        // Runs on each assignment and touches bound views, so the views must be bound before
        // stockKey is set.
        dialogView.dialogTitle = stockKey?.codeAndName
        tradeWarningView.setGone(true)

        // 情報取得
        requestInfo()
    }
    /**
     * Sections in display order, rebuilt as a whole by setup and read by every table callback.
     */
    private var datas = arrayListOf<SectionInfo>()
    /**
     * Raised by requestInfo and stop; a response is applied only while this still equals the value
     * its request captured.
     */
    private var infoRequestSerial = 0

    // --------------------------------------------------
    //  Life Cycle
    // --------------------------------------------------

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Binding
        bind<FragmentStockInfoDialogBinding>()?.controller = this

        // Closing the dialog removes this controller from the dialog sub-screens.
        dialogView.onClose = {
            ViewService.instance.removeDialogSubScreen(this)
        }

        // テーブルビュー
        tableView.setup(this, this)
        // These four classes are the ones getItemViewType maps to types 0 to 3, matching
        // getViewTypeCount.
        tableView.registerCellClass(StockInfoMarketCell::class)
        tableView.registerCellClass(StockInfoTransactionsBuySellCell::class)
        tableView.registerCellClass(StockInfoTransactionsOnOffCell::class)
        tableView.registerCellClass(StockInfoOtherCell::class)
        tableView.allowsSelection = false

        // データ初期化
        clear()
    }

    // --------------------------------------------------
    //  Override
    // --------------------------------------------------

    override fun stop() {
        super.stop()
        // Invalidates any request still in flight. For example, if request 3 is pending, stop
        // makes this 4, so the late callback sees 3 ≠ 4 and does not refill the table that clear
        // just reset.
        infoRequestSerial++
        clear()
    }

    // --------------------------------------------------
    //  Network
    // --------------------------------------------------

    private fun requestInfo() {
        // Pre-increment, so this request's serial is the newest value and any earlier callbacks
        // become stale.
        val serial = ++infoRequestSerial
        val info_api = InfoAPI()
        info_api.indicator = indicatorView
        info_api.productCode = stockKey?.code
        info_api.productName = stockKey?.name
        info_api.exchangeCode = stockKey?.market
        info_api.execute {
            // Ignores the response unless no later request or stop has happened since this request
            // was sent.
            if (serial == infoRequestSerial) {
                val data = StockInfoData(it)
                setup(data)
            }
        }
    }

    // --------------------------------------------------
    //  Setup
    // --------------------------------------------------

    private fun setup(data: StockInfoData) {
        // Empties the old sections first, so the new rows replace them and are not added after
        // them.
        datas.removeAll()

        // 市場情報
        val marketRows = arrayListOf<Any>()
        // Two text rows (market, sector) followed by three on/off service rows.
        marketRows.append(StockInfoMarketCell.Info("市場", data.sectnm))
        marketRows.append(StockInfoMarketCell.Info("業種", data.sectrnm))
        marketRows.append(StockInfoTransactionsOnOffCell.Info("SOR", data.sorServiceKbn))
        marketRows.append(StockInfoTransactionsOnOffCell.Info("NISA", data.isaServiceKbn))
        marketRows.append(StockInfoTransactionsOnOffCell.Info("S株", data.skabuKbn))
        datas.append(SectionInfo(marketRows))

        // 取引情報
        val marginRows = arrayListOf<Any>()
        // Header row that carries only the buy and sell column labels.
        marginRows.append(StockInfoTransactionsBuySellCell.Info(buy = "買い", sell = "売り"))
        marginRows.append(StockInfoTransactionsBuySellCell.Info("無期限", data.mktIppanLoanKbn, data.ippanMgKbnLong))
        // "-" fills a column that has no value; here the short-term row has a sell flag but no buy
        // flag.
        marginRows.append(StockInfoTransactionsBuySellCell.Info("短期15日", "-", data.ippanMgKbnShort))
        marginRows.append(StockInfoTransactionsBuySellCell.Info("日計り", data.dayMgKbnB, data.dayMgKbnS))
        marginRows.append(StockInfoTransactionsBuySellCell.Info("HYPER空売り", "-", data.premiumShortSellingKbn))
        marginRows.append(StockInfoTransactionsBuySellCell.Info("制度信用", data.loanKbnBuy, data.loanKbnSell))
        datas.append(SectionInfo(marginRows))

        // その他情報
        val otherRows = arrayListOf<Any>()
        otherRows.append(StockInfoOtherCell.Info("売買単位", data.lotSize))
        otherRows.append(StockInfoOtherCell.Info("制限値幅", data.session1))
        otherRows.append(StockInfoOtherCell.Info("一般/日計り\n売建受注枠", data.positionStatus?.text, data.isShowMarkAndFee, data.premiumFee, 3))
        datas.append(SectionInfo(otherRows))

        // UI更新
        tableView.reloadData()
        // After a reload, returns to the top so a new stock always opens at its first section.
        tableView.scrollToTop()
        // The warning stays hidden unless this data reports a trade warning.
        tradeWarningView.setGone(!data.hasTradeWarning)
    }

    private fun clear() {
        // Rebuilds the same three sections from a StockInfoData made with no arguments, so the row
        // labels stay in place while the values come from that object.
        setup(StockInfoData())
    }

    // --------------------------------------------------
    //  Action
    // --------------------------------------------------

    @IBAction
    fun actionTradeNotesButton(@Suppress("UNUSED_PARAMETER") sender: View) {
        // Does nothing when no stock is set or the environment gives no notes URL for its code.
        val stockKey = this.stockKey ?: return
        val url = AppEnvironment.instance.tradeNotesURL(stockKey.code)
                ?: return

        // トラッキング
        Tracking.orderInputNotice.send()

        // 画面
        val webViewVC = ViewService.instance.addSubScreen(FullScreenWebViewController::class) {
            // The web view is titled with the stock's code and name.
            it.setup(stockKey.codeAndName, "TradeWarning")
        } ?: return
        // Loads only if the sub-screen was created; a null result ends the action early, after
        // tracking has already been sent.
        webViewVC.loadRequest(URLRequestBuilder().url(url).build())
    }

    // --------------------------------------------------
    //  DataSource & Delegate
    // --------------------------------------------------

    data class SectionInfo(var stockInfos: List<Any>? = null)

    override fun heightForHeaderInSection(tableView: UITableView, section: Int): Double {
        return DeviceUtils.vminLength(activity, 0.012)
    }

    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        return Double.leastNormalMagnitude
    }

    override fun numberOfSection(tableView: UITableView): Int {
        return datas.count
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        // A section whose row list is null has zero rows.
        return datas[section].stockInfos?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View? {
        // セル作成
        val kabuTableView = tableView as? KabuTableView
        val stockInfo = datas[indexPath.section].stockInfos
        if (kabuTableView != null && stockInfo != null) {
            // A row that is not a BaseCellInfo falls through to the plain empty cell at the end.
            val cellInfo = (stockInfo[indexPath.row] as? BaseStockInfoDialogCell.BaseCellInfo)
            if (cellInfo != null) {
                // Gets the cell registered for the row's own cell type, so each row picks its
                // layout.
                val cell = kabuTableView.registeredCell(indexPath.row, cellInfo.cellType)
                cell.cellInfo = cellInfo
                return cell
            }
        }
        return UITableViewCell(activity)
    }

    override fun getViewTypeCount(tableView: UITableView): Int {
        // One view type for each of the four cell classes registered in viewDidLoad.
        return 4
    }

    override fun getItemViewType(indexPath: IndexPath): Int {
        val stockInfo = datas[indexPath.section].stockInfos
        // A row without BaseCellInfo is given type 0, the same type as a market cell.
        val cellInfo = (stockInfo?.get(indexPath.row) as? BaseStockInfoDialogCell.BaseCellInfo) ?: return 0
        return when (cellInfo.cellType) {
            StockInfoMarketCell::class -> 0
            StockInfoTransactionsBuySellCell::class -> 1
            StockInfoTransactionsOnOffCell::class -> 2
            StockInfoOtherCell::class -> 3
            else -> super.getItemViewType(indexPath)
        }
    }
}
