/*
 * Shows a stock's performance report in a framed web view, built from the IFIS base URL plus the
 * stock code. The URL is stored in reservedUrl on both setup and clear, and the header title comes
 * from the cached stock-info screen's header view.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.performance

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController

class StockPerformanceViewController : FrameWebViewController(), StockInfoSubViewController {

    override var stockKeyProvider: StockKeyProvider? = null

    private val contentUrl: String
        get() {
            // With no provider or key the code is empty, so the URL still forms but ends in
            // "bcode=".
            val code = stockKeyProvider?.stockKey?.code ?: ""
            return (AppEnvironment.instance.ifisURL
                    + "&sa=report_performance&bcode="
                    + code)
        }

    override val headerTitle: String?
        get() {
            return ViewControllerCache.get(StockInfoViewController::class).headerView?.title
        }


    override fun clear() {
        super.clear()
        reservedUrl = contentUrl
    }

    override fun setup() {
        reservedUrl = contentUrl
    }

}
