/*
 * Hosts the market screen: four sub-controllers (major index, news, ranking, domestic market) sit
 * in a looping pager that a segment control switches between, and the header buttons are kept in
 * step with the shown tab. The selected tab is stored in AppSetting.marketTabIndex, and
 * getCurrentController, both header refresh methods and showTutorial all read that stored value,
 * so pageChangeAction saves it before it does anything else. The left header button opens a
 * watch-list popover, and the chosen list receives the ranking's primary-market or PTS stocks on
 * the registration screen. The right button is passed on to the current sub-controller. A one-time
 * tooltip is shown on the index tab once the view has appeared.
 */
package jp.co.cyvatro.sbikabu.view.market

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper

import butterknife.BindView

import corelib.ios.count
import corelib.ios.superview
import corelib.ui.SegmentButtons
import corelib.ui.ToolTip
import corelib.util.ViewUtils
import corelib.util.check

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.RankingDisplayType
import jp.co.cyvatro.sbikabu.databinding.FragmentMarketBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.model.TutorialSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.service.WatchListSyncObserver
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabSubViewController
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView
import jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController
import jp.co.cyvatro.sbikabu.view.market.index.MajorIndexViewController
import jp.co.cyvatro.sbikabu.view.market.news.MarketNewsViewController
import jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController
import jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegPopoverViewController
import jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationViewController
import jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController

class MarketViewController : BaseViewController(), FooterTabSubViewController, WatchListSyncObserver {

    /**
     * Set only in viewDidAppear; showTutorial checks it so the tooltip is not attached before the
     * screen first appears.
     */
    var isViewDidAppeared = false
    /**
     * Last enabled state reported by the ranking controller. It is kept so that
     * onWatchListSyncCompleted can apply it again once the watch list is saved, even if no header
     * existed when it was reported.
     */
    var isRegistrationEnabled = false

    /**
     * Gives the pager page for a stored tab. The numbers must match the order of the addPageView
     * calls in viewDidLoad.
     */
    val tabOrder = mapOf(
        MarketTabIndex.INDEX to 0,
        MarketTabIndex.NEWS to 1,
        MarketTabIndex.RANKING to 2,
        MarketTabIndex.DOMESTIC_MARKET to 3
    )

    val majorIndexViewController: MajorIndexViewController = MajorIndexViewController()
    val newsViewController: MarketNewsViewController = MarketNewsViewController()
    val rankingViewController: RankingViewController = RankingViewController()
    val domesticMarketViewController: DomesticMarketViewController = DomesticMarketViewController()
    val tutorialViewController = TutorialViewController()

    @BindView(R.id.main_segment)
    lateinit var mainSegment: SegmentButtons

    @BindView(R.id.pager_view)
    lateinit var pagerView: KabuLoopPagerView

