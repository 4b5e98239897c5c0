/*
 * Drives one page of a paged watch list. It turns the saved list at listIndex into stock keys,
 * fetches quotes for them through WatchlistAPI, and pushes the records to three child views, of
 * which changeViewType shows one. Stocks outside the Japanese market also get real-time quotes
 * from KairosRealQuoteAPI, which are merged into the same records and pushed again. Any assignment
 * to listIndex, as pageDidSet does, reloads the page, and a changed index clears it first.
 * Asynchronous results are dropped when listIndex has moved on since their request.
 */
package jp.co.cyvatro.sbikabu.view.watchlist

import android.view.View
import corelib.ios.UIViewController
import corelib.ios.enumerated
import corelib.ios.safeGet
import corelib.ios.setGone
import corelib.ui.JugglingScrollViewContentsDelegate
import corelib.util.didSet
import corelib.util.didSetWithOld
import corelib.util.isEmpty
import corelib.util.isNotEmpty
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteAPI
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.api.mts.WatchlistAPI
import jp.co.cyvatro.sbikabu.api.mts.WatchlistResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.WatchListTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.BasePriceService
import jp.co.cyvatro.sbikabu.service.ChartDataService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.watchlist.chart_board.ChartBoardViewController
import jp.co.cyvatro.sbikabu.view.watchlist.price_board.PriceBoardViewController
import jp.co.cyvatro.sbikabu.view.watchlist.price_list.PriceListViewController

class WatchListPagerViewController : UIViewController(), WatchListSubViewController, JugglingScrollViewContentsDelegate {
    var delegate: WatchListPagerViewControllerProtocol? = null
    /**
     * The pager's currently shown page, written by pageDidSet and compared with listIndex in
     * isForeground.
     */
    var foregroundIndex = 0
    /**
     * Kept so that a watch list response arriving after the Kairos one can still merge it in
     * addKairosData; reset by clear().
     */
    var latestKairosResponse: KairosRealQuoteResponse? = null
    /**
     * Auto-refresh is scheduled only while this is non-null.
     */
    var parentTaskHolder: TaskHolder? = null
    /**
     * Both the price-list request and the Kairos request schedule their follow-up under this one
     * id.
     */
    val autoRefreshTaskId = "WatchListPagerViewController"

    var priceListViewController = PriceListViewController()

    var chartBoardViewController = ChartBoardViewController()

    var priceBoardViewController = PriceBoardViewController()

    /**
     * Built anew on each access, in a fixed order: price list, chart board, price board.
     */
    val subviewControllers: List<WatchListPagerSubViewController>
        get() = listOf(
            priceListViewController,
            chartBoardViewController,
            priceBoardViewController
        )

    /**
     * True only when the footer tab screen is in front, its front tab is the watch list, and this
     * page is the pager's foreground page.
     */
    val isForeground: Boolean
        get() = ViewService.instance.foregroundController is FooterTabViewController &&
                ViewService.instance.footerTabViewController?.foregroundController is WatchListViewController &&
                listIndex == foregroundIndex

    /**
     * The block runs after every assignment, even of the same value. For example, pageDidSet(2, 2)
     * from index 0 clears and reloads, and a repeat of it only reloads.
     */
    var listIndex: Int by didSetWithOld(0) { old ->
        if (listIndex != old) {
            clear()
        }
        reload()
    }

    var stockInfoList: List<WatchlistResponse.Record> = emptyList()

    /**
     * The update methods pair the n-th record here with the n-th Kairos feed entry, so this filter
     * must keep the same stocks, in the same order, as the non-Japanese filter in requestKairos.
     * Records with an empty exchange code are left out.
     */
    fun getKairosTargetStockList(): List<WatchlistResponse.Record> {
        return stockInfoList.filter { it.exchangeCode != MarketType.jpn.rawValue && it.exchangeCode.isNotEmpty() }
    }

    /**
     * Each of these setters forwards the new service to the child that uses it.
     */
    var chartBoardDataService: ChartDataService? by didSet(null) {
        this.chartBoardViewController.dataService = chartBoardDataService
    }

    var priceListDataService: ChartDataService? by didSet(null) {
        this.priceListViewController.chartDataService = priceListDataService
    }

