package jp.co.cyvatro.sbikabu.jobs

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.AbsListView
import corelib.ui.SmartButton
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.webview.PageWebViewController
import jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController
import jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverViewController
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL

/** The search tab: stocks by keyword or code, the stocks viewed before, the search pages and the schedule PDF. */
class SearchTabTest : AppTest() {
    private lateinit var tabs: FooterTabViewController

    /** The list inside a table view, as a person scrolls and taps it. */

    /** The texts of a table's rows, top first. */
    private fun rowTexts(table: View): List<String> = rows(table)!!.let { l -> (0 until l.childCount).map { visibleTexts(l.getChildAt(it)).joinToString(" ") } }

    private fun tapRow(table: View, row: Int) {
        settle()
        rows(table)!!.run { performItemClick(getChildAt(row), row, getItemIdAtPosition(row)) }
    }

    /** Waits while a screen change runs (the app ignores taps meanwhile, as a person would wait). */

    /** The screen in front: a sub screen, else the footer tab's top screen. */
    private fun front(): BaseViewController? = ViewService.foregroundController.let { if (it is FooterTabViewController) it.foregroundController else it }

    private inline fun <reified T : BaseViewController> waitForFront(): T {
        waitFor(T::class.simpleName!!) { front() is T && ViewService.isEnableTransition }
        return front() as T
    }

    /** Logs in and taps the search footer tab. */
    private fun openSearch(): StockSearchViewController {
        launch()
        tabs = logIn()
        tabs.view.findViewById<View>(R.id.stock_search_button).performClick()
        return waitForFront()
    }

    /** Types [word] and taps the search button. */
    private fun search(search: StockSearchViewController, word: String) {
        search.searchTextField.editText.setText(word)
        search.view.findViewById<View>(R.id.search_button).performClick()
    }

