/*
 * Shows one stock's information screen: ten tab sub-controllers in a looping pager, a live price
 * view, a market selector, and trade, watch list and alert actions. setup(stockKey) stores the key
 * and resets the tabs; start() then sends IssuePriceDetailAPI, and updateStockInfo applies the
 * response to the key, header, watch history, market selector, board base price and price view.
 * The selected tab is kept in AppSetting.issueInfoTabIndex, which currentController reads, so the
 * pager's page-change callback must store it before the new tab starts. viewDidLoad has to wire
 * the pager and chart callbacks before start() restores the saved tab.
 */
package jp.co.cyvatro.sbikabu.view.stock_info

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.getCount
import corelib.ios.insert
import corelib.ios.isHidden
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ios.superview
import corelib.ui.ScrollSegmentButtons
import corelib.ui.SegmentButtons
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.ui.ToastPopup
import corelib.util.AlertUtils
import corelib.util.OSUtils
import corelib.util.ViewUtils
import corelib.util.getCheck
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentStockInfoBinding
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.CorporateAlertSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.model.TutorialSetting
import jp.co.cyvatro.sbikabu.service.AlertSettingService
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.service.WatchListService
import jp.co.cyvatro.sbikabu.service.WatchListSyncObserver
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListViewController
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertSettingViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.news.NewsListViewController
import jp.co.cyvatro.sbikabu.view.stock_info.analysis.StockAnalysisViewController
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController
import jp.co.cyvatro.sbikabu.view.stock_info.chart.StockChartViewController
import jp.co.cyvatro.sbikabu.view.stock_info.detail.StockDetailViewController
import jp.co.cyvatro.sbikabu.view.stock_info.disclosure.StockDisclosureViewController
import jp.co.cyvatro.sbikabu.view.stock_info.history_popover.StockHistoryPopoverViewController
import jp.co.cyvatro.sbikabu.view.stock_info.incentives.IncentivesViewController
import jp.co.cyvatro.sbikabu.view.stock_info.news.StockNewsViewController
import jp.co.cyvatro.sbikabu.view.stock_info.performance.StockPerformanceViewController
import jp.co.cyvatro.sbikabu.view.stock_info.quarterly.QuarterlyViewController
import jp.co.cyvatro.sbikabu.view.stock_info.tick.StockTickListViewController
import jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegPopoverViewController
import jp.co.cyvatro.sbikabu.view.tutorial.BoardTutorialViewController

/**
 * Serves as the StockKeyProvider for each tab controller that is a StockInfoSubViewController, and
 * as a watch list sync observer that refreshes the register button's enabled state.
 */
class StockInfoViewController : BaseViewController(), StockKeyProvider, WatchListSyncObserver {
    @BindView(R.id.sub_header)
    lateinit var subHeader: SmartConstraintLayout

    @BindView(R.id.scroll_segment)
    lateinit var scrollSegment: ScrollSegmentButtons

    @BindView(R.id.price_info)
    lateinit var priceInfoView: PriceInfoView

    @BindView(R.id.pager_view)
    lateinit var pagerView: KabuLoopPagerView

    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel

    @BindView(R.id.market_segments)
    lateinit var selectMarketSegment: SegmentButtons

    @BindView(R.id.info_button)
    lateinit var infoButton: SmartButton

    @BindView(R.id.register_button)
    lateinit var registerButton: GradientButton

    /**
     * All ten tab controllers are built in init. The tutorial controller is left out of
     * controllers, so the clear and setup loops skip it; it is only ever shown as a dialog by
     * showTutorial.
     */
    val chartViewController: StockChartViewController
    private val boardViewController: StockBoardViewController
    private val tickListViewController: StockTickListViewController
    private val detailViewController: StockDetailViewController
    private val quarterlyViewController: QuarterlyViewController
    private val newsViewController: StockNewsViewController
    private val disclosureViewController: StockDisclosureViewController
    private val performanceViewController: StockPerformanceViewController
    private val analysisViewController: StockAnalysisViewController
    private val incentivesViewController: IncentivesViewController
    private val tutorialViewController: BoardTutorialViewController
    /**
     * The order here matches tabOrder and the addPageView order in viewDidLoad, so one page index
     * names the same tab in all three.
     */
    private val controllers: List<BaseViewController>

    /**
     * This ID is private and is not assigned in this class. showNextScreen alternates between it
     * and secondViewID, so the pushed screen's ID differs from the current one.
     */
    private var firstViewID: String? = null
    private val secondViewID = "Second"

