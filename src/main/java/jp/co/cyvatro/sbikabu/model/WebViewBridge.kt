/*
 * Interprets URLs sent from a web view: WebViewLinkService.analyze splits each into a method name
 * and parameters, and matching ones become a page title or a request to open stock information.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.components
import corelib.ios.safeGet

import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.service.WebViewLinkService

import unnamed.Formatter

class WebViewBridge {

    /**
     * Returns null unless the method is setWebViewTitle with a first parameter; that parameter is
     * split on spaces, so "Name 12" gives Name followed by the formatted 12 and 件 in parentheses.
     */
    fun getTitle(url: String): String? {
        val analyzedData = WebViewLinkService.analyze(url)
        var title: String? = null

        if (analyzedData != null) {
            val mainParamString = analyzedData.params.firstOrNull()
            if (analyzedData.methodName == "setWebViewTitle" && mainParamString != null) {
                val splitParams = mainParamString.components(" ")

                title = splitParams.firstOrNull() ?: ""

                splitParams.safeGet(1)?.let { countString ->
                    title += "(${Formatter.number(countString)}件)"
                }
            }
        }

        return title
    }

    /**
     * Returns false for any stock-info URL, even one missing code or market, and true otherwise;
     * the saved tab index is kept when findByString returns null.
     */
    fun parseStockInfoRequest(url: String, showStockInfo: (StockKey) -> Unit): Boolean {
        val analyzedData = WebViewLinkService.analyze(url)
        if (analyzedData != null && analyzedData.methodName == WebViewLinkService.stockInfoMethodName) {
            val code = analyzedData.params.safeGet(0) ?: return false
            val market = analyzedData.params.safeGet(1) ?: return false
            val stockKey = StockKey(code, market = market)

            AppSetting.instance.issueInfoTabIndex =
                StockInfoTabIndex.findByString(analyzedData.params.safeGet(2)) ?: AppSetting.instance.issueInfoTabIndex

            showStockInfo(stockKey)
            return false
        }
        return true
    }
}
