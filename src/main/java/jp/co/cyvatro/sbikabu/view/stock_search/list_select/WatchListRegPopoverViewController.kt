/*
 * Shows a popover dialog that lists watch list names, lets the user pick one, or create a new
 * list. viewDidLoad wires the table, the close handler, the "new list" header button and
 * tap-to-dismiss on the background. Callers then call setup to place the dialog and its arrow at a
 * screen point and store a selection callback, and start reloads the rows from the copy in
 * AppSetting. Tapping a row passes its displayed position to that callback. The new-list button
 * opens an input dialog, and WatchListService adds the list, replacing watchList and reloading the
 * table as results arrive.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.list_select

import android.util.TypedValue
import android.view.View
import butterknife.BindView
import corelib.ios.CGPoint
import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UIColor
import corelib.ios.UIControlState
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.setBackgroundColor
import corelib.ui.SmartButton
import corelib.ui.SmartFrameLayout
import corelib.util.DeviceUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.WatchListService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.DialogView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewControllerProtocol
import jp.co.cyvatro.sbikabu.view.watchlist.list_select.WatchListPopoverCell

/*
 * ウォッチリスト選択ポップオーバー ViewController
 */
class WatchListRegPopoverViewController : BaseViewController(), UITableViewDataSource, UITableViewDelegate {

    @BindView(R.id.dialog_view) lateinit var dialogView: DialogView
    @BindView(R.id.guide_view) lateinit var guideView: SmartFrameLayout
    @BindView(R.id.table_view) lateinit var tableView: KabuTableView

    /**
     * Set only by setup; stays null until setup is called, so row taps before then do nothing.
     */
    private var onListSelected: ((index: Int) -> Unit)? = null
    /**
     * Computed once on first access from the activity with a 0.7 factor; setup uses half of it to
     * decide where the dialog is placed.
     */
    private val dialogViewWidth: Double by lazy { DeviceUtils.vminLength(activity, 0.7) }
    private var watchListViewControllerDelegate: WatchListViewControllerProtocol? = null

    /**
     * Backing data for the rows; only entries with a non-null listName are shown, via displayList.
     */
    var watchList: MutableList<WatchListSyncAPIResponseData.SecList> = mutableListOf()

    override fun viewDidLoad() {
        super.viewDidLoad()

        tableView.setup(delegate = this, dataSource = this)
        tableView.registerCellClass(WatchListPopoverCell::class)

        dialogView.onClose = {
            owner?.removeDialog()
            watchListViewControllerDelegate?.addWatchListEditViewController()
        }

        dialogView.headerContentsView = createNewListButton()

        // Returning true consumes every touch on the background view, which closes the dialog.
        view.setOnTouchListener { _, _ ->
            owner?.removeDialog()
            true
        }
    }

    override fun start() {
        super.start()

        // リストデータ更新
        watchList = AppSetting.instance.watchListRecordsCopy
        tableView.reloadData()

        tableView.scrollToTop()
    }

    private fun createNewListButton(): SmartButton {
        val smartButton = SmartButton(activity)
        smartButton.run {
            setTitle("＋新規リスト")
            setTitleColor(AppColors.get(R.color.normalButtonTextColor, activity), UIControlState.NORMAL)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setOnClickListener {
                actionRegisterButton(this)
            }
            //SmartButton#setBackgroundColorの上書き
            setBackgroundColor(UIColor.clear)
        }
        return smartButton
    }

    fun clear() {
        tableView.setContentOffset(0, false)
    }

    fun setup(point: CGPoint, onListSelected: (index: Int) -> Unit) {
        clear()

        dialogView.layoutHelper?.pxTopMargin = point.y.toInt()

        // If the point is closer to the left edge than half the dialog width, the dialog is
        // shifted right to half its width plus 10dp. For example, with width 700 and point.x 200,
        // x becomes 350 plus the 10dp pixel amount. Otherwise x equals point.x.
        val x = (if(point.x < dialogViewWidth / 2) {
            dialogViewWidth/2 + DeviceUtils.toPx(activity, 10)
        } else {
            point.x
        }).toInt()

        guideView.layoutHelper?.pxLeftMargin = x
        // The arrow offset is point.x measured from x − width/2. With point.x 500 and width 700, x
        // is 500 and the arrow sits at 350, the middle. In the shifted case it moves left of the
        // middle.
        dialogView.arrowX = (point.x - (x - dialogViewWidth / 2))

        this.onListSelected = onListSelected
    }

    //
    // ウォッチリスト新規作成
    //
    @IBAction fun actionRegisterButton(sender: Any) {
        // 新規登録追跡トラッキング集計
        val tracking = getRegisterTracking()
        // getRegisterTracking returns null unless the footer tab's foreground screen is stock
        // info, market or stock search, so no event is sent elsewhere.
        tracking?.send()

        ViewService.instance.foregroundController?.addDialog(WatchListRegInputViewController::class) {
            // 新規ウォッチリスト登録
            it.onRegisterNewWatchListByName = { name ->
                val list = WatchListService.instance.addNewWatchList(
                    name,
                    watchList,
                    completion = {
                        tableView.reloadData() //リロード処理
                    },
                    onSyncComplete = {
                        watchList = AppSetting.instance.watchListRecordsCopy
                        tableView.reloadData() //リロード処理
                    },
                    onCancelled = {
                        watchList = AppSetting.instance.watchListRecordsCopy
                    }
                )

                if(list != null) {
                    // The input dialog's handler returns true only when WatchListService returned
                    // a new list; this replaces watchList right away, before any sync callback
                    // runs.
                    watchList = list.toMutableList()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun getRegisterTracking(): Tracking? {
        val controller = ViewService.instance.footerTabViewController?.foregroundController
        return when(controller){
            is StockInfoViewController -> Tracking.newFavofite
            is MarketViewController -> Tracking.rankingNewList
            is StockSearchViewController -> Tracking.issueSearchNewlist
            else -> null
        }
    }

    //
    // UITableViewDataSource
    //
    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return displayList.count()
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {

        (tableView as? KabuTableView)?.also { tableView ->
            return tableView.registeredCell(indexPath.row, WatchListPopoverCell::class).also { cell ->
                cell.listName = displayList[indexPath.row]
            }
        }

        // Fallback when the table is not a KabuTableView; this cell has no list name.
        return UITableViewCell(activity)
    }

    //
    // UITableViewDelegate
    //
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        tableView.deselectRow(indexPath, animated = false)
        // The index is the row in displayList, not a position in watchList.
        onListSelected?.invoke(indexPath.row)
    }

    //
    // Private メンバ変数
    //
    private val displayList: List<String> get() = watchList.mapNotNull {
        // Null names are dropped, so the row count can be smaller than watchList.size.
        it.listName
    }
}