    private var _stockKey: StockKey? = null

    /**
     * The setter only passes the key on to priceInfoView. Tab controllers learn of a new key
     * through updateStockKey or onStockKeyChanged.
     */
    override var stockKey: StockKey?
        get() {
            return _stockKey
        }
        set(value) {
            _stockKey = value
            priceInfoView.stockKey = stockKey
        }
    /**
     * Resolved from the stored AppSetting tab rather than the segment, so it matches the visible
     * page only after pageChangeAction has saved the selection.
     */
    private val currentController: StockInfoSubViewController
        get() {
            return subController(AppSetting.getInstance().issueInfoTabIndex)
        }
    /**
     * Reads the segment's current selection and falls back to CHART when nothing is selected.
     */
    private val currentTabIndex: StockInfoTabIndex
        get() {
            val tabValue = scrollSegment.selectedValue(StockInfoTabIndex::class)
            return tabValue ?: StockInfoTabIndex.CHART
        }

    /**
     * Maps a tab to its pager page. start() uses it to restore the last tab and falls back to page
     * 0, the chart, when the tab has no entry.
     */
    val tabOrder = mapOf(
        StockInfoTabIndex.CHART to 0,
        StockInfoTabIndex.BOARD to 1,
        StockInfoTabIndex.TIME_AND_SALES to 2,
        StockInfoTabIndex.DETAIL to 3,
        StockInfoTabIndex.QUARTERLY to 4,
        StockInfoTabIndex.NEWS to 5,
        StockInfoTabIndex.DISCLOSURE to 6,
        StockInfoTabIndex.PERFORMANCE to 7,
        StockInfoTabIndex.ANALYSIS to 8,
        StockInfoTabIndex.INCENTIVES to 9,
        )

    init {
        chartViewController = StockChartViewController()
        boardViewController = StockBoardViewController()
        tickListViewController = StockTickListViewController()
        detailViewController = StockDetailViewController()
        quarterlyViewController = QuarterlyViewController()
        newsViewController = StockNewsViewController()
        disclosureViewController = StockDisclosureViewController()
        performanceViewController = StockPerformanceViewController()
        analysisViewController = StockAnalysisViewController()
        incentivesViewController = IncentivesViewController()
        tutorialViewController = BoardTutorialViewController()
        controllers = listOf(
            chartViewController,
            boardViewController,
            tickListViewController,
            detailViewController,
            quarterlyViewController,
            newsViewController,
            disclosureViewController,
            performanceViewController,
            analysisViewController,
            incentivesViewController,
        )
        // Every controller is registered as a sub controller. Those that show stock data get this
        // screen as their key provider, so they always read the current stockKey.
        for (controller in controllers) {
            addSubController(controller)
            if (controller is StockInfoSubViewController) {
                controller.stockKeyProvider = this
            }
        }

    }

    /**
     * Wires the header buttons, tab segment, pager pages and chart callbacks. It then resets the
     * screen until a key is set up.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()

        (bind() as FragmentStockInfoBinding?)?.controller = this
        headerView?.leftButtonTapped = {
            actionBackButton()
        }
        headerView?.rightButtonTapped = {
            actionReloadButton()
        }
        headerView?.titleButtonTapped = {
            actionTitle()
        }

        // The segments come from the enum's declaration order. Tapping one moves the pager with
        // animation, and the pager's page-change callback then syncs the segment and switches the
        // active controller.
        scrollSegment.setEnumValues(*StockInfoTabIndex.values())
        scrollSegment.onSelected(StockInfoTabIndex::class) { _, index ->
            pagerView.changePage(index, true)
            Tracking.stockInfo.send()
        }

        // The pages must be added in the same order as controllers and tabOrder, or a tab would
        // open the wrong page.
        pagerView.addPageView(chartViewController)
        pagerView.addPageView(boardViewController)
        pagerView.addPageView(tickListViewController)
        pagerView.addPageView(detailViewController)
        pagerView.addPageView(quarterlyViewController)
        pagerView.addPageView(newsViewController)
        pagerView.addPageView(disclosureViewController)
        pagerView.addPageView(performanceViewController)
        pagerView.addPageView(analysisViewController)
        pagerView.addPageView(incentivesViewController)
        pagerView.setPageChangeAction {
            pageChangeAction(it)
        }
        // Empties the labels and tab contents and hides the market segment until an API response
        // supplies the markets.
        clear()
        clearSegment()
        // Lets the chart view switch pager swiping on or off through this callback.
        chartViewController.chartView.setChangeSwipeability {
            pagerView.setScrollEnabled(it)
        }

        // chartViewControllerの横向き可否をpagerViewのスワイプに伝えるようにする
        chartViewController.chartView.setCanSwipe {
            OSUtils.isPortrait(activity)
        }
        // In landscape the surrounding header, tabs and price view are hidden, live price updates
        // stop and the pager shows a single page. Returning to portrait restores them and restarts
        // the price view with the current key.
        chartViewController.onChangeToOrientation = {
            val isLandscape = it == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            pagerView.setScrollEnabled(!isLandscape)
            priceInfoView.setGone(isLandscape)
            scrollSegment.setGone(isLandscape)
            headerView?.setGone(isLandscape)
            subHeader.setGone(isLandscape)
            if (isLandscape) {
                priceInfoView.stop()
            } else {
                priceInfoView.start(stockKey)
            }
            pagerView.setSinglePageMode(isLandscape)
        }
    }

    /**
     * Fetches fresh price details and rebuilds the chart only if its settings changed. It restores
     * the last tab without animation, then refreshes the info button and enables the register
     * button from the saved watch list state.
     */
    override fun start() {
        super.start()
        stockInfoAPIStart()
        chartViewController.initializeIfSettingChanged()
        pagerView.changePage(tabOrder[AppSetting.getInstance().issueInfoTabIndex] ?: 0, false)

        InfoService().updateInfoButton(infoButton, stockKey)
        registerButton.isEnabled = SharedData.getInstance().isWatchListSaved
    }

