package jp.co.cyvatro.sbikabu.jobs

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.ListView
import android.widget.TextView
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.MarketNewsTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.TutorialSetting
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController
import jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController
import jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController
import jp.co.cyvatro.sbikabu.view.news.NewsDetailViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegPopoverViewController
import jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import java.io.ByteArrayInputStream
import java.net.URL
import java.time.Duration
import kotlin.reflect.KClass

/**
 * The Market tab: logged in, the Market footer tab and its segments, against the
 * stand-in server (stubs/server/data.json). Each test saves a screenshot under target/screenshots.
 */
class MarketTabTest : AppTest() {

    /** Logs in, taps the Market footer tab and the segment at [segment]. */
    private fun openMarket(segment: Int): MarketViewController {
        // the tab and ranking kind an earlier test stored are the first-run ones again
        AppSetting.instance.marketTabIndex = MarketTabIndex.INDEX
        AppSetting.instance.marketRankingType = MarketRankingType.PRICE_INCREASE_RATE
        AppSetting.instance.newsTabIndex = MarketNewsTabIndex.SUMMARY
        AppSetting.instance.indexSummarySetting = mutableListOf() // the default indices and order
        launch()
        logIn()
        val tabs = waitForScreen(FooterTabViewController::class)
        tabs.view.findViewById<View>(R.id.market_button).performClick()
        waitFor("the market tab") { tabs.foregroundController is MarketViewController }
        val market = tabs.foregroundController as MarketViewController
        market.mainSegment.getButtons()[segment].performClick()
        return market
    }

