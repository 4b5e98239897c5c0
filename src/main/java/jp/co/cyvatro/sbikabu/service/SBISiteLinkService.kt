/*
 * Opens account pages of the brokerage site from the app, either in a full-screen web view or in
 * an outside app through OSUtils. Each public entry point first calls SiteLinkParamAPI for a link
 * parameter, and the response is sent on as the parm query item. Login history takes a longer
 * chain: StaticInfoAPI returns a text table, createLoadURL picks the line for the logged-in branch
 * code, and that site replaces %site% in the configured URL. Only then is the link parameter
 * fetched, URL-encoded and appended, and the result is opened by openSSOWebTo. No state is kept
 * between calls, and every request shows a screen indicator from ViewService.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.URLRequest
import corelib.ios.components
import corelib.ios.hasPrefix
import corelib.util.OSUtils
import corelib.util.QueryUtils
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.SiteLinkParamAPI
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController

object SBISiteLinkService {
    /**
     * Exposes the object itself, so callers going through instance and callers using the object
     * directly reach the same singleton.
     */
    val instance = this

    /**
     * 入出金・振替画面を表示する
     */
    fun showMoneyTransfer() {
        Tracking.toInout.send()
        // 入出金URL取得API送信
        val api = SiteLinkParamAPI()
        api.indicator = ViewService.getInstance().showScreenIndicator()
        // The web view sub-screen is added as soon as the call succeeds, but the page is set up
        // and loaded only when urlParam is non-null.
        api.execute {
            val webViewController: FullScreenWebViewController? = ViewService.getInstance().addSubScreen(FullScreenWebViewController::class)

            val param = it.urlParam
            param?.let {
                webViewController?.setup("入出金・振替", "MoneyTransfer")

                // The request is a POST to the sp_switchnavi path under moneyTransferBaseURL,
                // carrying page, SwitchFromSite and the fetched parameter as parm.
                val request: URLRequest? =
                    URLRequestBuilder()
                        .url("${AppEnvironment.getInstance().moneyTransferBaseURL}/sp_switchnavi")
                        .queryItem("page", "SP_Banking")
                        .queryItem("SwitchFromSite", "switch-site.example")
                        .queryItem("parm", param)
                        .build(URLRequestBuilder.HttpMethod.POST)
                webViewController?.loadRequest(request)
            }
        }

    }

    /**
     * テーマ投資履歴を表示する
     */
    fun showThemePerformance() {
        // テーマ投資履歴URL取得API送信
        val api = SiteLinkParamAPI()
        api.indicator = ViewService.getInstance().showScreenIndicator()
        api.execute {
            val webViewController: FullScreenWebViewController? = ViewService.getInstance().addSubScreen(FullScreenWebViewController::class)

            val param = it.urlParam
            param?.let {
                // Tracking is sent only once a link parameter has arrived, whereas
                // showMoneyTransfer tracks before its API call.
                Tracking.themeInvestmentHistory.send()

                webViewController?.setup("テーマ投資履歴")

                // Unlike the money transfer link, both the base URL and SwitchFromSite come from
                // AppEnvironment, and four extra Param items are added.
                val request: URLRequest? =
                    URLRequestBuilder()
                        .url(AppEnvironment.getInstance().themePerformanceURL)
                        .queryItem("page", "History")
                        .queryItem("SwitchFromSite", AppEnvironment.getInstance().themePerformanceSwitchFromSite)
                        .queryItem("parm", param)
                        .queryItem("Param1", "account")
                        .queryItem("Param2", "themeInvest")
                        .queryItem("Param3", "orderHistory")
                        .queryItem("Param4", "kabuapli")
                        .build(URLRequestBuilder.HttpMethod.POST)
                webViewController?.loadRequest(request)
            }

        }
    }

    /**
     * ログイン履歴を表示する
     */
    fun showLoginHistory() {
        requestStaticInfo(AppEnvironment.getInstance().loginHistoryUrl)
    }

    /**
     * Looks up the site for the user's branch, then continues with urlStr after that site has been
     * substituted for the first %site% in it.
     */
    private fun requestStaticInfo(urlStr: String) {
        val api = StaticInfoAPI()
        api.code = StaticInfoAPI.Code.shopcountryDiscrimination
        api.indicator = ViewService.getInstance().showScreenIndicator()
        api.execute {
            val loadedURL = createLoadURL(it.text)
            // When no site is found, %site% is replaced with an empty string and the chain still
            // goes on to getRSWCode.
            val url = urlStr.replaceFirst("%site%", loadedURL ?: "")
            getRSWCode(url)
        }.onError { response, _ ->
            if (response?.result != MTSResponse.ResultStatus.LENGTH_ERROR && response != null) {
                ErrorHandlingStatus.FINISHED
            } else {
                ErrorHandlingStatus.CONTINUING
            }
        }
    }

    /**
     * Fetches a fresh link parameter and appends it, URL-encoded, directly to the end of url with
     * no separator added. Nothing is opened when urlParam is null.
     */
    private fun getRSWCode(url: String) {
        // サイトリンク用パラメータ取得API送信
        val api = SiteLinkParamAPI()
        api.indicator = ViewService.getInstance().showScreenIndicator()
        api.execute {
            it.urlParam?.let {urlParam ->
                openSSOWebTo(url + QueryUtils.urlEncode(urlParam))
            }
        }
    }

    private fun createLoadURL(text: String?): String? {
        return text?.let { sourceString ->
            SharedData.getInstance().loginInfo?.butenCode?.let { butenCode ->
                val holder = "$butenCode="
                sourceString.components("\n").find {
                    it.hasPrefix(holder)
                }?.components(holder)?.lastOrNull()?.let { urlString ->
                    if (urlString.isBlank()) {
                        // These return statements leave createLoadURL itself, not just the
                        // enclosing let block.
                        return null
                    } else {
                        return if (urlString.contains("?")) {
                            urlString.components("?").firstOrNull() ?: urlString
                        } else {
                            urlString
                        }
                    }

                }
            }

        }
    }

    /**
     * Hands the URL to OSUtils.openUrl, so no web view, title setup or tracking is involved.
     */
    fun openSSOWebTo(loadUrl: String) {
        OSUtils.openUrl(loadUrl)
    }
}