    /**
     * Stops live price updates, clears the news refresh indicator, saves the chart setting, and
     * removes the board tutorial dialog so it does not stay over the next screen.
     */
    override fun stop() {
        super.stop()
        priceInfoView.stop()
        newsViewController.clearRefreshingIndicator()
        chartViewController.saveApplyingChartSetting()
        ViewService.instance.footerTabViewController
            ?.removeDialog(BoardTutorialViewController::class)
    }

    /**
     * Runs only when the header exists. The popover is anchored at the header's bottom centre and
     * lists the watch history with null entries dropped; picking one calls onHistorySelected.
     */
    private fun actionTitle() {
        headerView?.let { view ->
            Tracking.listArchive.send()
            ViewService.instance.footerTabViewController
                ?.addDialog(StockHistoryPopoverViewController::class) {
                    it.setup(ViewUtils.centerBottomPoint(view))
                    it.records = AppSetting.getInstance().watchHistoryList.filterNotNull()
                    it.onSelected = ::onHistorySelected
                }
        }
    }

    /**
     * If the previous screen is another stock info screen, its tab is copied into AppSetting so
     * currentController matches the screen being returned to, and the footer stays. Otherwise the
     * footer is hidden unless the previous screen is the market screen on its NEWS tab showing the
     * news list.
     */
    private fun actionBackButton() {
        val controller = ViewService.instance.footerTabViewController
            ?.previousViewController

        val hideFooter: Boolean
        if (controller is StockInfoViewController) {
            AppSetting.getInstance().issueInfoTabIndex = controller.currentTabIndex
            hideFooter = false
        } else {
            val marketVC = controller as? MarketViewController
            val newsVC = if (marketVC != null) marketVC.newsViewController else null
            hideFooter = !(newsVC != null && AppSetting.getInstance().marketTabIndex == MarketTabIndex.NEWS && newsVC.currentController is NewsListViewController)
        }
        ViewService.instance.removeFooterScreen(hideFooter)
    }

    @IBAction()
    fun actionNoticeButton(sender: View) {
        corporateNotificationListAPIStart()
    }

    /**
     * Refetches price details, reloads only the visible tab with true, and refreshes the info
     * button with false as its third argument.
     */
    fun actionReloadButton() {
        stockInfoAPIStart()
        currentController.reload(true)
        InfoService().updateInfoButton(infoButton, stockKey, false)
    }

    /**
     * Acts only when stockKey.with("") returns a key. start() then runs so the new key's details
     * are fetched at once.
     */
    internal fun onHistorySelected(index: Int, stockKey: StockKey) {
        stockKey.with("")?.let { selectedKey->
            val prevKey = this.stockKey
            setup(selectedKey)
            if (prevKey != selectedKey) {
                onStockKeyChanged()
            }
            start()
        }
    }

