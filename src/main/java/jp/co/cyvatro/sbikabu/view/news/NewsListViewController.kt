/*
 * Shows a paged table of news records fetched through NewsAPI, tracks which ones the user has
 * read, and opens a detail screen for a tapped row. viewDidLoad wires up the table and
 * pull-to-refresh. start then does one of three things: it skips once after a detail screen
 * closes, reopens the detail screen at redisplayNewsDetailIndex, or runs any deferred clear and
 * loads the first page. requestNewsData passes each response to handleAPIResponse, which rebuilds
 * or extends currentDataList. Showing the last row triggers requestMoreData, which uses the last
 * record's storyDate, storyTime and seq as the paging cursor. Read state is stored in AppSetting
 * through currentReadList, and isLoading stops requests from overlapping.
 */
package jp.co.cyvatro.sbikabu.view.news

import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.append
import corelib.ios.contains
import corelib.ios.count
import corelib.ios.removeAll
import corelib.ios.safeGet
import corelib.ios.setHidden
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.NewsAPI
import jp.co.cyvatro.sbikabu.api.mts.NewsResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentNewsListBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.ReadNews
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

open class NewsListViewController(layoutName: String? = null) :
    BaseViewController(layoutName),
    NewsListControllerProtocol,
    UITableViewDelegate,
    UITableViewDataSource,
    NewsDetailViewControllerDelegate {

    /**
     * Pairs a record with its read flag. didRead is worked out when the record is loaded and later
     * set only by addReadNewsAt.
     */
    class CellInfo(
        var record: NewsResponse.Record,
        var didRead: Boolean = false
    )

    /**
     * Table rows in display order. A row index is also the dataIndex given to the detail screen,
     * so the two must stay aligned. A full reload replaces this list and paging appends to it.
     */
    var currentDataList: MutableList<CellInfo> = mutableListOf()

    /**
     * Returns null here, so requests carry no product code, the detail title falls back to the
     * fixed title or an empty string, and fromStock is false.
     */
    open fun getStockKey(): StockKey? {
        return null
    }

    var categoryCode: String? = null

    /**
     * Deferred clear that clear() stores when the news tab is not showing. start runs it once and
     * drops it before requesting fresh data.
     */
    var clearProcess: (() -> Unit)? = null


    /**
     * Starts true. Setting it to false removes the load-more footer and stops its animation. While
     * it is false, willDisplayCell and requestMoreData do not page.
     */
    var canLoadMoreData: Boolean by didSet(true){
        if(!canLoadMoreData){
            removeLoadMoreView()
            stopAnimationOfLoadMoreView()
        }
    }


    /**
     * Row whose detail screen start should reopen. The detail screen's link tap sets it, and
     * addNewsDetailScreen, setup and clear reset it to null.
     */
    var redisplayNewsDetailIndex: Int? = null
    /**
     * Also takes priority as the detail screen title in addNewsDetailScreen.
     */
    var detailNewsFixedTitle: String? by didSet(null){
        headerView?.title = detailNewsFixedTitle
    }
    var isLoading = false
    /**
     * Set by the detail screen's onClose so that the following start returns without reloading the
     * list.
     */
    var isDetailNewsClosed = false
    var newsDetailViewController: NewsDetailViewController? = null

    /**
     * Every get and set goes through the AppSetting singleton, and addReadNewsAt writes the whole
     * list back.
     */
    var currentReadList: List<ReadNews>
        get() {
            return AppSetting.getInstance().readNewsList
        }
        set(value) {
            AppSetting.getInstance().readNewsList = value
        }

    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    @BindView(R.id.indicator_view)
    lateinit var indicatorView: FrameLayout

    override fun viewDidLoad() {
        super.viewDidLoad()
        val binding = bind() as FragmentNewsListBinding?
        binding?.controller = this
        addLoadMoreView()
        tableView.setup(this, this)
        tableView.registerCellClass(NewsCell::class)
        tableView.setNoDataMessage(AppMessage.getInstance().get("E_0051"))
        // Pull-to-refresh reloads the first page with the defaults: reloadAll is true and no
        // blocking indicator is shown.
        tableView.addRefreshControl {
            requestNewsData()
        }
        removeLoadMoreView()
    }

    override fun start() {
        super.start()

        // Returning from a closed detail screen keeps the current rows and scroll position, and
        // the flag is consumed so the next start loads normally.
        if (isDetailNewsClosed) {
            isDetailNewsClosed = false
            return
        }
        val index = redisplayNewsDetailIndex
        if (index != null) {
            newsDetailViewController = addNewsDetailScreen(index = index)
        } else {
            clearProcess?.invoke()
            clearProcess = null
            requestNewsData()
        }
    }

    override fun reload(isManualUpdate: Boolean) {
        // Calls made while a request is in flight are dropped. Only a manual update shows
        // indicatorView.
        if (isLoading) return
        requestNewsData(showIndicator = isManualUpdate)
    }


    // Clears the list now if the news tab is shown, otherwise on the next start
    fun clear(){
        // Stopping paging first also removes the footer. Emptying the rows and the redisplay index
        // means a later start fetches data instead of reopening a detail screen.
        val clearing = {
            canLoadMoreData = false
            currentDataList.removeAll()
            tableView.reloadData()
            redisplayNewsDetailIndex = null
        }

        if (AppSetting.getInstance().issueInfoTabIndex == StockInfoTabIndex.NEWS) {
            clearing()
            clearProcess = null
        }else{
            clearProcess = clearing
        }
    }

    fun startAnimationOfLoadMoreView() {
        addLoadMoreView()
        (tableView.tableFooterView as? NewsMoreView)?.startAnimating()
    }

    fun stopAnimationOfLoadMoreView() {
        (tableView.tableFooterView as? NewsMoreView)?.stopAnimating()
    }

    fun addLoadMoreView(){
        // Keeps the existing footer, so a running animation is not lost when paging starts again.
        if(tableView.tableFooterView != null) return
        val footerView = NewsMoreView(activity)
        tableView.tableFooterView = footerView
    }

    fun removeLoadMoreView(){
        tableView.tableFooterView = null
    }

    override fun setup() {
        redisplayNewsDetailIndex = null
        tableView.scrollToTop()
    }

    override fun clearRefreshingIndicator() {
        tableView.clearRefreshingIndicator()
    }

    private fun requestNewsData(
        storyDate: String? = null,
        storyTime: String? = null,
        seq: String? = null,
        showIndicator: Boolean = false,
        reloadAll: Boolean = true
    ) {
        // Both execute and onError reset this flag, so a failed request does not block reload or
        // paging.
        isLoading = true

        // Paging request: animate the load-more footer
        if (storyDate != null && !reloadAll) {
            startAnimationOfLoadMoreView()
        }

        // The footer is only visible while paging
        tableView.tableFooterView?.setHidden(storyDate == null)

        // With storyDate, storyTime and seq all null, the request asks for the newest records.
        NewsAPI().also {
            it.categoryCode = categoryCode
            it.productCode = getStockKey()?.code
            it.storyDate = storyDate
            it.storyTime = storyTime
            it.seq = seq
            if (showIndicator) it.indicator = indicatorView
        }.execute { response ->
            isLoading = false
            handleAPIResponse(response, reloadAll)
        }.onError { response, _ ->
            stopAnimationOfLoadMoreView()
            isLoading = false
            // NO_DATA is handled here: the no-data label is shown, the footer is dropped, paging
            // stops and FINISHED is returned. Any other result returns CONTINUING.
            when (response?.result) {
                MTSResponse.ResultStatus.NO_DATA -> {
                    tableView.showNoDataLabel(true)
                    tableView.tableFooterView = null
                    canLoadMoreData = false
                    ErrorHandlingStatus.FINISHED
                }
                else -> {
                    ErrorHandlingStatus.CONTINUING
                }
            }
        }.onFinish {
            // Ends the pull-to-refresh spinner after the request completes.
            tableView.endRefreshing()
        }
    }

    fun handleAPIResponse(response: NewsResponse, reloadAll: Boolean) {
        // With reloadAll false, the page is appended after the existing rows.
        if (reloadAll) currentDataList.clear()

        // Each record is marked read if any stored ReadNews matches it through newsEquals.
        // currentReadList is read from AppSetting once per record.
        response.records.forEach { record ->
            CellInfo(
                record = record,
                didRead = currentReadList.contains {
                    it.newsEquals(record)
                }
            ).also {
                currentDataList.add(it)
            }
        }

        // Lets an open detail screen pick up appended records, since it reads newsList.
        newsDetailViewController?.notifyDataSetChanged()
        tableView.reloadData()
        stopAnimationOfLoadMoreView()
        tableView.showNoDataLabel(currentDataList.count == 0)

        // A full page means more records may follow
        canLoadMoreData = AppConstants.readNewsCountPerPage <= response.records.count

        // If a full page is N records, a response of N keeps the footer visible and paging on. A
        // response of N−1 hides the footer and stops paging.
        tableView.tableFooterView?.setHidden(response.records.size < AppConstants.readNewsCountPerPage)
    }


    fun addReadNewsAt(indexPath: IndexPath) {
        currentDataList.safeGet(indexPath.row)?.let {
            // A row already marked read is neither stored again nor redrawn.
            if (it.didRead) return
            it.didRead = true

            // Checks for an existing entry so the same story is not stored twice.
            val list = currentReadList.toMutableList()
            if (!list.contains { readNews ->
                    readNews.newsEquals(it.record)
                }) {
                list.append(ReadNews(it.record))
            }
            // Drop the oldest entries beyond the stored maximum
            if (AppConstants.maxReadNewsRecord < list.size) {
                // Entries are appended at the end, so index 0 is the oldest. For example, with a
                // maximum of 100 and a list of 102, the two oldest entries are removed.
                repeat((list.size - AppConstants.maxReadNewsRecord)) { list.removeAt(0) }
            }
            // Persists the whole trimmed list through the AppSetting setter.
            currentReadList = list
            tableView.reloadData()
        }
    }

    private fun getDetailTracking(): Tracking? {
        // The tracking event depends on which screen is in the foreground of the footer tab. Any
        // other screen yields null, and no event is sent.
        return when (ViewService.instance.footerTabViewController?.foregroundController) {
            is MarketViewController -> Tracking.marketNewsBody01
            is StockInfoViewController -> Tracking.issueinfoNewsBody01
            else -> null
        }
    }

    private fun getDetailViewID(): String? {
        return when (ViewService.instance.footerTabViewController?.foregroundController) {
            is MarketViewController -> "MarketNews"
            is StockInfoViewController -> "StockInfoNews"
            else -> null
        }
    }

    /**
     * Clears the redisplay index first, so a later start does not reopen the same screen. A link
     * tap inside the detail screen stores its index for the next start, and onClose makes that
     * next start skip reloading.
     */
    private fun addNewsDetailScreen(index: Int): NewsDetailViewController? {
        redisplayNewsDetailIndex = null
        // Title priority is the fixed title, then the stock's code and name, then an empty string.
        val titleToShow = detailNewsFixedTitle ?: getStockKey()?.codeAndName ?: ""

        return ViewService.instance
            .addSubScreen(
                type = NewsDetailViewController::class,
                prepare = { detailVC ->
                    detailVC.stockKey = getStockKey()
                    detailVC.prepare(
                        title = titleToShow,
                        dataIndex = index,
                        delegate = this,
                        fromStock = getStockKey() != null
                    )
                    detailVC.onClose = {
                        isDetailNewsClosed = true
                    }

                    detailVC.didTapLink = {
                        redisplayNewsDetailIndex = it
                    }
                },
                id = getDetailViewID()
            )
    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        return currentDataList.size
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // Falls back to a blank UITableViewCell when the table is not a KabuTableView or has no
        // registered NewsCell.
        return (tableView as? KabuTableView)?.registeredCell(
            indexPath.row,
            NewsCell::class
        )?.let { cell ->
            cell.also {
                currentDataList[indexPath.row].apply {
                    it.setData(record, didRead)
                }
            }
        } ?: UITableViewCell(activity)
    }

    override fun willDisplayCell(indexPath: IndexPath) {
        super<UITableViewDelegate>.willDisplayCell(indexPath)

        if (isLoading) return
        if (!canLoadMoreData) return
        // Paging is triggered only when the last row comes into view, no request is running and
        // more data may exist.
        if (indexPath.row != currentDataList.size - 1) return

        requestMoreData()
    }

    override fun requestMoreData() {

        if (!canLoadMoreData) return
        // The last row supplies the paging cursor. With an empty list, all three cursor values are
        // null.
        val last = currentDataList.lastOrNull()
        requestNewsData(
            storyDate = last?.record?.storyDate,
            storyTime = last?.record?.storyTime,
            seq = last?.record?.seq,
            reloadAll = false
        )
    }

    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        super<UITableViewDelegate>.didSelectRow(tableView, indexPath)
        tableView.deselectRow(indexPath, false)
        // The row is marked read before the detail screen opens, so it shows as read on return.
        addReadNewsAt(indexPath)
        getDetailTracking()?.send()
        newsDetailViewController = addNewsDetailScreen(indexPath.row)
    }

    override fun didSwipeToIndex(index: Int) {
        // Swiping inside the detail screen marks the row at that index read, always in section 0.
        addReadNewsAt(IndexPath(0, index))
    }

    /**
     * The detail screen reads records through this property, and each access builds a new list
     * from currentDataList.
     */
    override val newsList: List<NewsResponse.Record>
        get() = currentDataList.map { it.record }

}
