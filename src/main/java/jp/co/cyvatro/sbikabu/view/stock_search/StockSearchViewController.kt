/*
 * Runs the search tab. Typing feeds StockSuggestion, which opens and closes its popover through
 * this controller's callbacks and reports a chosen stock to onStockSelected. The search button or
 * the return key sends the keyword to IzanagiSearchAPI, and setResponse fills searchResultHandler.
 * That handler's records and selectedMarkets are the shared state: clear empties them, setResponse
 * replaces them, and the header button and showStockRegistrationScreen read them. The screening,
 * chart, benefit and theme buttons open web pages as footer screens, and their link requests go
 * through webViewBridge or onThemePageRequest.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIImageView
import corelib.ios.setGone
import corelib.ui.SmartTextField
import corelib.ui.ToastPopup
import corelib.ui.UITextFieldDelegate
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchAPI
import jp.co.cyvatro.sbikabu.api.izanagi.IzanagiSearchResponse
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.api.mts.SiteLinkParamAPI
import jp.co.cyvatro.sbikabu.api.mts.SiteLinkParamResponse
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentStockSearchBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockSuggestion
import jp.co.cyvatro.sbikabu.model.ThemeInvestmentInfo
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.model.WebViewBridge
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.service.WebViewLinkService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.webview.PageWebViewController
import jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegPopoverViewController
import jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationViewController
import jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverViewController
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController

/**
 * 銘柄検索画面（フッターの「検索」タブ）
 *
 * 入力中はサジェスト、検索ボタンで検索結果を表示し、未検索の間は銘柄ウォッチ履歴を表示する。
 * 検索結果はヘッダー左ボタンから登録銘柄リストへ一括登録できる。
 */
class StockSearchViewController : BaseViewController(), UITextFieldDelegate {

    @BindView(R.id.search_text_field)
    lateinit var searchTextField: SmartTextField

    @BindView(R.id.search_table_view)
    lateinit var searchResultTableView: KabuTableView

    @BindView(R.id.search_table_view_group)
    lateinit var searchResultTableViewGBView: LinearLayout

    @BindView(R.id.history_table_view_group)
    lateinit var historyTableViewBGView: LinearLayout

    @BindView(R.id.history_table_view)
    lateinit var historyTableView: KabuTableView

    @BindView(R.id.screening_new_icon)
    lateinit var screeningNewIcon: UIImageView

    @BindView(R.id.chartfolio_new_icon)
    lateinit var chartfolioNewIcon: UIImageView

    /**
     * Created in viewDidLoad; until then, every stockSuggestion?. call in this class does nothing.
     */
    var stockSuggestion: StockSuggestion? = null

    /** 検索系Webページのリンク（銘柄情報表示）を解析する */
    val webViewBridge = WebViewBridge()

    /**
     * Holds the search records and selectedMarkets, one market string per record in the same
     * order; setResponse always fills both together.
     */
    private val searchResultHandler = SearchResultHandler()
    /**
     * Backs the watch history table, which is shown whenever no search result is displayed.
     */
    private val historyHandler = HistoryHandler()

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentStockSearchBinding>()?.setController(this)

        // 株式銘柄サジェスト
        stockSuggestion = StockSuggestion(searchTextField).apply {
            showSuggestionPopover = this@StockSearchViewController::showSuggestionPopover
            removeSuggestionPopover = this@StockSearchViewController::removeSuggestionPopover
            onStockSelected = this@StockSearchViewController::onStockSelected
            onSuggestion = StockSearchViewControllerViewDidLoad4
        }
        // Makes the keyboard's return key run search through textFieldShouldReturn.
        searchTextField.delegate = this

        // Each handler is passed as both of the first two setup arguments, so one object serves
        // both roles for its table.
        searchResultTableView.setup(searchResultHandler, searchResultHandler, StockSearchCell::class)
        historyTableView.setup(historyHandler, historyHandler, StockWatchHistoryCell::class)

        // ヘッダー左ボタン: 検索結果の一括登録
        headerView?.leftButtonTapped = { showWatchListPopup() }