    /**
     * A screen with secondViewID pushes one with firstViewID, and any other screen pushes one with
     * secondViewID, so two stacked stock screens never share an ID.
     */
    fun showNextScreen(stockKey: StockKey) {
        val nextViewID = if (viewID == secondViewID) firstViewID else secondViewID
        ViewService.instance
            .addFooterScreen(StockInfoViewController::class, nextViewID) {
                it.setup(stockKey)
            }
    }

    /**
     * Swaps the key without clearing the tabs and notifies only the chart and tick list. The API
     * response and the market change use this path.
     */
    private fun updateStockKey(key: StockKey) {
        this.stockKey = key
        chartViewController.onStockKeyChanged()
        tickListViewController.onStockKeyChanged()
    }

    /**
     * Full reset for a different stock: clear() empties and re-sets up every tab, the header takes
     * the new code and name, and the chart and tick list are told of the change.
     */
    private fun onStockKeyChanged() {
        clear()
        headerView?.title = stockKey?.codeAndName
        chartViewController.onStockKeyChanged()
        tickListViewController.onStockKeyChanged()
    }

    /**
     * The trade menu starts from the current key. If the menu reports a key with a different code,
     * this screen is set up for it; a key with the same code is ignored.
     */
    @IBAction()
    fun actionTradeButton(sender: Any) {
        Tracking.orderMenu.send()
        ViewService.instance.foregroundController?.addDialog(TradeMenuViewController::class) {
            it.setup(stockKey)
            it.onChangeStockKey = {
                if (it != null && it.code != stockKey?.code) {
                    setup(it)
                }
           }
        }
    }

    /**
     * The chosen watch list's index is passed to addStockToWatchList.
     */
    @IBAction()
    fun actionRegisterButton(sender: Any) {
        Tracking.selectFavorite.send()
        ViewService.instance.foregroundController?.addDialog(WatchListRegPopoverViewController::class) {
            it.setup(ViewUtils.centerBottomPoint(registerButton)) { addStockToWatchList(it) }
        }
    }

    @IBAction()
    fun actionRightInfoButton(sender: Any) {
        Tracking.issueinfoInfo.send()
        ViewService.instance.addDialogSubScreen(StockInfoDialogViewController::class) {
            it.stockKey = stockKey
        }
    }

    /**
     * Order matters: the old controller stops while AppSetting still holds the old tab. The new
     * tab is then stored so currentController.start() reaches the new page. For example, moving
     * from the chart to the board stops the chart, stores BOARD, starts the board and may show the
     * board tutorial.
     */
    private fun pageChangeAction(index: Int) {
        scrollSegment.select(index)
        currentController.stop()

        scrollSegment.selectedValue(StockInfoTabIndex::class)?.also {
            AppSetting.getInstance().issueInfoTabIndex = it
            // チャートタブではタッチイベントをチャートにも渡す
            pagerView.setOnTouchEvent(if (it == StockInfoTabIndex.CHART) chartViewController.chartFrame::onParentTouchEvent else null)
            // ページ切り替え時は常にスクロールを有効にする
            pagerView.setScrollEnabled(true)
        }

        currentController.start()
        showTutorial()
    }

    /**
     * The exhaustive when has one branch per tab. A new enum value also needs entries in tabOrder,
     * controllers and the pager.
     */
    private fun subController(tab: StockInfoTabIndex): StockInfoSubViewController {
        return when (tab) {
            StockInfoTabIndex.CHART -> chartViewController
            StockInfoTabIndex.BOARD -> boardViewController
            StockInfoTabIndex.TIME_AND_SALES -> tickListViewController
            StockInfoTabIndex.DETAIL -> detailViewController
            StockInfoTabIndex.QUARTERLY -> quarterlyViewController
            StockInfoTabIndex.NEWS -> newsViewController
            StockInfoTabIndex.DISCLOSURE -> disclosureViewController
            StockInfoTabIndex.PERFORMANCE -> performanceViewController
            StockInfoTabIndex.ANALYSIS -> analysisViewController
            StockInfoTabIndex.INCENTIVES -> incentivesViewController
        }
    }

    /**
     * Sends nothing while no key is set. The response is handled in updateStockInfo.
     */
    private fun stockInfoAPIStart() {
        val key = stockKey ?: return
        IssuePriceDetailAPI().let {
            it.code = key.code
            it.name = key.name
            it.market = key.market
            it.execute { response: IssuePriceDetailResponse -> updateStockInfo(response) }
        }
    }