    private fun waitForTexts(vararg texts: String) =
        waitFor(texts.joinToString()) { visibleTexts().containsAll(texts.toList()) }

    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view) && view.visibility == View.VISIBLE) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /** Taps row [row] of the visible list in [view] as a finger would. */
    private fun tapRow(view: View, row: Int) {
        waitFor("row $row") { views(view, ListView::class.java).any { it.adapter != null && it.adapter.count > row && it.childCount > row } }
        val list = views(view, ListView::class.java).first { it.adapter != null && it.adapter.count > row }
        list.performItemClick(list.getChildAt(row - list.firstVisiblePosition) ?: list, row, list.adapter.getItemId(row))
    }

    /** Opens the key list from the index tab and drags its first index (TOPIX) below the second (日経平均). */
    private fun dragTopixBelowNikkei(market: MarketViewController): MajorIndexKeyListViewController {
        waitForTexts("ＴＯＰＩＸ", "日経平均")
        TutorialSetting.getInstance().isMajorIndexEditConfirmed = true // the coach mark seen before
        market.headerView!!.rightButton!!.performClick()
        val keys = waitForScreen(MajorIndexKeyListViewController::class)
        waitFor("the key rows") { keys.tableView.findViewHolderForAdapterPosition(2) != null }
        drag(keys.tableView, 0, 1)
        return keys
    }

    /** The index names shown in [view], in row order. */
    private fun indexNames(view: View) =
        visibleTexts(view).filter { it in listOf("ＴＯＰＩＸ", "日経平均", "米ドル/円") }

    /** A dialog of [type], once it is on the screen. */
    private fun <T : BaseViewController> dialog(type: KClass<T>): T =
        ViewControllerCache.get(type).also { d -> waitFor(type.simpleName!!) { d.view.isShown && ViewService.instance.isEnableTransition } }

    /** A screen of [type] pushed inside the current footer tab. */
    private fun <T : BaseViewController> footerScreen(type: KClass<T>): T = ViewService.instance.footerTabViewController!!.let { tabs ->
        waitFor(type.simpleName!!) { type.isInstance(tabs.foregroundController) }
        @Suppress("UNCHECKED_CAST") (tabs.foregroundController as T)
    }

    /** A link in a web page tapped by a finger: the page's web view asks the app whether to load it. */
    private fun tapLink(page: FrameWebViewController, url: String) {
        val web = page.webView!!
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /** The system's download service: fetches the latest enqueued file from the stand-in server and reports it done. */
    private fun completeDownload(): String {
        val dm = MainActivity.instance.getSystemService(DownloadManager::class.java)
        @Suppress("UNCHECKED_CAST") // the shadow keeps its queue by id; the latest is the one the app waits for
        val queue = ShadowDownloadManager::class.java.getDeclaredField("requestMap").apply { isAccessible = true }.get(null) as Map<Long, DownloadManager.Request>
        val id = queue.keys.max()
        val request = shadowOf(shadowOf(dm).getRequest(id))
        val url = request.uri.toString()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        val bytes = URL(url).openStream().use { it.readBytes() }
        shadowOf(MainActivity.instance.contentResolver).registerInputStream(dm.getUriForDownloadedFile(id), ByteArrayInputStream(bytes))
        MainActivity.instance.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        return url
    }

    /** The server's lists: name -> codes. */
    private fun serverLists(): Map<String, List<String>> =
        com.google.gson.JsonParser.parseString(stub().watchLists()).asJsonArray.map { it.asJsonObject }.associate { l ->
            l["listName"].asString to l["secList"].asJsonArray.map { it.asJsonObject["secCd"].asString }
        }

    @Test
    fun majorIndicesShowValuesAndChanges() {
        val market = openMarket(0)
        // 日経平均 38520.45 (+210.33 +0.55%), TOPIX 2701.33 (+11.18), USD/JPY 151.23 (+0.35)
        waitForTexts("日経平均", "38,520.45", "+210.33", "+0.55", "ＴＯＰＩＸ", "2,701.33", "+11.18", "米ドル/円", "151.23", "+0.35")
        // the index fields carry two decimals (the data file's 38350.0, 38610.3, 38290.8)
        @Suppress("UNCHECKED_CAST") val records = market.majorIndexViewController.javaClass.getDeclaredField("indexRecords").apply { isAccessible = true }
            .get(market.majorIndexViewController) as List<jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse.Record>
        assertEquals(listOf("38350.00", "38610.30", "38290.80"), records.first { it.indexCode == "01" }.let { listOf(it.openPrice, it.highPrice, it.lowPrice) })
        screenshot("market_index")
    }

    @Test
    fun hidingAnIndexIsKeptInTheSettings() {
        val market = openMarket(0)
        waitForTexts("ＴＯＰＩＸ", "日経平均")
        // seen the coach mark before (it is cut from the unmeasured screen when it first appears)
        TutorialSetting.getInstance().isMajorIndexEditConfirmed = true
        market.headerView!!.rightButton!!.performClick()
        val keys = waitForScreen(MajorIndexKeyListViewController::class)
        waitFor("the key list") { visibleTexts(keys.view).containsAll(listOf("ＴＯＰＩＸ", "日経平均")) }
        // the first row is TOPIX (the default order): uncheck it and save
        views(keys.view, KabuCheckBox::class.java).first().performClick()
        keys.view.findViewById<View>(R.id.complete_button).performClick()
        waitFor("back on the index list") { ViewService.foregroundController !is MajorIndexKeyListViewController }
        assertEquals(listOf("02" to false, "01" to true, "USDJ" to true), AppSetting.getInstance().indexSummarySetting.map { it.code to it.isDisplay })
        waitFor("TOPIX hidden") { "ＴＯＰＩＸ" !in visibleTexts() && "日経平均" in visibleTexts() }
    }

    @Test
    fun anIndexRowOpensItsChart() {
        val market = openMarket(0)
        waitForTexts("日経平均")
        tapRow(market.majorIndexViewController.view, 1) // 日経平均
        val chart = waitForScreen(FullScreenChartViewController::class)
        waitFor("the bars") { chart.chartView.chartData?.count == 30 }
        assertEquals("202612150000", chart.chartView.chartData?.latestAxis)
        screenshot("market_index_chart")
        // the week bars are made of the day bars: seven weeks from 11/04 to 12/15 (then the day bars again)
        chart.setAshiTypeUnit(jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit(jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType.week, 1))
        waitFor("the week bars") { chart.chartView.chartData?.count == 7 && chart.chartView.chartData?.latestAxis == "202612140000" }
        chart.setAshiTypeUnit(jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit(jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType.day, 1))
        // the FX row opens the rate's chart (FX chart API)
        chart.view.findViewById<View>(R.id.close_button).performClick()
        waitFor("the index list") { ViewService.instance.isEnableTransition && ViewService.foregroundController is FooterTabViewController }
        tapRow(market.majorIndexViewController.view, 2) // 米ドル/円
        waitFor("the FX bars") { chart.view.isShown && chart.chartView.chartData?.count == 2 }
    }

    @Test
    fun marketNewsListAndArticle() {
        val market = openMarket(1)
        waitForTexts("トヨタ、新型車の生産計画を発表", "日経平均は続伸、210円高", "ソニーG、ゲーム事業の見通しを説明")
        // newest first
        assertEquals(listOf("トヨタ、新型車の生産計画を発表", "日経平均は続伸、210円高", "ソニーG、ゲーム事業の見通しを説明", "トヨタ、北米販売が前年比増"),
            visibleTexts(market.newsViewController.view).filter { it.contains("、") })
        screenshot("market_news")
        tapRow(market.newsViewController.view, 1)
        val detail = waitForScreen(NewsDetailViewController::class)
        waitFor("the article") { visibleTexts(detail.view).any { it.contains("前日比210円高で取引を終えた") } }
        screenshot("market_news_article")
    }

    /** An article's stock codes in its headline are links, and each こちら in its text opens its own page. */
    @Test
    fun articleLinksOpenTheirOwnPages() {
        val data = com.google.gson.JsonParser.parseString(java.io.File("stubs/server/data.json").readText()).asJsonObject
        data.getAsJsonArray("news")[2].asJsonObject.run { // 日経平均は続伸
            addProperty("title", "日経平均は続伸、<@7203.T>が高い")
            addProperty("text", "決算はこちら<@N.https://www.example.jp/1>、説明会はこちら<@N.https://www.example.jp/2>をご覧ください。")
        }
        System.setProperty("stub.data", java.io.File.createTempFile("news", ".json").apply { deleteOnExit(); writeText(data.toString()) }.path)
        try { stopServer(); startServer() } finally { System.clearProperty("stub.data") }
        try {
            val market = openMarket(1)
            waitForTexts("日経平均は続伸、<7203.T>が高い")
            tapRow(market.newsViewController.view, 1)
            val detail = waitForScreen(NewsDetailViewController::class)
            fun shown(text: String) = descendants(detail.view).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            waitFor("the headline's link") { (shown("日経平均は続伸、<7203.T>が高い")?.text as? android.text.Spanned)?.getSpans(9, 9, android.text.style.ClickableSpan::class.java)?.size == 1 }
            waitFor("the article") { shown("決算はこちら、説明会はこちらをご覧ください。") != null }
            val body = shown("決算はこちら、説明会はこちらをご覧ください。")!!
            // a finger on the second こちら
            val at = body.text.lastIndexOf("こちら") + 1
            val line = body.layout.getLineForOffset(at)
            val x = body.layout.getPrimaryHorizontal(at) + body.totalPaddingLeft - body.scrollX
            val y = (body.layout.getLineTop(line) + body.layout.getLineBottom(line)) / 2f + body.totalPaddingTop - body.scrollY
            body.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
            body.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
            waitFor("the confirmation") { alertText() != null }
            corelib.util.AlertUtils.getAlertDialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("the page opened") { shadowOf(MainActivity.instance).peekNextStartedActivity() != null }
            assertEquals(Uri.parse("https://www.example.jp/2"), shadowOf(MainActivity.instance).nextStartedActivity.data)
        } finally {
            stopServer(); startServer()
        }
    }

    @Test
    fun earningsPageOpensStocksAndPdfs() {
        val market = openMarket(1)
        val news = market.newsViewController
        news.segments.getButtons()[news.tabOrder[MarketNewsTabIndex.PERFORMANCE]!!].performClick()
        val page = news.controllers[MarketNewsTabIndex.PERFORMANCE] as FrameWebViewController
        val ifis = AppEnvironment.getInstance().ifisURL
        waitFor("the IFIS earnings page") { shadowOf(page.webView!!).lastLoadedUrl == "$ifis&sa=consNews" }
        news.segments.getButtons()[news.tabOrder[MarketNewsTabIndex.DISCLOSURE]!!].performClick()
        val disclosure = news.controllers[MarketNewsTabIndex.DISCLOSURE] as FrameWebViewController
        waitFor("the IFIS disclosure page") { shadowOf(disclosure.webView!!).lastLoadedUrl == "$ifis&sa=disclose" }
        // a PDF link in the page opens the PDF screen, which downloads the file
        val pdf = ifis.substringBefore("/index.php") + "/disclose/7203.pdf"
        tapLink(disclosure, "hyperkabu2://showPdf?" + Uri.encode(pdf))
        val viewer = waitForScreen(PdfViewController::class)
        assertEquals(pdf, completeDownload())
        waitFor("the PDF shown") { viewer.pdfView.pageCount == 1 }
        ViewService.foregroundController!!.view.findViewById<View>(R.id.close_button).performClick()
        waitFor("the news page again") { ViewService.instance.isEnableTransition && ViewService.foregroundController is FooterTabViewController }
        // a stock link opens that stock's page
        tapLink(disclosure, "hyperkabu2://stockInfo?7203&TKY&BOARD")
        footerScreen(StockInfoViewController::class)
        waitForTexts("7203 トヨタ自動車")
    }

    @Test
    fun rankingsListTheStocks() {
        openMarket(2)
        // by change rate: トヨタ +1.79%, 三菱ＵＦＪ +0.62%, 日本電信電話, ソニーグループ, 楽天グループ (the screen holds two rows)
        waitForTexts("1", "トヨタ自動車", "東証*", "2,850", "1.79", "2", "三菱ＵＦＪ", "1,861.5", "0.62")
        assertEquals(listOf("トヨタ自動車", "三菱ＵＦＪ"), visibleTexts().filter { it in listOf("トヨタ自動車", "三菱ＵＦＪ") })
        screenshot("market_ranking")
    }

    @Test
    fun rankingConditionChangesTheOrder() {
        val market = openMarket(2)
        waitForTexts("トヨタ自動車", "三菱ＵＦＪ")
        market.rankingViewController.rankingConditionButton.performClick()
        val condition = dialog(RankingConditionViewController::class)
        // 値下がり率, closed without applying: the ranking stays as it was
        condition.getListButtonFrom(RankingConditionViewController.StackViewSide.LEFT)[1]!!.performClick()
        condition.view.findViewById<View>(R.id.close_button).performClick()
        assertEquals(MarketRankingType.PRICE_INCREASE_RATE, AppSetting.instance.marketRankingType)
        waitForTexts("値上がり率/全市場", "トヨタ自動車")
        // 値下がり率, then apply
        market.rankingViewController.rankingConditionButton.performClick()
        dialog(RankingConditionViewController::class)
        condition.getListButtonFrom(RankingConditionViewController.StackViewSide.LEFT)[1]!!.performClick()
        condition.view.findViewById<View>(R.id.apply_button).performClick()
        waitForTexts("値下がり率/全市場", "楽天グループ", "-1.63", "ソニーグループ", "-1.36")
        assertFalse("トヨタ自動車" in views(market.rankingViewController.view, ListView::class.java).first().let { l -> visibleTexts(l.getChildAt(0)) + visibleTexts(l.getChildAt(1)) }) // the first two rows
        screenshot("market_ranking_drop")
        // 出来高上位: each stock's volume under its 出来高 heading, not its price
        market.rankingViewController.rankingConditionButton.performClick()
        dialog(RankingConditionViewController::class)
        condition.getListButtonFrom(RankingConditionViewController.StackViewSide.LEFT)[4]!!.performClick()
        condition.view.findViewById<View>(R.id.apply_button).performClick()
        waitForTexts("出来高上位/全市場", "出来高", "日本電信電話", "98,120,000")
    }

    @Test
    fun rankingStocksGoIntoAWatchListAtOnce() {
        stub().watchLists("""[{"listId":"L1","listName":"自動車","sortNo":0,"secList":[{"secCd":"7203","marketCd":"TKY","sortNo":0}]},
            {"listId":"L2","listName":"新規","sortNo":1,"secList":[]}]""")
        val market = openMarket(2)
        waitForTexts("トヨタ自動車", "三菱ＵＦＪ")
        waitFor("the lists synced") { AppSetting.instance.watchListRecords.size == 2 }
        waitFor("the list button") { market.headerView!!.leftButton!!.isEnabled && market.headerView!!.leftButton!!.isShown }
        market.headerView!!.leftButton!!.performClick()
        val popover = dialog(WatchListRegPopoverViewController::class)
        tapRow(popover.tableView, 1) // 新規
        val registration = waitForScreen(StockRegistrationViewController::class)
        waitFor("the ranking's stocks") { visibleTexts(registration.view).containsAll(listOf("トヨタ自動車", "三菱ＵＦＪ")) }
        assertFalse(registration.registerButton.isEnabled) // nothing checked yet
        registration.allSelectCheckBox.performClick()
        registration.registerButton.performClick()
        waitFor("the saved list") { serverLists()["新規"] == listOf("7203", "8306", "9432", "6758", "4755") }
        assertEquals(listOf("7203"), serverLists()["自動車"])
    }

    @Test
    fun domesticMarketSummary() {
        val market = openMarket(3)
        val domestic = market.domesticMarketViewController.view
        // 日経平均, ＴＯＰＩＸ, 米ドル/円: the first row is on the screen, the others below it
        waitFor("the domestic rows") { "日経平均" in visibleTexts(domestic) && views(domestic, ListView::class.java).single().adapter.count == 3 }
        // the statistics of the index's market (the five Tokyo stocks): 3 up, 2 down, 0 unchanged, the volume and turnover of the day and of 12/14
        fun nikkei() = views(domestic, ListView::class.java).single().let { l -> visibleTexts(l.adapter.getView(0, null, l)) }
        assertTrue(nikkei().toString(), nikkei().containsAll(listOf("3(60%)", "2(40%)", "0(0%)", "5")))
        // the head row captions the figures the rows show
        fun captions() = visibleTexts(domestic).joinToString("\n").lines()
        assertTrue(captions().toString(), captions().containsAll(listOf("時価総額", "前日比", "値上がり", "値下がり", "変わらず", "銘柄数")))
        screenshot("market_domestic_issues")
        // 表示切替 shows the other set: volume and turnover
        descendants(domestic).first { (it as? TextView)?.text == "表示切替" }.performClick()
        assertTrue(nikkei().toString(), nikkei().containsAll(listOf("183,175千株", "192,649百万円", "167,320千株", "168,607百万円", "(12/14)")))
        assertTrue(captions().toString(), captions().containsAll(listOf("出来高", "売買代金", "前日出来高", "前日売買代金")) && "値上がり" !in captions())
        // 米ドル/円 has no previous day's figures: its dates show the empty mark in brackets
        val fx = views(domestic, ListView::class.java).single().let { l -> visibleTexts(l.adapter.getView(2, null, l)) }
        assertEquals(fx.toString(), 2, fx.count { it == "(--/--)" })
        // the rows on the screen are drawn again in the other set at the next frame
        waitFor("the rows switched") { "183,175千株" in visibleTexts(views(domestic, ListView::class.java).single().getChildAt(0)) }
        screenshot("market_domestic")
    }

    /** An index dragged below another in the key list comes in the new order on the Market tab and in the settings. */
    @Test(timeout = 300000)
    fun draggingAnIndexReordersTheRows() {
        val market = openMarket(0)
        val keys = dragTopixBelowNikkei(market)
        assertEquals(listOf("日経平均", "ＴＯＰＩＸ", "米ドル/円"), indexNames(keys.tableView))
        keys.view.findViewById<View>(R.id.complete_button).performClick()
        waitFor("back on the index list") { ViewService.foregroundController !is MajorIndexKeyListViewController }
        assertEquals(listOf("01", "02", "USDJ"), AppSetting.getInstance().indexSummarySetting.map { it.code })
        waitFor("the new order") { indexNames(market.majorIndexViewController.view) == listOf("日経平均", "ＴＯＰＩＸ", "米ドル/円") }
        screenshot("market_index_reordered")
    }

    /** A drag left with the cancel button changes neither the settings nor the Market tab's order. */
    @Test(timeout = 300000)
    fun cancelledDragKeepsTheOrder() {
        val market = openMarket(0)
        val keys = dragTopixBelowNikkei(market)
        keys.view.findViewById<View>(R.id.cancel_button).performClick()
        waitFor("back on the index list") { ViewService.foregroundController !is MajorIndexKeyListViewController }
        assertEquals(listOf("02", "01", "USDJ"), AppSetting.getInstance().indexSummarySetting.map { it.code })
        waitFor("the order as it was") { indexNames(market.majorIndexViewController.view) == listOf("ＴＯＰＩＸ", "日経平均", "米ドル/円") }
    }

    /** The FX chart refreshes itself: after the refresh interval it asks for the FX update (F1858) and merges it into its bars. */
    @Test
    fun fxChartRefreshesItself() {
        val market = openMarket(0)
        waitForTexts("米ドル/円")
        tapRow(market.majorIndexViewController.view, 2) // 米ドル/円
        val chart = waitForScreen(FullScreenChartViewController::class)
        waitFor("the FX bars") { chart.chartView.chartData?.count == 2 }
        val updates = stub().received("F1858")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppSetting.instance.autoRefreshInterval.toLong()))
        waitFor("the FX update") { stub().received("F1858") > updates }
        settle()
        // the day's bar came again from its start date: replaced, not added twice; the rate still shown
        assertEquals(2, chart.chartView.chartData?.count)
        assertEquals("202612150000", chart.chartView.chartData?.latestAxis)
        assertTrue("151.23" in visibleTexts(chart.view))
    }
}
