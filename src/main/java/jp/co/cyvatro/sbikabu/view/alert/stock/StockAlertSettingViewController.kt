/*
 * Runs a screen for editing one stock's alert settings. It has two pages, price alerts and
 * corporate notifications, held in a looping pager that stays in step with a segmented button.
 * setup loads an AlertSetting into the two child controllers and resets the screen. start calls
 * requestData, which fetches stock info for all markets. When that info arrives, the content is
 * shown, the complete button is enabled and price streaming starts for the primary market, plus
 * PTS when PTS info exists. Each price update is routed to the price page. Cancel and back rebuild
 * an AlertSetting to ask whether changes should be discarded, and register sends it through the
 * service.
 */
package jp.co.cyvatro.sbikabu.view.alert.stock

import android.widget.LinearLayout

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.remove
import corelib.ios.safeGet
import corelib.ios.setHidden
import corelib.ios.subviews
import corelib.ui.SegmentButtons
import corelib.ui.SmartButton
import corelib.ui.ToastPopup
import corelib.ui.ToolTip
import corelib.util.AlertUtils
import corelib.util.isEmpty
import corelib.util.removeDotZero
import corelib.util.split

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.StockAlertSettingTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertSettingBinding
import jp.co.cyvatro.sbikabu.model.AlertSetting
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.AlertSettingServiceProtocol
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.PriceDataService
import jp.co.cyvatro.sbikabu.service.StockInfoService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingViewController
import jp.co.cyvatro.sbikabu.view.alert.price.PriceAlertSettingViewController
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSource
import jp.co.cyvatro.sbikabu.view.chart.model.ChartSourceType
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.BoardInputViewController

class StockAlertSettingViewController : BaseViewController() {

    var alertSettingService: AlertSettingServiceProtocol? = null

    @BindView(R.id.segmented_button)
    lateinit var segmentedButton: SegmentButtons

    @BindView(R.id.pager_view)
    lateinit var pagerView: KabuLoopPagerView

    @BindView(R.id.container_view)
    lateinit var containerView: LinearLayout

    @BindView(R.id.complete_button)
    lateinit var completeButton: GradientButton

    @BindView(R.id.cancel_button)
    lateinit var cancelButton: SmartButton

    var stockKey: StockKey? = null

    val priceAlertViewController = PriceAlertSettingViewController()
    val corporateAlertViewController = CorporateAlertSettingViewController()
    /**
     * The getter builds a new list on each access. Its order sets the page indexes, 0 for price
     * and 1 for corporate, which sendTracking relies on.
     */
    val tabControllers: List<BaseViewController>
        get() = listOf(priceAlertViewController, corporateAlertViewController)

    val stockInfoService = StockInfoService()
    /**
     * Both streams are lazy, but clear() touches them, so the first clear() creates them.
     */
    val primaryPriceDataService by lazy {
        PriceDataService(taskHolder, "PrimaryPriceData")
    }
    val ptsPriceDataService by lazy {
        PriceDataService(taskHolder, "PtsPriceData")
    }

    fun setup(
        setting: AlertSetting,
        service: AlertSettingServiceProtocol,
        marketType: MarketType? = null
    ) {
        // The screen is cleared before the null check. A setting without a corporate part
        // therefore leaves stockKey null, and requestData and the button handlers then return
        // early.
        clear()
        val corporateAlertSetting = setting.corporateAlertSetting ?: return
        this.alertSettingService = service
        stockKey = StockKey(
            setting.productCode,
            setting.productName,
            marketType?.rawValue ?: ""
        )

        priceAlertViewController.settings = setting.priceAlertSettings
        corporateAlertViewController.setting = corporateAlertSetting

        headerView?.title = setting.codeAndName
        // Content stays hidden and the complete button disabled until onReceivedStockInfo reveals
        // and enables them.
        containerView.subviews.forEach {
            it.setHidden(true)
        }
        completeButton.setEnabled(false)
        segmentedButton.select(0)
        pagerView.setPageIndex(0)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        (bind() as FragmentStockAlertSettingBinding?)?.setController(this)
        clear()

        // ページのセットアップ
        tabControllers.forEach {
            // Pages are added in tabControllers order, so the pager index matches the segment
            // index.
            pagerView.addPageView(it)
            addSubController(it)
        }

        headerView?.rightButtonTapped = {
            onReloadButtonTapped()
        }

        // ページが変更された際の処理
        pagerView.setPageChangeAction {
            // A page change syncs the segmented button, and a segment selection changes the page,
            // so each control follows the other.
            sendTracking(it)
            segmentedButton.select(it)
        }

        // 価格アラート設定VC側のイベント
        priceAlertViewController.onMarketChanged = {
            onMarketChanged(it)
        }
        priceAlertViewController.onChartButtonTapped = {
            onChartButtonTapped()
        }
        priceAlertViewController.onInfoButtonTapped = {
            onInfoButtonTapped()
        }
        priceAlertViewController.onBoardInputButtonTapped = { marketType, onSelectPrice ->
            onBoardInputButtonTapped(marketType, onSelectPrice)
        }
        priceAlertViewController.productType = AlertProductType.stock
        // The stream is picked by market code: the PTS code reads the PTS stream, and any other
        // code reads the primary stream.
        priceAlertViewController.currentPrice = {
            getPriceDataService(it).validCurrentPrice
        }
        // If the stream has no valid default price, this falls back to the middle price from the
        // stock info, then trims a trailing ".0" through removeDotZero.
        priceAlertViewController.defaultPrice = {
            (getPriceDataService(it).validDefaultPrice
                ?: stockInfoService.getMiddlePrice(it))?.removeDotZero()
        }

        // セグメントボタンのイベント
        segmentedButton.setEnumValues(StockAlertSettingTabIndex.values())
        segmentedButton.onSelected(StockAlertSettingTabIndex::class) { _, i ->
            pagerView.changePage(i, true)
        }
    }