        // Starts in history mode, with an empty field, no records, and the bulk registration
        // button disabled because there are no records yet.
        clear()
    }

    override fun start() {
        super.start()
        // 銘柄情報画面から戻ったときに履歴を更新する
        historyTableView.reloadData()
        // The saved state of the watch lists can change while this screen is away, so the button
        // is re-evaluated on each start.
        refreshHeaderLeftButton()
    }

    override fun stop() {
        super.stop()
        // Ends any active suggestion when the screen stops.
        stockSuggestion?.finishSuggestion()
    }

    /**
     * 検索条件・検索結果を消し、履歴表示に戻す
     */
    fun clear() {
        stockSuggestion?.finishSuggestion()
        searchTextField.text = null
        searchResultHandler.searchRecords = null
        // A fresh empty list rather than null, so selectedMarkets stays non-null.
        searchResultHandler.selectedMarkets = mutableListOf()
        searchResultTableView.reloadData()
        // Records are cleared before the tables reload and the header is refreshed, so the result
        // table redraws empty and the button turns disabled.
        updateTableDisplay(false)
        historyTableView.reloadData()
        refreshHeaderLeftButton()
    }

    // region Action

    @IBAction
    fun actionSearchButton(sender: View) {
        search(searchTextField.text)
    }

    @IBAction
    fun actionStockScreeningButton(sender: View) {
        Tracking.issueSearchScreening.send()
        val url = AppEnvironment.instance.defaultStockScreeningURL
        // If no page screen was added, the method returns before the handler is set or the API is
        // called.
        val pageController = showPage("スクリーニング") ?: return
        // The handler is in place before any load starts; the page itself is opened from the
        // SiteLinkParamAPI callback, which receives the screening URL and this page controller.
        pageController.onShouldStartLoad = ShowStockScreeningRequestHandler(this, pageController)
        // サイトリンク用パラメータを取得してログイン済みのページを開く
        val api = SiteLinkParamAPI()
        api.indicator = ViewService.instance.showScreenIndicator()
        api.execute(ShowStockScreeningSiteLinkHandler(url, pageController))
    }

    @IBAction
    fun actionChartfolioButton(sender: View) {
        Tracking.issueSearchChartFolio.send()
        val pageController = showPage("チャート形状") ?: return
        // The handler is set before loadRequest so that it is in place when the chart page starts
        // loading.
        pageController.onShouldStartLoad = { webViewBridge.parseStockInfoRequest(it, ChartfolioStockInfoRequest(this)) }
        pageController.loadRequest(URLRequestBuilder().url(AppEnvironment.instance.chartfolioURL).build())
    }

    @IBAction
    fun actionScheduleSearchButton(sender: View) {
        Tracking.issueSearchSchedule.send()
        // If addSubScreen returns null, the ?. skips loadRequest.
        ViewService.instance.addSubScreen(PdfViewController::class, prepare = ScheduleSearchPdfSetup)
            ?.loadRequest(URLRequestBuilder().url(scheduleSearchPdfURL).build())
    }

    @IBAction
    fun actionIncentiveSearchButton(sender: View) {
        Tracking.issueSearchSearchShbonus.send()
        val pageController = showPage("株主優待から探す") ?: return
        pageController.onShouldStartLoad = { webViewBridge.parseStockInfoRequest(it, ShowStockScreeningStockInfoRequest(this)) }
        // The URL is the environment's incentives base URL followed by incentiveSearchPath.
        pageController.loadRequest(URLRequestBuilder().url(AppEnvironment.instance.incentivesBaseURL + incentiveSearchPath).build())
    }

    @IBAction
    fun actionThemeSearchButton(sender: View) {
        Tracking.issueSearchSearchTheme.send()
        val pageController = showPage("テーマから探す") ?: return
        pageController.onShouldStartLoad = { url -> onThemePageRequest(url) }
        pageController.loadRequest(URLRequestBuilder().url(AppEnvironment.instance.themeSelectURL).build())
    }

    // endregion

    // region Public

    /**
     * 銘柄情報画面を表示する
     */
    fun showStockInfoViewController(stockKey: StockKey) {
        // Ends the suggestion and hides the keyboard before the stock info screen is pushed.
        stockSuggestion?.finishSuggestion()
        MainActivity.instanceOrNull?.hideSoftwareKeyboard()
        ViewService.instance.addFooterScreen(StockInfoViewController::class, prepare = ShowStockInfoSetup(stockKey))
    }

    /**
     * PTSで取引されている銘柄か確認してから銘柄情報を表示する（取引がなければエラー表示）
     */
    fun startPtsExistCheckApi(stockKey: StockKey) {
        val api = IssuePriceDetailAPI()
        api.setProperties(stockKey)
        api.indicator = ViewService.instance.showScreenIndicator()
        // The response body is ignored: any successful answer shows the stock key that was passed
        // in, and a failure goes to the error handler instead.
        api.execute { _: IssuePriceDetailResponse -> showStockInfoViewController(stockKey) }
            .onError(StockSearchViewControllerStartPtsExistCheckApi2)
    }

    /**
     * 検索結果の銘柄を指定のリストへ登録する画面を表示する
     */
    fun showStockRegistrationScreen(watchList: WatchListSyncAPIResponseData.SecList?) {
        // With no search records, the registration screen receives an empty key list.
        val stockKeyList = searchResultHandler.searchRecords.orEmpty().map { it.stockKey }
        val selectedMarkets = searchResultHandler.selectedMarkets
        AppSetting.instance.watchListSelectedListId = watchList?.listId.orEmpty()
        ViewService.instance.addSubScreen(StockRegistrationViewController::class) {
            it.setData(stockKeyList, selectedMarkets, watchList)
        }
    }

    /**
     * URLスキームで指定された銘柄を確認して銘柄情報（板タブ）を表示する
     */
    fun startCheckStockInfoByUrlScheme(stockKey: StockKey) {
        val api = IssuePriceDetailAPI()
        api.setProperties(stockKey)
        api.indicator = ViewService.instance.showScreenIndicator()
        // This is the same price-detail check as startPtsExistCheckApi, but only the failure
        // handler is given the stock key.
        api.execute(StockSearchViewControllerStartCheckStockInfoByUrlScheme1)
            .onError(StockSearchViewControllerStartCheckStockInfoByUrlScheme2(stockKey))
    }

    /**
     * Push通知で指定された銘柄を確認して銘柄情報を表示する
     */
    fun startCheckStockInfoByPushNotification(stockKey: StockKey, tabIndex: StockInfoTabIndex?) {
        val api = IssuePriceDetailAPI()
        api.setProperties(stockKey)
        api.indicator = ViewService.instance.showScreenIndicator()
        // The requested tab index is passed to both the success loader and the error handler.
        api.execute(PushNotificationLoader(tabIndex))
            .onError(PushNotificationErrorHandler(stockKey, tabIndex))
    }

    // endregion

    // region Private

    private fun search(word: String?) {
        stockSuggestion?.finishSuggestion()
        // キーワードが空なら送信しない
        if (word.isNullOrEmpty()) {
            ToastPopup.show(AppMessage.instance.get("E_0018"))
            return
        }
        Tracking.issueSearchResult.send()

        val api = IzanagiSearchAPI()
        api.word = word
        api.indicator = ViewService.instance.showScreenIndicator()
        api.execute { response: IzanagiSearchResponse -> setResponse(response) }
    }

    private fun setResponse(response: IzanagiSearchResponse) {
        // A missing stocks list becomes an empty one, so the result view shows no rows instead of
        // keeping the old records.
        val records = response.stocks.orEmpty()
        searchResultHandler.searchRecords = records
        // 行ごとの選択市場は各銘柄の市場から始める
        searchResultHandler.selectedMarkets = records.map { it.mkt ?: "" }.toMutableList()

        // The toast comes on top of the results: the records received are still shown for these
        // statuses.
        when (response.resultStatus) {
            IzanagiSearchResponse.IzanagiStatusCode.SEARCH_ERROR -> ToastPopup.show(AppMessage.instance.get("E_0050"))
            IzanagiSearchResponse.IzanagiStatusCode.RESULT_TOO_MUCH -> ToastPopup.show(AppMessage.instance.get("E_0029"))
            else -> {}
        }

        updateTableDisplay(true)
        searchResultTableView.scrollToTop()
        searchResultTableView.reloadData()
        refreshHeaderLeftButton()
    }

    /** 検索結果と履歴のどちらを表示するか */
    private fun updateTableDisplay(showResult: Boolean) {
        // Exactly one group is visible: true shows the results, false shows the history.
        searchResultTableViewGBView.setGone(!showResult)
        historyTableViewBGView.setGone(showResult)
    }

    /** 一括登録は検索結果があり、登録銘柄リストが保存済みのときだけ使える */
    private fun refreshHeaderLeftButton() {
        // Both conditions are needed; for example, ten results with no saved watch list still
        // leave the button disabled.
        headerView?.leftButton?.isEnabled =
            !searchResultHandler.searchRecords.isNullOrEmpty() && SharedData.instance.isWatchListSaved
    }

    private fun showWatchListPopup() {
        // The popover is anchored to the header's left button; without a header or a button,
        // nothing happens.
        val leftButton = headerView?.leftButton ?: return
        stockSuggestion?.finishSuggestion()
        Tracking.issueSearchSelectlist.send()
        ViewService.instance.foregroundController
            ?.addDialog(WatchListRegPopoverViewController::class, WatchListPopupSetup(this, leftButton))
    }

    private fun showSuggestionPopover(): KabuTableView {
        // If addDialog gives null, the cached controller is used, so the suggestion always
        // receives a table view.
        val controller = addDialog(SuggestPopoverViewController::class, SuggestPopoverSetup(this))
            ?: ViewControllerCache.get(SuggestPopoverViewController::class)
        return controller.suggestTableView
    }

    private fun removeSuggestionPopover() {
        removeDialog(SuggestPopoverViewController::class)
    }

    private fun onStockSelected(stockKey: StockKey?) {
        stockKey ?: return
        // PTS stocks are checked with the price-detail API first; every other market opens stock
        // info directly.
        if (stockKey.marketType == MarketType.pts) {
            startPtsExistCheckApi(stockKey)
        } else {
            showStockInfoViewController(stockKey)
        }
    }

    /** 検索系Webページをフッター画面として開く */
    private fun showPage(title: String): PageWebViewController? {
        stockSuggestion?.finishSuggestion()
        return ViewService.instance.addFooterScreen(PageWebViewController::class, cache = false) {
            it.setup(title)
        }
    }

    /**
     * テーマページのリンク。テーマ（JSON）ならテーマ投資の入力画面を開き、それ以外は銘柄情報リンクとして扱う
     */
    private fun onThemePageRequest(url: String): Boolean {
        // Any missing step along the chain passes null to ThemeInvestmentInfo.parse.
        val theme = ThemeInvestmentInfo.parse(WebViewLinkService.analyze(url)?.params?.firstOrNull())
        if (theme != null && theme.isValid) {
            ViewService.instance.addSubScreen(InvestmentInputViewController::class, prepare = ThemeSearchInputSetup(theme))
            // Returns false once the theme input screen is opened; every other link returns
            // whatever parseStockInfoRequest gives.
            return false
        }
        return webViewBridge.parseStockInfoRequest(url, ShowStockScreeningStockInfoRequest(this))
    }

    override fun textFieldShouldReturn(textField: SmartTextField): Boolean {
        search(textField.text)
        return true
    }

    // endregion

    companion object {
        /** 決算スケジュール（PDF） */
        private const val scheduleSearchPdfURL = "https://www.broker.example/ETGate/kessan_schedule.pdf"
        /** 株主優待検索ページ */
        private const val incentiveSearchPath = "/smweb/price/stockShareholderSearchApp.do"
    }
}