    /**
     * A response is ignored when productCode is null or StockKey.create gives null. Otherwise its
     * key replaces the current one without a reset and is added to the watch history.
     */
    private fun updateStockInfo(response: IssuePriceDetailResponse) {
        val code = response.productCode
        val key = StockKey.create(code, response.productName, response.exchangeCode)
        if (code == null || key == null) {
            return
        }

        updateStockKey(key)
        headerView?.title = key.codeAndName
        AppSetting.getInstance().addWatchHistory(key)

        val marketList = response.marketList
        val selectedIndex = response.marketIndex ?: 0
        // The segment appears only for two or more markets, and the label is visible exactly when
        // the segment is hidden.
        selectMarketSegment.setHidden(marketList.getCount() < 2)
        marketLabel.setHidden(!selectMarketSegment.isHidden)

        // With zero or one market, the label shows the MarketType whose rawValue equals
        // exchangeCode. If none matches, the label keeps its earlier text.
        if (marketList.size <= 1) {
            val exchange = response.exchangeCode
            val marketType = MarketType.values().find { it.rawValue == exchange }
            if (exchange != null && marketType != null) {
                marketLabel.setText(marketType.textWithPriorityMarketChar)
            }
        } else {
            // Only the first market gets the priority-market text. With three markets, entry 0
            // uses textWithPriorityMarketChar and entries 1 and 2 use text. The preselected index
            // is marketIndex, or 0 when it is null.
            var segments = marketList.mapIndexed { index, type ->

                val name = if (index == 0) type.textWithPriorityMarketChar else type.text
                SegmentButtons.SegmentInfo(type, name)
            }
            selectMarketSegment.setEnumItems(segments)
            selectMarketSegment.select(selectedIndex)
            // The handler is registered again on each multi-market response.
            selectMarketSegment.onSelected(MarketType::class) {value, tag ->
                onMarketSelected(value)
            }
        }
        // The board gets the response's trdValue as its base price, and live prices start for the
        // response's key.
        boardViewController.basePrice = response.trdValue
        priceInfoView.start(key)
    }

    /**
     * Builds a key for the chosen market. A full reset happens only when that key differs, and
     * then details are refetched and the visible tab reloads with false. Nothing happens when
     * there is no key or with() returns null.
     */
    private fun onMarketSelected(value: MarketType) {
        val prevKey = stockKey
        stockKey?.let { key ->
            key.with(value)?.let { newKey ->
                updateStockKey(newKey)
                if (prevKey != newKey) {
                    onStockKeyChanged()
                }
                stockInfoAPIStart()
                currentController.reload(false)
            }
        }
    }

    /**
     * Loads the price alert settings before deciding. At the maximum count with no setting for
     * this code, a confirm dialog leads to the alert list, which reuses the same service.
     * Otherwise the settings screen opens with the existing alert or a new default corporate one.
     * A failure shows an error toast.
     */
    private fun corporateNotificationListAPIStart() {
        val alertService = AlertSettingService()
        alertService.fetchPriceAlertSettings({
            stockKey?.let { stockKey ->
                val setting = alertService.getStockAlert(stockKey.code)
                if (alertService.isReachingMaxCount() && setting == null) {
                    // 登録数が上限の場合は確認ダイアログから通知設定一覧へ誘導する
                    AlertUtils.show(
                        "確認",
                        AppMessage.getInstance().get("E_0055"),
                        "通知設定へ",
                        {
                            ViewService.instance.addSubScreen(StockAlertListViewController::class) {
                                // リストクラスからこのサービスを使うようにする
                                it.setup(alertService)
                            }
                        },
                        "キャンセル")

                } else {
                    // 設定画面に遷移する
                    ViewService.instance.addSubScreen(StockAlertSettingViewController::class) {
                        val alert = if (setting != null) {
                            setting
                        } else {
                            AlertSetting(stockKey, CorporateAlertSetting.getDefaultSetting())
                        }
                        it.setup(alert, alertService, stockKey.marketType)
                    }
                }
            }
        }, {
            ToastPopup.show(it, ToastPopup.DisplayType.ERROR)
        }, {})
    }

    /**
     * Every tab is cleared first and only then set up, so each setup starts from cleared state.
     */
    private fun clear() {
        marketLabel.setText(null)
        headerView?.title = null
        priceInfoView.clear()
        for (controller in controllers) {
            if (controller is StockInfoSubViewController) {
                controller.clear()
            }
        }
        for (controller in controllers) {
            if (controller is StockInfoSubViewController) {
                controller.setup()
            }
        }
    }

