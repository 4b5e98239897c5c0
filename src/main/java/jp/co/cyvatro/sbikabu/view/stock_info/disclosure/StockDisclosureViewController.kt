/*
 * Shows the timely-disclosure web page for the current stock. The URL joins the environment's base
 * URL with the stock code and is handed to the inherited reservedUrl by both setup and clear.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.disclosure

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

/**
 * 適時開示
 */
class StockDisclosureViewController : FrameWebViewController(), StockInfoSubViewController {

    override var stockKeyProvider : StockKeyProvider? = null

    /**
     * Recomputed on every read, so it always follows the current stockKeyProvider; with no
     * provider or key, the bcode parameter is left empty.
     */
    private val contentUrl : String
        get() = AppEnvironment.instance.ifisURL + "&sa=report_disclose&bcode=" + stockKeyProvider?.stockKey?.code.orEmpty()

    override val headerTitle: String? get() {
        // The title comes from the cached StockInfoViewController's header.
        val vc = ViewControllerCache.get(StockInfoViewController::class)
        // Null when the cached StockInfoViewController has no header view.
        return vc.headerView?.title
    }

    override fun clear() {
        super.clear()
        // Assigned after super.clear() so the page is reserved again for the current stock.
        reservedUrl = contentUrl
    }

    override fun setup() {
        reservedUrl = contentUrl
    }
}
