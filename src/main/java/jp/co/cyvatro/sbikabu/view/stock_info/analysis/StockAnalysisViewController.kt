/*
 * Shows a web page for the current stock in a framed web view and takes its header title from the
 * cached stock-info screen.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.analysis

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class StockAnalysisViewController : FrameWebViewController(), StockInfoSubViewController {

    override var stockKeyProvider: StockKeyProvider? = null

    /**
     * Rebuilt on every read from the provider's current key; with no provider or key, the bcode
     * value is left empty.
     */
    private val contentUrl: String
        get() = AppEnvironment.instance.ifisURL + "&sa=report_zaimu&bcode=" + (stockKeyProvider?.stockKey?.code ?: "")

    override val headerTitle: String?
        get() {
            val controller = ViewControllerCache.get(StockInfoViewController::class)
            return controller.headerView?.title
        }

    override fun clear() {
        super.clear()
        // After the base clear, the URL is reserved again so the next load targets the current
        // stock.
        reservedUrl = contentUrl
    }

    override fun setup() {
        reservedUrl = contentUrl
    }
}
