/*
 * Loads a POST request into the page controller once a site-link parameter response arrives. The
 * request targets the URL given at construction and carries a fixed set of query items. The
 * response's urlParam is added as the RSW item.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.api.mts.SiteLinkParamResponse
import jp.co.cyvatro.sbikabu.view.common.webview.PageWebViewController

class ShowStockScreeningSiteLinkHandler(private val url : String, private val pageController : PageWebViewController?) : Function1<SiteLinkParamResponse, Unit> {
    override fun invoke(response: SiteLinkParamResponse) {
        // A response without urlParam builds and sends nothing.
        response.urlParam?.let { urlParam ->
            val request = URLRequestBuilder()
                    .url(url)
                    .queryItem("_PageID", "WPLETlgR001Rlgn20")
                    .queryItem("_DataStoreID", "DSWPLETlgR001Control")
                    .queryItem("_ControlID", "WPLETlgR001Control")
                    .queryItem("ACT_login", "")
                    .queryItem("allPrmFlg", "on")
                    .queryItem("page_from", "3")
                    .queryItem("getFlg", "on")
                    .queryItem("_ReturnPageInfo", "WPLETsqR001Control/DefaultPID/DefaultAID/DSWPLETsqR001Control")
                    .queryItem("refinitiv_page_from", "08")
                    .queryItem("RSW", urlParam)
                    .queryItem("OutSide", "on")
                    .build(URLRequestBuilder.HttpMethod.POST)
            // With a null pageController, the request is built but never loaded, and no error is
            // raised.
            pageController?.loadRequest(request)
        }
    }
}