    var basePriceService: BasePriceService? by didSet(null) {
        this.priceListViewController.basePriceService = basePriceService
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        for (controller in subviewControllers) {
            view.addView(controller.view)
        }

        clear()

        // These lambdas are evaluated on each call, so they reflect the current page and the
        // currently selected tab. The price board is given none.
        this.chartBoardViewController.isForeground = {
            isForeground && AppSetting.instance.watchListSelectedTabIndex == WatchListTabIndex.CHART_BOARD
        }
        this.priceListViewController.isForeground = {
            isForeground && AppSetting.instance.watchListSelectedTabIndex == WatchListTabIndex.PRICE_LIST
        }

        this.priceListViewController.onPullToRefresh = this::reload

        this.chartBoardViewController.onPullToRefresh = this::reload

        this.priceBoardViewController.onPullToRefresh = this::reload
    }

    override fun viewWillDisappear(animated: Boolean) {
        super.viewWillDisappear(animated)
        this.priceListViewController.clearRefreshingIndicator()
        this.chartBoardViewController.clearRefreshingIndicator()
        this.priceBoardViewController.clearRefreshingIndicator()
    }

    /**
     * stockKeys is null when there is no saved list at listIndex or it has no securities. An empty
     * list is not null and is still requested.
     */
    private fun requestPriceList() {
        val stockKeys = stockKeys
        if (stockKeys == null) {
            subviewControllers.forEach {
                it.onEmptyWatchList()
            }
            delegate?.onEmptyWatchList()
            return
        }
        // Captured so that the callbacks can tell whether the page has switched lists in the
        // meantime.
        val currentListIndex = listIndex
        val watchlistApi: WatchlistAPI = WatchlistAPI().apply {
            issueList = stockKeys
            issueCount = stockKeys.size
        }
        watchlistApi
            .execute {
                // 表示中のリストが切り替わっていたら結果を無視する
                if (currentListIndex != listIndex) {
                    return@execute
                }
                onReceiveWatchListResponse(it, stockKeys)
            }
            .onError { _, _ ->
                if (currentListIndex != listIndex) {
                    return@onError ErrorHandlingStatus.FINISHED
                }
                delegate?.onEndWatchListGet(false)
                subviewControllers.forEach {
                    it.onEndWatchListGet(false)
                }

                ErrorHandlingStatus.CONTINUING
            }
        val parentTaskHolder = parentTaskHolder
        // Auto-refresh needs the setting on, this page's list to be the selected list, a task
        // holder, and at least one stock. The scheduled step calls requestKairos with auto-update
        // on, so later refreshes re-query only Kairos and reschedule themselves.
        if (AppSetting.instance.autoRefresh) {
            if (getWatchList()?.listId == AppSetting.instance.watchListSelectedListId && parentTaskHolder != null && stockKeys.count() > 0) {
                watchlistApi.after(
                    parentTaskHolder,
                    autoRefreshTaskId,
                    AppSetting.instance.autoRefreshInterval
                ) {
                    requestKairos()
                }
            }
        }
        // Passing false stops this immediate call from scheduling, so the only schedule comes from
        // the block above.
        requestKairos(false)
    }

    /**
     * Does nothing when there are no keys or all of them are Japanese-market stocks.
     */
    fun requestKairos(needAutoUpdate: Boolean = true) {
        val stockKeys = this.stockKeys ?: return
        val jpIgnoredKeys = stockKeys.filter {
            it.marketType != MarketType.jpn
        }

        if (jpIgnoredKeys.isNotEmpty()) {
            val kairos = KairosRealQuoteAPI()
            kairos.ignoreWarning = true
            kairos.stockList = jpIgnoredKeys.toMutableList()
            val currentListIndex = listIndex
            kairos.execute {
                if (currentListIndex == listIndex) {
                    onReceiveKairosResponse(it)
                }
            }
            val parentTaskHolder = parentTaskHolder
            if (needAutoUpdate) {
                // Same selected-list check as in requestPriceList, without the count test, since
                // jpIgnoredKeys is already known to be non-empty.
                if (getWatchList()?.listId == AppSetting.instance.watchListSelectedListId && parentTaskHolder != null) {
                    kairos.after(
                        parentTaskHolder,
                        autoRefreshTaskId,
                        AppSetting.instance.autoRefreshInterval
                    ) {
                        requestKairos()
                    }
                }
            }
        }
    }

    /**
     * Children hear of success before the data arrives through setData.
     */
    fun onReceiveWatchListResponse(response: WatchlistResponse, stockKeys: List<StockKey>) {
        delegate?.onEndWatchListGet(true)
        subviewControllers.forEach {
            it.onEndWatchListGet(true)
        }
        stockInfoList = response.records

        // Fills an empty exchangeCode from the requested key at the same position, which assumes
        // the records come back in request order. This must precede addKairosData, because records
        // with empty codes are not Kairos targets.
        stockInfoList.enumerated().filter { it.element.exchangeCode.isEmpty() }.forEach {
            it.element.exchangeCode = stockKeys[it.offset].market
        }
        addKairosData()
        setData(response.records)
    }