    /**
     * These are registered in the same order as the pager pages.
     */
    init {
        addSubController(majorIndexViewController)
        addSubController(newsViewController)
        addSubController(rankingViewController)
        addSubController(domesticMarketViewController)

        rankingViewController.didChangeSegment = { refreshHeaderLeftButton() }
        // When headerView is still null, only the flag is stored; onWatchListSyncCompleted applies
        // it later.
        rankingViewController.changeHeaderLeftButtonStatus = setChangeHeaderLeftButtonStatus@{
            isRegistrationEnabled = it
            val headerView = this.headerView ?: return@setChangeHeaderLeftButtonStatus
            headerView.leftButton?.isEnabled = it && SharedData.getInstance().isWatchListSaved
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        val binding = this.bind() as? FragmentMarketBinding
        binding?.controller = this

        mainSegment.setEnumValues(MarketTabIndex.values())
        // The left button is refreshed on every tap because it is shown only on the ranking tab.
        mainSegment.onSelected(MarketTabIndex::class) { _, index ->
            pagerView.changePage(index, isAnimation = true)

            refreshHeaderLeftButton()

            Tracking.market.send()
        }
        pagerView.addPageView(majorIndexViewController)
        pagerView.addPageView(newsViewController)
        pagerView.addPageView(rankingViewController)
        pagerView.addPageView(domesticMarketViewController)
        pagerView.setPageChangeAction(this::pageChangeAction)

        headerView?.leftButtonTapped = { onClickShelfRegistrationButton() }
        headerView?.rightButtonTapped = { getCurrentController().onClickHeaderRightButton() }
    }

    override fun start() {
        super.start()

        // Returns to the last stored tab. getCurrentController's exhaustive when shows that every
        // tab has a map entry, so the ?: 0 only satisfies the nullable map lookup.
        pagerView.changePage(tabOrder[AppSetting.getInstance().marketTabIndex] ?: 0)
    }

    override fun stop() {
        super.stop()

        // Removes the tutorial tooltip when the screen stops, so it cannot stay over another tab's
        // screen.
        ViewService.instance.footerTabViewController?.removeDialog(TutorialViewController::class)
    }

    /**
     * The tab is saved first because the refresh calls, getCurrentController and showTutorial read
     * the stored value, not the page index. The tutorial is posted to the main looper so it runs
     * after this page change has finished.
     */
    fun pageChangeAction(index: Int) {
        mainSegment.select(index)
        mainSegment.selectedValue(MarketTabIndex::class)?.let {
            AppSetting.getInstance().marketTabIndex = it
        }

        refreshHeaderLeftButton()
        refreshHeaderRightButton()

        getCurrentController().start()
        Handler(Looper.getMainLooper()).post { showTutorial() }
    }

    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)
        isViewDidAppeared = true
    }

    private fun onClickShelfRegistrationButton() {
        showWatchListPopup()
    }

    /**
     * The when has no else because it covers all four tabs, so each stored tab maps to exactly one
     * sub-controller.
     */
    private fun getCurrentController(): MarketSubViewController {
        val index = AppSetting.getInstance().marketTabIndex
        val controller = when (index) {
            MarketTabIndex.INDEX -> {
                majorIndexViewController
            }
            MarketTabIndex.NEWS -> {
                newsViewController
            }
            MarketTabIndex.RANKING -> {
                rankingViewController
            }
            MarketTabIndex.DOMESTIC_MARKET -> {
                domesticMarketViewController
            }
        }
        return controller
    }

    /**
     * All four sub-controllers are set up, whichever tab is selected.
     */
    override fun setup() {
        majorIndexViewController.setup()
        newsViewController.setup()
        rankingViewController.setup()
        domesticMarketViewController.setup()
    }

    fun showWatchListPopup() {
        // The popover is anchored below the left button; without that button no popup is shown.
        val leftButton = headerView?.leftButton ?: return

        Tracking.rankingSelectList?.send()

        ViewService.instance.foregroundController?.let {
            it.addDialog(WatchListRegPopoverViewController::class) {
                it.setup(ViewUtils.centerBottomPoint(leftButton)) { index ->
                    Tracking.rankingRegistAll?.send()

                    ViewService.instance.foregroundController?.removeDialog()

                    val watchList = AppSetting.getInstance().watchListRecords
                    // The index from the popover is checked against the current watch-list size
                    // before it is used to look up a record.
                    if (index < watchList.count) {
                        showStockRegistrationScreen(watchList[index])
                    }
                }
            }
        }
    }

    /**
     * Takes stocks only from the ranking's MARKET or SBI display. Any other display type, such as
     * SECTOR, passes an empty list. Null codes become empty strings, while names are passed as
     * they are.
     */
    fun showStockRegistrationScreen(seclist: WatchListSyncAPIResponseData.SecList?) {
        val stockKeyList = when (rankingViewController.currentDisplayType) {
            RankingDisplayType.MARKET -> {
                rankingViewController.marketResultHandler.records.orEmpty()
                    .filter { it.isPrimaryMarket || it.isPTS }
                    .map { StockKey(it.productCode.orEmpty(), it.productName, it.exchangeCode.orEmpty()) }
            }
            RankingDisplayType.SBI -> {
                rankingViewController.sbiResultHandler.records.orEmpty()
                    .filter { it.isPrimaryMarket || it.isPTS }
                    .map { StockKey(it.productCode.orEmpty(), it.productName, it.exchangeCode.orEmpty()) }
            }
            else -> {
                emptyList()
            }
        }

        // A null seclist stores an empty list id.
        AppSetting.getInstance().watchListSelectedListId = seclist?.listId.orEmpty()
        ViewService.instance.addSubScreen(StockRegistrationViewController::class) {
            it.setData(stockKeyList, emptyList(), seclist)
        }
    }

    fun refreshHeaderLeftButton() {
        val index = AppSetting.getInstance().marketTabIndex

        // The button is hidden unless the ranking tab is shown and its display is not SECTOR. For
        // example, RANKING with MARKET gives false || false, so it is shown; NEWS gives true, so
        // it is hidden.
        headerView?.leftButtonHidden = index != MarketTabIndex.RANKING ||
            (index == MarketTabIndex.RANKING && rankingViewController.currentDisplayType == RankingDisplayType.SECTOR)
    }

    fun refreshHeaderRightButton() {
        val index = AppSetting.getInstance().marketTabIndex

        // The edit icon is used on the index tab and the update icon on other tabs, but the next
        // lines show the button only on the index and news tabs.
        val resId = if (index == MarketTabIndex.INDEX) R.drawable.icon_edit else R.drawable.update
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)

        headerView?.rightButtonHidden = index != MarketTabIndex.INDEX && index != MarketTabIndex.NEWS
        headerView?.rightButton?.setIconImage(bitmap)
    }

    fun showTutorial() {
        // Nothing is shown while the guide view setting is on.
        if (AppSetting.getInstance().isShowGuideView) return

        // The tooltip needs all of these: not already attached, view already appeared, major-index
        // tip not yet confirmed, and index tab selected.
        if (tutorialViewController.view.superview == null && isViewDidAppeared
            && !TutorialSetting.getInstance().isMajorIndexConfirmed && AppSetting.getInstance().marketTabIndex == MarketTabIndex.INDEX
        ) {
            (ViewService.instance.footerTabViewController?.foregroundController as? MarketViewController) ?: return
            val rightButton = headerView?.rightButton ?: return
            ViewService.instance.footerTabViewController?.let {
                it.addDialog(tutorialViewController, false) {
                    it.setup(
                        rightButton,
                        message = AppMessage.getInstance().get("I_0018"),
                        alignment = ToolTip.Alignment.right
                    ) {
                        // Confirming the tip sets the flag that the check above reads, so the
                        // tooltip is not shown again.
                        TutorialSetting.getInstance().setMajorIndexConfirmed(true)
                    }
                }
            }
        }
    }

    /**
     * Re-enables the left button after a sync only if the ranking controller last allowed
     * registration.
     */
    override fun onWatchListSyncCompleted() {
        headerView?.leftButton?.isEnabled = isRegistrationEnabled && SharedData.getInstance().isWatchListSaved
    }

    /**
     * The current sub-controller handles back first. If it is not a BaseViewController, goBack is
     * called on null and the base class handles the press.
     */
    override fun goBack(): Boolean {

        val controller = getCurrentController() as? BaseViewController
        if (controller?.goBack().check) return true

        return super.goBack()
    }
}
