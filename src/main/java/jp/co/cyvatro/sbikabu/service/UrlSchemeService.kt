/*
 * Handles URIs that arrive with an Intent. Every URI first has its utm_campaign and utm_content
 * values saved into SharedData. A code query parameter is then parsed into a StockKey. When logged
 * in, sub windows are closed and the stock is opened right away. Otherwise opening the stock is
 * queued as the after-login step, and sub screens are cleared.
 */
package jp.co.cyvatro.sbikabu.service

import android.content.Intent
import android.net.Uri

import corelib.ios.safeGet

import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController

object UrlSchemeService {

    /**
     * Returns the object itself.
     */
    val instance: UrlSchemeService
        get() = this

    /**
     * IntentのURIをチェックする
     */
    fun check(intent: Intent?) {
        val uri = intent?.data ?: return
        check(uri)
    }

    private fun check(uri: Uri) {
        // キャンペーンパラメータを保存
        SharedData.getInstance().utmCampaign = uri.getQueryParameter("utm_campaign")
        SharedData.getInstance().utmContent = uri.getQueryParameter("utm_content")

        // Stock情報を取得、無い場合は何もしない
        val stockKey = extractStockKey(uri) ?: return

        val isLogin = SharedData.getInstance().isLogin
        if (isLogin) {
            ViewService.getInstance().removeAllSubWindows()
            showStockInfo(stockKey)
        } else {
            // ログイン後に銘柄情報を開く
            LoginService.getInstance().afterLoginProcess = {
                showStockInfo(stockKey)
            }
            ViewService.getInstance().removeAllSubScreen()
        }
    }

    fun showStockInfo(stockKey: StockKey) {
        ViewService.getInstance().removeAllSubScreen()
        // The stock search screen is set as the footer screen and then asked to open the stock
        // from the key.
        val  stockSearchViewController = ViewService.getInstance().setFooterScreen(StockSearchViewController::class)
        stockSearchViewController.startCheckStockInfoByUrlScheme(stockKey)
    }

    private fun extractStockKey(uri: Uri): StockKey? {
        val code = uri.getQueryParameter("code") ?: return null
        // The code is read as stock.market. For example, "AAAA.BB" splits into stock "AAAA" and
        // market text "BB".
        val codes = code.split(".")
        val stockCode = codes.safeGet(0)
        // With a null or empty stock code, no key is made and check opens nothing.
        if (stockCode.isNullOrEmpty()) {
            return null
        }
        // When the market text does not map to a MarketType, the key is built with an empty market
        // string instead.
        val marketType = MarketType.lookupBy(codes.safeGet(1))
        if (marketType != null) {
            return StockKey.create(stockCode, null, marketType)
        }
        return StockKey.create(stockCode, market = "")
    }

}
