/*
 * Decides how a URL requested inside the stock screening page is handled. A URL containing the PDF
 * suffix opens in a newly added PdfViewController, titled through ShowStockScreeningPdfSetup. Any
 * other URL goes to the web view bridge along with a callback that opens a stock's information
 * screen.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.webview.PageWebViewController
import jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController

class ShowStockScreeningRequestHandler(
        private val searchController: StockSearchViewController,
        val pageController: PageWebViewController?)
        : Function1<String, Boolean> {

    override fun invoke(request: String) : Boolean {
        // PDF links open in a separate viewer instead of the screening page
        if (request.contains(AppEnvironment.instance.pdfURLSuffix)) {
            // If addSubScreen returns null, the PDF is not loaded, but false is still returned.
            ViewService.instance.addSubScreen(PdfViewController::class, prepare = ShowStockScreeningPdfSetup(this))?.loadRequest(URLRequestBuilder().url(request).build())
            return false
        }
        // The bridge's Boolean result is returned unchanged.
        return searchController.webViewBridge.parseStockInfoRequest(request, ShowStockScreeningStockInfoRequest(searchController))
    }
}