    /** The buttons under the search field, as the layout binds them: incentives, themes, schedule, screening, chartfolio. */
    private fun tapPageButton(search: StockSearchViewController, index: Int) {
        fun buttons(v: View): List<View> = if (v is SmartButton) listOf(v) else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }.orEmpty()
        buttons(search.view).filter { it.id != R.id.search_button }[index].performClick()
    }

    /** A web page's link tapped: the page's web view asks its client whether to load it; true when the app took it. */
    private fun tapLink(page: PageWebViewController, url: String): Boolean {
        val web = page.webView!!
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        return web.webViewClient.shouldOverrideUrlLoading(web, request)
    }

    /** The system's download service: fetches the latest enqueued file from the stand-in server and reports it done. */
    private fun completeDownload(ok: Boolean = true): String {
        val dm = MainActivity.instance.getSystemService(DownloadManager::class.java)
        @Suppress("UNCHECKED_CAST") // the shadow keeps its queue by id; the latest is the one the app waits for
        val queue = ShadowDownloadManager::class.java.getDeclaredField("requestMap").apply { isAccessible = true }.get(null) as Map<Long, DownloadManager.Request>
        val id = queue.keys.max()
        val request = shadowOf(shadowOf(dm).getRequest(id))
        val url = request.uri.toString()
        request.status = if (ok) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
        if (ok) {
            val bytes = URL(url).openStream().use { it.readBytes() }
            shadowOf(MainActivity.instance.contentResolver).registerInputStream(dm.getUriForDownloadedFile(id), ByteArrayInputStream(bytes))
        }
        MainActivity.instance.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        return url
    }

    /** Typing shows suggestions, the search lists every match, a row opens in stock info. */
    @Test
    fun keywordSearchListsStocksAndOpensOne() {
        val search = openSearch()
        search.searchTextField.editText.setText("グループ")
        waitFor("suggestions") { visibleTexts().count { it.contains("グループ") } >= 2 }
        search.view.findViewById<View>(R.id.search_button).performClick()
        val table = search.searchResultTableView
        waitFor("results") { rows(table)?.childCount == 2 }
        screenshot("search-results")
        val texts = rowTexts(table)
        assertTrue(texts.toString(), texts[0].contains("ソニーグループ") && texts[1].contains("楽天グループ"))
        tapRow(table, 0)
        val info = waitForFront<StockInfoViewController>()
        assertEquals("6758", info.stockKey?.code)
        waitFor("the stock's price") { info.headerView?.title?.contains("ソニーグループ") == true }
    }

    /** A suggestion tapped while typing a code opens that stock. */
    @Test
    fun suggestionOpensTheStock() {
        val search = openSearch()
        search.searchTextField.editText.setText("72")
        val popover = ViewControllerCache.get(SuggestPopoverViewController::class)
        waitFor("the suggestion") { rows(popover.suggestTableView)?.childCount == 1 }
        assertTrue(rowTexts(popover.suggestTableView)[0].contains("トヨタ自動車"))
        tapRow(popover.suggestTableView, 0)
        assertEquals("7203", waitForFront<StockInfoViewController>().stockKey?.code)
    }

    /** An empty keyword is not sent; a word nothing matches lists no rows. */
    @Test
    fun emptyOrUnmatchedKeywordListsNothing() {
        val search = openSearch()
        search(search, "")
        assertEquals(AppMessage.instance.get("E_0018"), ShadowToast.getTextOfLatestToast())
        assertTrue(search.historyTableView.isShown)
        search(search, "存在しない")
        waitFor("the empty result") { search.searchResultTableView.isShown }
        assertEquals(0, rows(search.searchResultTableView)!!.count)
        assertFalse(search.historyTableView.isShown)
    }

    /** A result switched to PTS opens only after F1116 finds it traded there; this one is not. */
    @Test
    fun resultSwitchedToPtsIsCheckedFirst() {
        val search = openSearch()
        search(search, "7203")
        val table = search.searchResultTableView
        waitFor("the result") { rows(table)?.childCount == 1 }
        settle()
        rows(table)!!.getChildAt(0).findViewById<View>(R.id.market_button).performClick()
        val dialog = ViewControllerCache.get(SelectionDialogViewController::class)
        waitFor("the market list") { rows(dialog.tableView)?.childCount == 2 }
        tapRow(dialog.tableView, 1)
        waitFor("PTS chosen") { rowTexts(table)[0].contains("PTS") }
        tapRow(table, 0)
        waitFor("the PTS check") { ShadowToast.getTextOfLatestToast() == AppMessage.instance.get("E_0044") }
        assertTrue(front() is StockSearchViewController)
    }

    /** Stocks opened by code come back in the history, newest first; the search tab clears the search; a row reopens a stock. */
    @Test
    fun viewedStocksListNewestFirstAndReopen() {
        val search = openSearch()
        for (code in listOf("7203", "6758")) {
            search(search, code)
            waitFor("the result for $code") { rows(search.searchResultTableView)?.childCount == 1 && rowTexts(search.searchResultTableView)[0].contains(code) }
            tapRow(search.searchResultTableView, 0)
            val info = waitForFront<StockInfoViewController>()
            waitFor("$code shown") { info.headerView?.title?.contains(code) == true }
            // its quote's reply puts it in the history
            waitFor("$code in the history") { AppSetting.instance.watchHistoryList.firstOrNull()?.code == code }
            info.headerView!!.leftButton.performClick()
            waitForFront<StockSearchViewController>()
        }
        tabs.view.findViewById<View>(R.id.stock_search_button).performClick()
        waitFor("the history") { search.historyTableView.isShown && (rows(search.historyTableView)?.childCount ?: 0) >= 2 }
        assertFalse(search.searchResultTableView.isShown)
        assertEquals("", search.searchTextField.text.orEmpty())
        val texts = rowTexts(search.historyTableView)
        assertTrue(texts.toString(), texts[0].contains("6758ソニーグループ") && texts[1].contains("7203トヨタ自動車"))
        tapRow(search.historyTableView, 1)
        assertEquals("7203", waitForFront<StockInfoViewController>().stockKey?.code)
    }

    /** Screening opens the broker's page logged in (F1132's parameter), its stock links open stock info, its PDF links the PDF view. */
    @Test
    fun screeningPageOpensStocksAndPdfs() {
        val search = openSearch()
        tapPageButton(search, 3)
        val page = waitForFront<PageWebViewController>()
        assertEquals("スクリーニング", page.headerView?.title)
        waitFor("the logged-in page request") { page.request?.httpBody != null }
        val body = String(page.request!!.httpBody!!)
        assertTrue(body, body.contains("RSW=") && body.contains("1234567"))
        assertTrue(page.request!!.url.startsWith("https://www.broker.example/ETGate"))
        assertFalse(tapLink(page, "https://www.broker.example/ETGate/?page=2"))
        assertTrue(tapLink(page, "hyperkabu2://stockInfo?9432&TKY"))
        val info = waitForFront<StockInfoViewController>()
        assertEquals("9432", info.stockKey?.code)
        info.headerView!!.leftButton.performClick()
        assertTrue(waitForFront<PageWebViewController>() === page)
        assertTrue(tapLink(page, "https://www.broker.example/ETGate/screening_guide.pdf"))
        val pdf = waitForFront<PdfViewController>()
        assertEquals("スクリーニング", pdf.headerView?.title)
        assertTrue(completeDownload().endsWith("screening_guide.pdf"))
        assertEquals(1, pdf.pdfView.pageCount)
    }

    /** The earnings schedule PDF is downloaded from the broker and shown. */
    @Test
    fun scheduleSearchShowsThePdf() {
        val search = openSearch()
        tapPageButton(search, 2)
        val pdf = waitForFront<PdfViewController>()
        assertEquals("決算スケジュール検索", pdf.headerView?.title)
        assertEquals("https://www.broker.example/ETGate/kessan_schedule.pdf", completeDownload())
        assertEquals(1, pdf.pdfView.pageCount)
        screenshot("schedule-pdf")
    }

    /** A failed download shows the communication error (with a reload button) and no page. */
    @Test
    fun failedScheduleDownloadOffersReload() {
        val search = openSearch()
        tapPageButton(search, 2)
        val pdf = waitForFront<PdfViewController>()
        completeDownload(ok = false)
        waitFor("the error") { alertText()?.contains(AppMessage.instance.get("E_0002")) == true }
        assertEquals(0, pdf.pdfView.pageCount)
    }

    /** The chartfolio page loads, and its stock links open stock info. */
    @Test
    fun chartfolioPageOpensStocks() {
        val search = openSearch()
        tapPageButton(search, 4)
        val page = waitForFront<PageWebViewController>()
        assertEquals("チャート形状", page.headerView?.title)
        assertTrue(shadowOf(page.webView).lastLoadedUrl.contains("chartfolio"))
        assertTrue(tapLink(page, "hyperkabu2://stockInfo?8306&TKY"))
        assertEquals("8306", waitForFront<StockInfoViewController>().stockKey?.code)
    }

    /** The incentive search button opens the broker's shareholder-incentive search page; its 戻る goes back to the search. */
    @Test
    fun incentiveSearchOpensItsPage() {
        val search = openSearch()
        tapPageButton(search, 0)
        val page = waitForFront<PageWebViewController>()
        assertEquals("株主優待から探す", page.headerView?.title)
        assertTrue(shadowOf(page.webView).lastLoadedUrl.endsWith("/smweb/price/stockShareholderSearchApp.do"))
        assertTrue(page.headerView!!.leftButton.isShown)
        screenshot("search-web-page")
        assertTrue(tapLink(page, "hyperkabu2://stockInfo?4755&TKY"))
        val info = waitForFront<StockInfoViewController>()
        assertEquals("4755", info.stockKey?.code)
        info.headerView!!.leftButton.performClick()
        assertTrue(waitForFront<PageWebViewController>() === page)
        page.headerView!!.leftButton.performClick()
        assertTrue(waitForFront<StockSearchViewController>() === search)
    }

    private val theme = """{"theme_id":"101","theme_name":"通信インフラ","theme_set_yyyymm":"202612","theme_course":3,""" +
        """"theme_buy_amount":30000,"exchange_code":"TKY","stock_sec_code_01":"9432","quantity_01":100,"stock_sec_code_02":"8306","quantity_02":10}"""

    /** A theme picked on the theme page opens the theme investment input (ThemeInvestmentTest goes on from there). */
    @Test
    fun themeSearchLeadsToThemeInvestment() {
        val search = openSearch()
        tapPageButton(search, 1)
        val page = waitForFront<PageWebViewController>()
        assertEquals("テーマから探す", page.headerView?.title)
        assertTrue(tapLink(page, "hyperkabu2://themeInvestment?" + Uri.encode(theme)))
        waitForFront<InvestmentInputViewController>()
        assertTrue(ViewService.foregroundController is InvestmentInputViewController)
    }

    /** A theme link whose data fails the checks opens no investment screen. */
    @Test
    fun invalidThemeOpensNothing() {
        val search = openSearch()
        tapPageButton(search, 1)
        val page = waitForFront<PageWebViewController>()
        tapLink(page, "hyperkabu2://themeInvestment?" + Uri.encode(theme.replace("\"theme_id\":\"101\"", "\"theme_id\":\"\"")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(front() is PageWebViewController)
    }
}