    /**
     * The response is stored even when no records exist yet, so a later watch list response can
     * merge it.
     */
    private fun onReceiveKairosResponse(response: KairosRealQuoteResponse) {
        latestKairosResponse = response
        if (stockInfoList.isNotEmpty()) {
            updateByKairos()
            // A copy is passed, so the children receive a new list instance.
            setData(stockInfoList.toMutableList())
        }
    }

    /**
     * Used when Kairos data arrives for records already shown; addKairosData is used when fresh
     * records arrive. A missing feed entry for an index skips that record.
     */
    private fun updateByKairos() {
        val latestKairosResponse = latestKairosResponse ?: return
        for ((index, stockInfo) in getKairosTargetStockList().withIndex()) {
            val feedData = latestKairosResponse.feedData?.safeGet(index) ?: continue
            stockInfo.updateByKairos(feedData)
        }
    }

    private fun addKairosData() {
        val latestKairosResponse = latestKairosResponse ?: return
        for ((index, stockInfo) in getKairosTargetStockList().withIndex()) {
            val feedData = latestKairosResponse.feedData?.safeGet(index) ?: continue

            stockInfo.addKairosData(feedData)
        }
    }

    fun setData(records: List<WatchlistResponse.Record>) {
        priceListViewController.data = records
        priceBoardViewController.data = records
        chartBoardViewController.data = records
    }

    /**
     * foregroundIndex is set before listIndex, because the listIndex setter reloads and the
     * request path checks foregroundness.
     */
    override fun pageDidSet(pageIndex: Int, foregroundIndex: Int) {
        for (controller in subviewControllers) {
            controller.pageDidSet()
        }
        this.foregroundIndex = foregroundIndex
        listIndex = pageIndex
    }

    /**
     * Every child view is hidden before the one for tabIndex is shown. The controller told to
     * enter the foreground is chosen from the stored tab setting.
     */
    fun changeViewType(tabIndex: WatchListTabIndex) {
        subviewControllers.forEach {
            it.view.setGone(true)
        }

        getFrame(tabIndex).setGone(false)

        getCurrentController().onEnterForeground()
    }

    private fun getFrame(tabIndex: WatchListTabIndex): View {
        return when (tabIndex) {
            WatchListTabIndex.PRICE_LIST -> priceListViewController.view
            WatchListTabIndex.CHART_BOARD -> chartBoardViewController.view
            WatchListTabIndex.PRICE_BOARD -> priceBoardViewController.view
        }
    }

    private fun getCurrentController(): WatchListPagerSubViewController {
        return when (AppSetting.instance.watchListSelectedTabIndex) {
            WatchListTabIndex.PRICE_LIST -> priceListViewController
            WatchListTabIndex.CHART_BOARD -> chartBoardViewController
            WatchListTabIndex.PRICE_BOARD -> priceBoardViewController
        }
    }

    /**
     * Before the view loads this is a no-op, but the listIndex setter still reloads afterwards.
     */
    fun clear() {
        if (!isViewLoaded()) return
        stockInfoList = listOf()
        latestKairosResponse = null
        this.priceListViewController.clear()
        this.priceBoardViewController.clear()
        this.chartBoardViewController.clear()
    }

    /**
     * A null here makes stockKeys null, which leads requestPriceList to the empty-list path.
     */
    private fun getWatchList(): WatchListSyncAPIResponseData.SecList? = AppSetting.instance.watchListRecords.safeGet(listIndex)

    private fun getStockList(): List<WatchListSyncAPIResponseData.Sec>? {
        return getWatchList()?.secList
    }

    private val stockKeys: MutableList<StockKey>?
        get() =
            getStockList()?.map {
                // Missing codes become empty strings. An empty market then leaves the record's
                // exchangeCode empty, which keeps that record out of Kairos updates.
                StockKey(it.secCd ?: "", market = it.marketCd ?: "")
            }?.toMutableList()

    /**
     * Also the pull-to-refresh handler of all three children.
     */
    override fun reload() {
        requestPriceList()
    }

    /**
     * Scrolls the child picked by the stored tab setting.
     */
    override fun scrollToTop() {
        this.getCurrentController().scrollToTop()
    }
}
