/*
 * Shows the earnings news page in a web view. The URL is ifisURL plus "&sa=consNews", and it is
 * stored in reservedUrl both in setup and after each clear, so the page can load again. The header
 * title comes from the cached MarketViewController's header.
 */
package jp.co.cyvatro.sbikabu.view.market.news

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.news.NewsListControllerProtocol

/**
 * マーケットニュース -> 業績
 */
class MarketNewsPerformanceViewController : FrameWebViewController() , NewsListControllerProtocol {
    override val headerTitle: String? get() {
        val c = ViewControllerCache.get(MarketViewController::class)
        return c.headerView?.title
    }

    private val contentUrl: String get() = "${AppEnvironment.getInstance().ifisURL}&sa=consNews"

    /**
     * Left empty: there is no refreshing indicator to reset here.
     */
    override fun clearRefreshingIndicator() {
    }

    override fun clear() {
        super.clear()
        reservedUrl = contentUrl
    }

    override fun setup() {
        super.setup()
        reservedUrl = contentUrl
    }
}