    /**
     * Hides the market segment until updateStockInfo decides whether to show it.
     */
    private fun clearSegment() {
        selectMarketSegment.setNames(",")
        selectMarketSegment.setHidden(true)
    }

    /**
     * A full reset runs only when the key changes. The market view then shows the key's market
     * with the segment and label hidden, and every tab controller is set up again.
     */
    fun setup(stockKey: StockKey) {
        Tracking.stockInfo.send()
        val oldStockKey = this.stockKey
        this.stockKey = stockKey
        if (oldStockKey != stockKey) {
            onStockKeyChanged()
        }
        initMarketView(stockKey.marketType)

        chartViewController.setup()
        boardViewController.setup()
        tickListViewController.setup()
        detailViewController.setup()
        quarterlyViewController.setup()
        newsViewController.setup()
        disclosureViewController.setup()
        performanceViewController.setup()
        analysisViewController.setup()
        incentivesViewController.setup()
    }

    /**
     * Both controls stay hidden until updateStockInfo picks one. Index 0 is selected first, so
     * there is a selection even when marketType is null.
     */
    private fun initMarketView(marketType: MarketType?) {
        selectMarketSegment.setHidden(true)
        selectMarketSegment.select(0, false)
        marketLabel.setHidden(true)
        marketLabel.setText(marketType?.textWithPriorityMarketChar)
        marketType?.let {
            selectMarketSegment.select(it, false)
        }
    }

    /**
     * Shown at most once. It is skipped when already attached, when the board tutorial was
     * confirmed before, or when the stored tab is not BOARD. Confirming it sets the flag so it
     * does not return.
     */
    private fun showTutorial() {
        if (tutorialViewController.view.superview != null) { return }

        if (TutorialSetting.getInstance().isBoardConfirmed) { return }
        if (AppSetting.getInstance().issueInfoTabIndex != StockInfoTabIndex.BOARD) { return }

        ViewService.instance.footerTabViewController
            ?.addDialog(tutorialViewController, false) {

                it.setup {
                    TutorialSetting.getInstance().isBoardConfirmed = true
                }
           }
    }

    /**
     * The index points into a copy of the watch list records. The stock goes to the front of the
     * chosen list, and the limit check uses the new size: a list holding 4 stocks is checked with
     * 5. On success the copy is updated at the same index and written back. Success, failure and
     * the third callback each close the popover.
     */
    internal fun addStockToWatchList(at: Int) {
        val sec = stockKey
        if (sec == null) {
            return
        }

        val group = AppSetting.getInstance().watchListRecordsCopy[at]
        val secCountNew = (group.secList?.size ?: 0) + 1

        if (!WatchListService.instance.checkStockListCount(secCountNew)) {
            return
        }

        // 銘柄をリストの先頭に追加する
        group.secList = (group.secList?.toMutableList() ?: mutableListOf<WatchListSyncAPIResponseData.Sec>()).apply { insert(WatchListSyncAPIResponseData.Sec(sec, 0), 0) }

        val message = (group.listName ?: "") + "を更新しました。"
        WatchListService.instance.updateWatchList(mutableListOf(group) , null , message , null, {response ->
            var list = AppSetting.getInstance().watchListRecordsCopy
            list[at] = group
            AppSetting.getInstance().watchListRecords = list

            ViewService.instance.foregroundController?.removeDialog(WatchListRegPopoverViewController::class)
        } , {
            ViewService.instance.foregroundController?.removeDialog(WatchListRegPopoverViewController::class)
        } , {
            ViewService.instance.foregroundController?.removeDialog(WatchListRegPopoverViewController::class)
        })
        // 最後に選択したリストIDを保存する
        AppSetting.getInstance().setWatchListSelectedListId(group.listId ?: "")
    }

    /**
     * The saved watch list state may change after a sync, so the register button is re-evaluated.
     */
    override fun onWatchListSyncCompleted() {
        registerButton.isEnabled = SharedData.getInstance().isWatchListSaved
    }

    /**
     * Always reports the back press as handled. Landscape rotates back to portrait; otherwise a
     * web view tab that can go back does so, and failing that the screen itself goes back.
     */
    override fun goBack(): Boolean {
        val activity = (MainActivity.instance as Activity)
        if (OSUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 横向きの時に戻る -> 縦向きに戻す動作
            chartViewController.rotateView()
            chartViewController.onRotateScreen()
            return true
        } else {
            // WebViewで戻れる場合はそちらを優先する
            if ((currentController as? FrameWebViewController)?.goBack().getCheck()) { return true }
            actionBackButton()
            return true
        }
    }
}
