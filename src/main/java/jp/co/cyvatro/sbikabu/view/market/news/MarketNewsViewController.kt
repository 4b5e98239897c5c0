/*
 * Hosts six market news tabs under a segment control, swapping the chosen tab's controller view
 * into a frame. The chosen tab is saved in AppSetting.newsTabIndex, and currentTabIndex and
 * currentController read it back. setup prepares every child controller. viewDidLoad wires the
 * segments and configures the list tabs. start restores the saved tab, and pageChangeAction
 * handles every later switch.
 */
package jp.co.cyvatro.sbikabu.view.market.news

import android.widget.FrameLayout
import butterknife.BindView
import corelib.ios.removeFromSuperview
import corelib.ui.SegmentButtons
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.MarketNewsTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentMarketNewsBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController
import jp.co.cyvatro.sbikabu.view.market.MarketSubViewController
import jp.co.cyvatro.sbikabu.view.news.NewsListControllerProtocol
import jp.co.cyvatro.sbikabu.view.news.NewsListViewController

/**
 * マーケット -> マーケットニュース
 */
class MarketNewsViewController : BaseViewController(), MarketSubViewController {
    /**
     * Only the four list tabs have API codes; PERFORMANCE and DISCLOSURE are web pages and are
     * absent from this map.
     */
    val apiInputCategoryCode: Map<MarketNewsTabIndex, String> = mapOf(
            MarketNewsTabIndex.SUMMARY to "ALL",
            MarketNewsTabIndex.DOMESTIC to "DMC",
            MarketNewsTabIndex.OVERSEAS to "FMC",
            MarketNewsTabIndex.ISSUE to "HST"
    )

    val titleTabList: Map<MarketNewsTabIndex, String> = mapOf(
            MarketNewsTabIndex.SUMMARY to "サマリー",
            MarketNewsTabIndex.DOMESTIC to "国内市況",
            MarketNewsTabIndex.OVERSEAS to "海外市況",
            MarketNewsTabIndex.ISSUE to "注目銘柄"
    )

    /**
     * Maps each tab to its segment position, which start uses to turn the saved tab into an index;
     * for example, PERFORMANCE becomes 3.
     */
    val tabOrder: Map<MarketNewsTabIndex, Int> = mapOf(
            MarketNewsTabIndex.SUMMARY to 0,
            MarketNewsTabIndex.DOMESTIC to 1,
            MarketNewsTabIndex.OVERSEAS to 2,
            MarketNewsTabIndex.PERFORMANCE to 3,
            MarketNewsTabIndex.ISSUE to 4,
            MarketNewsTabIndex.DISCLOSURE to 5
    )

    /**
     * One controller per tab is created with this controller and reused for its whole lifetime.
     * The four list tabs share a class and differ only by the category code and title set in
     * viewDidLoad.
     */
    val controllers: Map<MarketNewsTabIndex, NewsListControllerProtocol> = mapOf(
            MarketNewsTabIndex.SUMMARY to NewsListViewController(),
            MarketNewsTabIndex.DOMESTIC to NewsListViewController(),
            MarketNewsTabIndex.OVERSEAS to NewsListViewController(),
            MarketNewsTabIndex.PERFORMANCE to MarketNewsPerformanceViewController(),
            MarketNewsTabIndex.ISSUE to NewsListViewController(),
            MarketNewsTabIndex.DISCLOSURE to MarketNewsDisclosureViewController()
    )

    @BindView(R.id.news_table_frame_view) lateinit var contentFrame: FrameLayout
    @BindView(R.id.news_type_segment) lateinit var segments: SegmentButtons

    /**
     * Reads the stored setting on every access, so it follows whatever pageChangeAction last
     * saved.
     */
    val currentTabIndex: MarketNewsTabIndex get() = AppSetting.getInstance().newsTabIndex

    val currentController: NewsListControllerProtocol? get() = controllers[currentTabIndex]

    // 初期化
    override fun setup() {
        controllers.forEach { it.value.setup() }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentMarketNewsBinding>()?.apply {
            controller = this@MarketNewsViewController
        }

        segments.setEnumValues(MarketNewsTabIndex.values())
        segments.onSelected(MarketNewsTabIndex::class) { _, index ->
            pageChangeAction(index)
            Tracking.market.send()
        }

        controllers.forEach {
            val tab = it.key
            // Web page tabs are skipped because they build their own URLs.
            val controller = it.value as? NewsListViewController ?: return@forEach
            controller.categoryCode = apiInputCategoryCode[tab]
            controller.detailNewsFixedTitle = titleTabList[tab]
        }
    }

    override fun start() {
        super.start()
        // Falls back to position 0 (SUMMARY) if the saved tab has no entry in tabOrder.
        pageChangeAction(tabOrder[AppSetting.getInstance().newsTabIndex] ?: 0)
    }

    override fun stop() {
        super.stop()
        // Clears the indicators of all tabs, not just the visible one.
        controllers.forEach { it.value.clearRefreshingIndicator() }
    }

    fun pageChangeAction(index: Int) {
        segments.select(index)
        // Saves the value the segment now shows; if selectedValue is null, the saved tab stays
        // unchanged.
        segments.selectedValue(MarketNewsTabIndex::class)?.let { AppSetting.getInstance().newsTabIndex = it }
        // Detaches every tab's view first, so the frame ends up holding only the new tab's view.
        controllers.forEach { it.value.view?.removeFromSuperview() }
        currentController?.run {
            contentFrame.addView(view)
            start()
        }
    }

    override fun onClickHeaderRightButton() {
        // Only the visible tab is reloaded.
        currentController?.reload(true)
    }

    override fun goBack(): Boolean {
        val controller = currentController
        // For web tabs, back first moves through the page's own history; the default handling runs
        // only when the page cannot go back.
        if (controller is FrameWebViewController) {
            if (controller.goBack()) {
                return true
            }
        }
        return super.goBack()
    }
}