    override fun start() {
        super.start()
        // This runs on every start. It does nothing while stockKey is still null.
        requestData()
    }

    @IBAction
    fun actionCancelButton(sender: Any) {
        val setting = makeAlertSetting()
        // A null service counts as no change, so the screen closes without asking.
        if (alertSettingService?.hasStockAlertChange(setting) ?: false) {
            AlertUtils.show(
                "",
                AppMessage.instance.get("I_0020"),
                "はい",
                {
                    // On "はい" a toast is shown and the screen closes. "いいえ" only dismisses the
                    // dialog.
                    ToastPopup.show(AppMessage.instance.get("I_0021"))
                    ViewService.instance.removeSubScreen()
                },
                "いいえ"
            )
        } else {
            ViewService.instance.removeSubScreen()
        }
    }

    @IBAction
    fun actionRegisterButton(sender: Any) {
        val setting = makeAlertSetting()
        // With no service set, tapping register does nothing.
        alertSettingService?.registerAlertSetting(
            setting,
            AlertProductType.stock,
            { onRegistrationSuccess() },
            { onRegistrationError(it) },
            { AlertUtils.showErrorNotice(it) }
        )
    }

    /**
     * 更新ボタンタップ
     */
    private fun onReloadButtonTapped() {
        requestData(true)
    }

    /**
     * チャートボタンタップ
     */
    private fun onChartButtonTapped() {
        val stockKey = stockKey ?: return
        Tracking.issueInfoStockAlert.send()

        ViewService.instance.addSubScreen(FullScreenChartViewController::class, null, "StockAlertSetting", false) {
            // The watch history entry is added inside the new screen's setup block, together with
            // its chart source.
            AppSetting.instance.addWatchHistory(stockKey)
            val source =
                ChartSource(ChartSourceType.stock, stockKey.code, stockKey.market)
            it.prepare(stockKey.name ?: "", source, null, stockKey.codeAndName)
        }
    }

    /**
     * 情報ボタンタップ
     */
    private fun onInfoButtonTapped() {
        val stockKey = stockKey ?: return
        Tracking.stockAlertSettingInfo.send()
        ViewService.instance.addDialogSubScreen(StockInfoDialogViewController::class) {
            it.stockKey = stockKey
        }
    }

    /**
     * ボードボタンタップ
     */
    private fun onBoardInputButtonTapped(
        marketType: MarketType?,
        onSelectPrice: (price: String?) -> Unit
    ) {
        // The key is rebuilt for the chosen market, and that market's base price is handed to the
        // board input screen.
        val stockKey = stockKey?.with(marketType) ?: return
        Tracking.orderInputBoardInput.send()
        ViewService.instance.addSubScreen(BoardInputViewController::class) {
            it.setup(
                stockKey,
                false,
                stockInfoService.getBasePrice(marketType)
            )
            it.onSelectPrice = onSelectPrice
        }
    }

    /**
     * 市場が変更
     */
    private fun onMarketChanged(marketType: MarketType) {
        // The key is switched first so that updatePriceInfo reads the stream for the new market at
        // once. The refetch then passes updating = true, so the streams are not started again.
        stockKey = stockKey?.with(marketType)
        priceAlertViewController.productInfoView.clear()
        updatePriceInfo()
        stockInfoService.fetch(stockKey) {
            onReceivedStockInfo(true)
        }
    }

    private fun onRegistrationSuccess() {
        ViewService.instance.removeSubScreen()
        ToastPopup.show(AppMessage.instance.get("I_0030"))
    }

    private fun onRegistrationError(message: String?) {
        message?.let {
            ToastPopup.show(it, ToastPopup.DisplayType.ERROR)
        }
    }

