/*
 * Shows a stock's shareholder-incentive page in a framed web view, taking the stock code from the
 * provider that the stock-info parent sets. Both setup and clear store the page URL in reservedUrl
 * for the base class to load, and that URL is null while no stock key is available.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.incentives

import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController

class IncentivesViewController : FrameWebViewController(), StockInfoSubViewController {

    // override
    override var stockKeyProvider: StockKeyProvider? = null

    /**
     * Ends with the query parameter name, so appending the code completes the URL; code 1234 gives
     * "...stockShareholderApp.do?ipm_product_code=1234".
     */
    private val webViewLink =  AppEnvironment.instance.incentivesBaseURL + "/smweb/price/" + "stockShareholderApp.do?ipm_product_code="

    val stockKey: StockKey?
        get() = stockKeyProvider?.stockKey

    private val contentUrl: String?
        get() {
            val stockKey = stockKey
            return stockKey?.let {
                val code = it.code
                return webViewLink + code
            }
        }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Pad the web view frame by 10dp on the left, top and right
        val it = DeviceUtils.toPx(context, 10)
        webViewFrame.setPadding(it, it, it, 0)
    }


    override fun setupIFISLink() {}

    override fun clear() {
        super.clear()
        reservedUrl = contentUrl
    }

    override fun setup() {
        reservedUrl = contentUrl
    }

}
