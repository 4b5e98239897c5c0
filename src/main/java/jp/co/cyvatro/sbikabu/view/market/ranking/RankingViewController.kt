/*
 * Runs a ranking screen inside the market section that shows one of three tables (market, sector,
 * SBI), each with its own result handler and cell class. changePage swaps the chosen KabuTableView
 * into tableFrameView and calls refreshViewData, which first refreshes the header widgets and then
 * calls requestApi; requestApi calls the RankingService method for the current type and fills the
 * matching handler. The current type is stored in the AppSetting singleton, and currentTable is
 * looked up from it on each read. In list mode the market table fetches a row window
 * (fromNo..toNo) that the handler's scroll callback moves, and responses for any other window are
 * dropped. The owner is told about changes through changeHeaderLeftButtonStatus and
 * didChangeSegment.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking

import android.os.Handler
import android.os.Looper

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.count
import corelib.ios.removeFromSuperview
import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.AutoLayoutUtils
import corelib.util.OSUtils
import corelib.util.getCheck

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.RankingDisplayType
import jp.co.cyvatro.sbikabu.databinding.FragmentRankingBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.RankingTypeConfig
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.RankingService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.market.MarketSubViewController
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.BusinessTypeRankingCell
import jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.MarketRankingCell
import jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.SbiRankingCell

class RankingViewController : BaseViewController(),
    MarketSubViewController {

    @BindView(R.id.ranking_condition_button)
    lateinit var rankingConditionButton: GradientButton
    @BindView(R.id.ranking_type_button)
    lateinit var rankingTypeButton: PulldownButton
    @BindView(R.id.table_frame_view)
    lateinit var tableFrameView: SmartConstraintLayout
    @BindView(R.id.table_header_layout)
    lateinit var tableHeaderView: SmartConstraintLayout
    @BindView(R.id.table_header_center_up_label)
    lateinit var tableHeaderCenterUpLabel: SmartLabel
    @BindView(R.id.table_header_center_down_label)
    lateinit var tableHeaderCenterDownLabel: SmartLabel
    @BindView(R.id.table_header_right_up_label)
    lateinit var tableHeaderRightUpLabel: SmartLabel
    @BindView(R.id.table_header_right_down_label)
    lateinit var tableHeaderRightDownLabel: SmartLabel
    /**
     * Called with a Boolean from refreshHeaderLeftButtonStatus; the owning controller decides what
     * that flag does to its left header button.
     */
    var changeHeaderLeftButtonStatus: ((Boolean) -> Unit)? = null
    var didChangeSegment: ((RankingDisplayType) -> Unit)? = null
    val tabOrder = mapOf(
            RankingDisplayType.MARKET to 0
            ,RankingDisplayType.SECTOR to 1
            ,RankingDisplayType.SBI to 2
    )
    /**
     * One table per display type, created once with the controller; all three are configured in
     * setupTableView, but changePage attaches only the current one to tableFrameView.
     */
    val tables: Map<RankingDisplayType, KabuTableView> = mapOf(
            RankingDisplayType.MARKET to KabuTableView(context)
            ,RankingDisplayType.SECTOR to KabuTableView(context)
            ,RankingDisplayType.SBI to KabuTableView(context)
    )
    /**
     * The getter looks up tables with currentDisplayType on every access, so changing the stored
     * type changes which table this returns.
     */
    var currentTable: KabuTableView? = null
        get() = tables[currentDisplayType]
    val loadingRange = 100
    val fetchSize = 200
    var toNo: Int?=null
    var fromNo: Int?=null
    var marketResultHandler = MarketRankingResultHandler(context)
    var sectorResultHandler = SectorRankingResultHandler(context)
    var sbiResultHandler = SBIRankingResultHandler(context)

    /**
     * Market scroll callback: a position of 50 (at most 100) gives rows 1..200, and a position of
     * 350 gives 250..450. Nothing is fetched while fromNo or toNo is null, which is the state in
     * ranking mode and right after setup or a condition change.
     */
    init {
        // 表示位置から取得レンジを算出し、レンジが変わった場合のみ再取得する
        marketResultHandler.needToReloadData = { position: Int ->
            val newFromNo = if (position <= loadingRange) 1 else position - loadingRange
            val newToNo = if (position <= loadingRange) fetchSize else position + loadingRange
            val currentFromNo = fromNo
            val currentToNo = toNo
            if (currentFromNo != null && currentToNo != null && (currentFromNo != newFromNo || newToNo != currentToNo)) {
                // The new window is stored before refreshViewData so that requestApi sends it and
                // the response check in requestApi accepts the matching reply.
                fromNo = newFromNo
                toNo = newToNo
                refreshViewData()
            }
        }
    }

    /**
     * Backed by AppSetting, so the selected page lasts beyond this controller and is shared with
     * any other reader of that setting.
     */
    var currentDisplayType: RankingDisplayType
        get() {
            return AppSetting.getInstance().rankingDisplayType
        }
        set(value) {
            AppSetting.getInstance().rankingDisplayType = value
        }
    /**
     * Each read asks RankingService again, so the header config and list type follow the latest
     * ranking condition.
     */
    var rankingTypeConfigContent: RankingTypeConfig? = null
        get() {
            return RankingService.instance.getExChangeTableHeaderContent()
        }

    override fun viewDidLoad() {
        super.viewDidLoad()
        (bind() as FragmentRankingBinding?)?.setController(this)
        setupTableView()
    }

    override fun start() {
        super.start()
        // changePage attaches the table and starts a request; after that the owner is told about
        // the segment, and the table is redrawn from whatever the handler already holds.
        changePage(currentDisplayType)
        didChangeSegment?.invoke(currentDisplayType)
        currentTable?.reloadData()
    }

    override fun stop() {
        super.stop()
        // Indicators are cleared on all three tables, including the detached ones, because a
        // refresh may have started on a page that is no longer shown.
        tables.forEach {
            it.value.clearRefreshingIndicator()
        }
    }

    fun setupTableView() {
        tables.forEach {
            it.value.setNoDataMessage(
                    when (it.key) {
                        RankingDisplayType.MARKET ->
                            AppMessage.getInstance().get("E_0058")
                        else ->
                            AppMessage.getInstance().get("E_0051")
                    }
            )
            it.value.addRefreshControl {
                // Pull-to-refresh goes straight to requestApi as a foreground request, so it skips
                // the pre-request header refresh.
                requestApi()
            }
            // Each table gets a generated view id, so the tables swapped into tableFrameView never
            // share an id.
            it.value.id = OSUtils.generateViewId()
        }
        // The same handler object is passed for both handler arguments, together with the cell
        // class for that table.
        tables[RankingDisplayType.MARKET]?.setup(
                marketResultHandler,
                marketResultHandler,
                MarketRankingCell::class
        )
        tables[RankingDisplayType.SECTOR]?.setup(
                sectorResultHandler,
                sectorResultHandler,
                BusinessTypeRankingCell::class
        )
        tables[RankingDisplayType.SBI]?.setup(
                sbiResultHandler,
                sbiResultHandler,
                SbiRankingCell::class
        )
        // 業種ランキングのセルは選択不可
        tables[RankingDisplayType.SECTOR]?.allowsSelection = false
    }

    /**
     * isAutoUpdate chooses a BACKGROUND or NORMAL execution type. In every branch the last
     * callback ends the refresh indicator on all tables.
     */
    fun requestApi(isAutoUpdate: Boolean = false) {
        when (currentDisplayType) {
            RankingDisplayType.MARKET -> {
                // If no header config is available, the code treats it as ranking mode.
                val listType = this.rankingTypeConfigContent?.rankingListType ?: RankingTypeConfig.RankingListType.RANKING
                if (listType == RankingTypeConfig.RankingListType.LIST) {
                    // List mode keeps the current window, or starts at 1..200 on first use.
                    // Ranking mode clears the window, so the request has no range and the scroll
                    // callback stays idle.
                    fromNo = fromNo ?: 1
                    toNo = toNo ?: fetchSize
                } else {
                    toNo = null
                    fromNo = null
                }
                // This is the start row of the data now on screen, captured before the request; it
                // defaults to 1 and is used later to keep the scroll position.
                val prevFromNo = marketResultHandler.fromNo ?: 1

                RankingService.instance.marketRankingApiStart(
                        this
                        ,if (isAutoUpdate) { APIExecutionType.BACKGROUND } else { APIExecutionType.NORMAL }
                        ,fromNo
                        ,toNo
                        ,{ records, hasNext, fromNo, toNo ->
                            // 記録したfromNo,toNoのレンジ範囲のAPIレスポンスだけを許容する
                            if (  (this.rankingTypeConfigContent?.rankingListType == RankingTypeConfig.RankingListType.LIST && this.fromNo != fromNo)
                                || this.toNo != toNo) { return@marketRankingApiStart }
                            // This runs only after the window check above has passed. It replaces
                            // all market handler state with this response.
                            marketResultHandler.records = records?.toMutableList()
                            marketResultHandler.hasNextRecords = hasNext
                            marketResultHandler.tableHeader = this.rankingTypeConfigContent
                            marketResultHandler.fromNo = fromNo
                            marketResultHandler.toNo = toNo

                            // A null record list counts as empty, so the no-data label is shown.
                            currentTable?.showNoDataLabel((records?.count ?: 0) == 0)
                            val isEmptyRecords = (records?.isEmpty()).getCheck()

                            // ヘッダー左ボタンの表示制御
                            refreshHeaderLeftButtonStatus()
                            // 再描画
                            if (!isAutoUpdate) {
                                if (this.rankingTypeConfigContent?.rankingListType == RankingTypeConfig.RankingListType.LIST && !isEmptyRecords) {
                                    // Scroll restore: if the first visible row was 180 and the
                                    // window moved from 1 to 81, the target row is 180 - (81 - 1)
                                    // = 100, which is the same record in the new data. The reload
                                    // runs in the scrollToRow completion, after the scroll is set.
                                    val lastFirstVisibleItem = currentTable?.lastFirstVisibleItem
                                    val verticalOffset = currentTable?.getScrollOffset()
                                    if (fromNo != null && lastFirstVisibleItem != null && verticalOffset != null) {
                                        val targetRow = lastFirstVisibleItem.minus((fromNo.minus(prevFromNo)))
                                        currentTable?.scrollToRow(targetRow, verticalOffset, false, {
                                            currentTable?.reloadData()
                                        })
                                    }
                                }
                                else {
                                    // In ranking mode, or when the list is empty, the table is
                                    // redrawn without moving the scroll position.
                                    currentTable?.reloadData()
                                }
                            } else {
                                // Auto updates redraw without changing the scroll position.
                                currentTable?.reloadData()
                            }
                        }
                        ,{
                            tables.forEach {
                                it.value.endRefreshing()
                            }
                        }
                )
            }
            RankingDisplayType.SECTOR -> {
                // Sector and SBI requests take no row window and have no response check; each
                // response replaces that handler's records.
                RankingService.instance.sectorRankingApiStart(
                        this
                        , if (isAutoUpdate) { APIExecutionType.BACKGROUND } else { APIExecutionType.NORMAL }
                        , { records ->
                            sectorResultHandler.records = records
                            currentTable?.showNoDataLabel((records?.count ?: 0) == 0)
                            currentTable?.reloadData()
                        }
                        ,{
                            tables.forEach {
                                it.value.endRefreshing()
                            }
                        }
                )
            }
            RankingDisplayType.SBI -> {
                RankingService.instance.sbiRankingApiStart(
                        this
                        , if (isAutoUpdate) { APIExecutionType.BACKGROUND } else { APIExecutionType.NORMAL }
                        , { records ->
                            sbiResultHandler.records = records
                            currentTable?.showNoDataLabel((records?.count ?: 0) == 0)
                            currentTable?.reloadData()
                        }
                        ,{
                            tables.forEach {
                                it.value.endRefreshing()
                            }
                        }
                )
            }
        }
    }

    // APIリクエストするまでの間に状態が確定しており、且つすぐに反映されるUIのリフレッシュ処理
    fun refreshViewDisplayBeforeRequest() {
        refreshHeaderLeftButtonStatus()
        refreshRankingConditionButtonContent()
        refreshExchangeTableHeaderContent()
    }

    fun refreshHeaderLeftButtonStatus() {
        // isRankingTypeSelected is a nullable Boolean. true passes whether the market handler has
        // any records, false passes false, and null passes true.
        when(RankingService.instance.isRankingTypeSelected) {
            true -> {
                changeHeaderLeftButtonStatus?.invoke((marketResultHandler.records?.count ?: 0) > 0)
            }
            false -> {
                changeHeaderLeftButtonStatus?.invoke(false)
            }
            else -> {
                changeHeaderLeftButtonStatus?.invoke(true)
            }
        }
    }

    fun refreshRankingConditionButtonContent() {
        rankingConditionButton.setTitle(RankingService.instance.rankingConditionButtonName)
    }

    fun refreshExchangeTableHeaderContent() {
        // The column header is shown only on the market page.
        tableHeaderView.setGone(this.currentDisplayType != RankingDisplayType.MARKET)
        rankingTypeConfigContent?.also {
            tableHeaderCenterUpLabel.text = it.centerUpText
            it.centerDownText.also {
                tableHeaderCenterDownLabel.text = it
                // A null lower line hides its label, so the header shows a single line.
                tableHeaderCenterDownLabel.setGone(it == null)
            }
            tableHeaderRightUpLabel.text = it.rightUpText
            it.rightDownText.also {
                tableHeaderRightDownLabel.text = it
                tableHeaderRightDownLabel.setGone(it == null)
            }
        } ?: {
            // The elvis branch is a lambda that is called at once with (). With no config it
            // blanks all four labels but leaves their visibility as it was.
            tableHeaderCenterUpLabel.text = null
            tableHeaderCenterDownLabel.text = null
            tableHeaderRightUpLabel.text = null
            tableHeaderRightDownLabel.text = null
        }()
    }

    /**
     * The window is reset on every page setup, but only the market handler is cleared; the sector
     * and SBI handlers keep their records until the next response.
     */
    override fun setup() {
        // ページを切り替える度に取得レンジとHandlerを初期化
        toNo = null
        fromNo = null

        if (this.currentDisplayType == RankingDisplayType.MARKET) {
            marketResultHandler.clear()
        }

        // The scroll is posted to the main looper, so it runs after the work already queued there,
        // such as attaching and laying out the table.
        Handler(Looper.getMainLooper()).post {
            currentTable?.scrollToTop()
        }
    }

    override fun onClickHeaderRightButton() {
        // The header right button does a full foreground refresh, including the header widgets.
        refreshViewData()
    }

    fun refreshViewData(isAutoUpdate: Boolean = false) {
        // Auto updates skip the pre-request UI refresh and go straight to the request.
        if (!isAutoUpdate) refreshViewDisplayBeforeRequest()
        requestApi(isAutoUpdate)
    }

    fun changePage(index: RankingDisplayType) {
        rankingTypeButton.setTitle(index.text)
        // The old table must be detached before the type changes, because currentTable follows
        // currentDisplayType; the assignment then makes currentTable return the new page's table.
        currentTable?.removeFromSuperview()
        currentDisplayType = index
        currentTable?.also {
            tableFrameView.addView(it)
            AutoLayoutUtils.fit(it, tableFrameView)
        }
        // Each page change triggers a foreground request for the new page.
        refreshViewData()
    }

    @IBAction
    fun actionRankingTypeButton(sender: Any) {
        // The dialog lists each type's text and preselects the current type's index.
        val items = RankingDisplayType.values().map {
            it.text
        }
        val selectedIndex = RankingDisplayType.values().indexOf(currentDisplayType)
        val allNextController = ViewService.instance.foregroundController
        allNextController?.addDialog(
                SelectionDialogViewController::class,
                { viewController: SelectionDialogViewController ->
                    viewController.setup(
                            "",
                            items,
                            selectedIndex
                    ) { text: String?, _: Int ->
                        val selectedValue =
                                text.let {
                                    // The chosen text is matched against each type's rawValue. The
                                    // page changes, and the owner is notified and tracking is
                                    // sent, only when a type matches.
                                    RankingDisplayType.values().find { type ->
                                        type.rawValue == it
                                    }
                                }
                        if (text != null && selectedValue != null) {
                            changePage(selectedValue)
                            didChangeSegment?.invoke(selectedValue)
                            //トラッキング
                            Tracking.market.send()
                        }
                    }
                })
    }

    @IBAction
    fun actionRankingConditionButton(sender: Any) {
        // Tracking is sent before the guard, so it is recorded even when no dialog opens.
        Tracking.rankingCondition.send()

        val allCurrentController =
                ViewService.instance.footerTabViewController?.foregroundController
        // The condition dialog opens only when the footer tab's foreground controller is a
        // MarketViewController.
        if (allCurrentController !is MarketViewController) {
            return
        }
        val allNextController =
                ViewService.instance
                        .addDialogSubScreen(RankingConditionViewController::class) { it: RankingConditionViewController ->
                            it.setData(currentDisplayType)
                        }
        // After a condition is applied, the window is reset and the current page's handler is
        // emptied. The table is redrawn empty and scrolled to the top before refreshViewData
        // fetches data under the new condition.
        allNextController?.didApplyCondition = {
            this.fromNo = null
            this.toNo = null

            // handlerのレコードをクリアしてから再描画
            when (currentDisplayType) {
                RankingDisplayType.MARKET -> {
                    marketResultHandler.clear()
                }
                RankingDisplayType.SBI -> {
                    sbiResultHandler.records = null
                }
                RankingDisplayType.SECTOR -> {
                    sectorResultHandler.records = null
                }
            }

            currentTable?.reloadData()
            currentTable?.scrollToTop()
            currentTable?.scrollToTop()
            refreshViewData()
        }
    }
}