    /**
     * 戻るボタン
     */
    override fun goBack(): Boolean {
        // An open tooltip takes priority and is just dismissed. Otherwise back behaves like
        // cancel. The method returns true in both cases.
        ToolTip.displayingToolTip?.let {
            it.dismiss()
        } ?: run {
            actionCancelButton(cancelButton)
        }
        return true
    }

    /**
     * データ要求
     */
    private fun requestData(isReload: Boolean = false) {
        val stockKey = stockKey ?: return
        // Whether primary data existed before this fetch. If it did, streaming restarts at once;
        // if not, it starts from onReceivedStockInfo once the info arrives.
        val updating = stockInfoService.hasPrimaryData
        stockInfoService.fetchAllMarket(stockKey.code) {
            onReceivedStockInfo(updating)
        }

        InfoService().updateInfoButton(
            priceAlertViewController.stockInfoButton,
            stockKey,
            !isReload
        )

        if (updating) {
            startPriceDataService()
        }
    }

    /**
     * 銘柄情報取得
     */
    private fun onReceivedStockInfo(updating: Boolean) {
        val primaryStockInfo = stockInfoService.primaryMarketStockInfo ?: return
        // SORを除いた取引所リストから主市場のコードを取り出す
        val index = maxOf(0, primaryStockInfo.exchListIdx - 2)
        val exchangeList = primaryStockInfo.exchangeList?.remove("SOR")
        // safeGet is used for the lookup, and the whole chain is null-safe, so marketCode may end
        // up null.
        val marketCode = exchangeList?.split(3)?.safeGet(index)
        // A market is filled in only when none is set, so one given in setup or picked through
        // onMarketChanged is kept.
        if (stockKey?.market.isEmpty()) {
            stockKey = stockKey?.with(marketCode)
        }
        priceAlertViewController.setupForStock(
            primaryStockInfo,
            stockInfoService.ptsStockInfo,
            exchangeList,
            stockKey?.marketType
        )
        containerView.subviews.forEach {
            it.setHidden(false)
        }
        // Registration becomes possible only after the first stock info has been received.
        completeButton.setEnabled(true)

        // Paired with requestData: exactly one of the two places starts the streams for each
        // fetch.
        if (!updating) {
            startPriceDataService()
        }
    }

    /**
     * 価格配信開始
     */
    private fun startPriceDataService() {
        // The primary stream is keyed to the primary market code. Each update redraws the current
        // market and notifies the price page with that code.
        primaryPriceDataService.start(stockKey?.with(stockInfoService.primaryMarketCode)) {
            updatePriceInfo()
            notifyPriceUpdate(stockInfoService.primaryMarketCode)
        }

        // A PTS stream starts only when PTS stock info exists.
        stockInfoService.ptsStockInfo?.let {
            ptsPriceDataService.start(stockKey?.with(MarketType.pts)) {
                updatePriceInfo()
                notifyPriceUpdate(MarketType.pts.rawValue)
            }
        }
    }

    /**
     * UI更新
     */
    private fun updatePriceInfo() {
        // Shows the stream for the current market. Nothing happens until that stream has data.
        getPriceDataService(stockKey?.market).data?.let {
            priceAlertViewController.updatePriceInfo(it)
        }
    }

    private fun notifyPriceUpdate(marketCode: String?) {
        priceAlertViewController.notifyPriceUpdate(marketCode)
    }

    /**
     * 配信サービス取得
     */
    private fun getPriceDataService(marketCode: String?): PriceDataService {
        // Any code other than PTS, including null or empty, maps to the primary stream.
        return if (marketCode == MarketType.pts.rawValue)
            ptsPriceDataService
        else
            primaryPriceDataService
    }

    /**
     * 設定値生成
     */
    private fun makeAlertSetting(): AlertSetting {
        // Cancel uses this value for change detection and register uses it for submission. A
        // missing key gives an empty product code.
        return AlertSetting(
            type = AlertProductType.stock,
            productCode = stockKey?.code ?: "",
            productName = stockKey?.name,
            corporateAlertSetting = corporateAlertViewController.setting,
            priceAlertSettings = priceAlertViewController.settings
        )
    }

    /**
     * トラッキング送信
     */
    private fun sendTracking(index: Int) {
        // Index 0 is the price page, and any other index is treated as the corporate page.
        if (index == 0) {
            Tracking.stockAlertSetting.send()
        } else {
            Tracking.corporateNotificationSetting.send()
        }
    }

    /**
     * クリア
     */
    private fun clear() {
        stockInfoService.clear()
        priceAlertViewController.clear()
        primaryPriceDataService.clear()
        ptsPriceDataService.clear()
        // The key is cleared last. The handlers' null guards depend on it until setup or a reload
        // sets it again.
        stockKey = null
    }
}
