package jp.co.cyvatro.sbikabu.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_info.history_popover.StockHistoryPopoverViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Stock information: the summary and its tabs, reached from the search tab. */
class StockInfoTest : AppTest() {
    private lateinit var tabs: FooterTabViewController

    /** The list inside a table view, as a person scrolls and taps it. */

    /** The texts of row [i] of the list in [table]. */
    private fun rowTexts(table: View, i: Int): List<String> =
        rows(table)!!.let { l -> texts(l.adapter.getView(i, null, l)) }

    private fun texts(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The view under [v] showing [text]. */
    private fun find(v: View, text: String): View? =
        if (v is TextView && v.text?.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** A tab page of the stock info screen (the screen keeps them to itself). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> page(info: StockInfoViewController, name: String): T =
        StockInfoViewController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(info) as T

    /** Logs in, searches [code] on the search tab and taps the first result. */
    private fun openStock(code: String): StockInfoViewController {
        launch()
        tabs = logIn()
        tabs.view.findViewById<View>(R.id.stock_search_button).performClick()
        return searchAndOpen(tabs, code)
    }

    private fun tapTab(info: StockInfoViewController, name: String) = find(info.scrollSegment, name)!!.performClick()

    private fun tableRows(table: View): Int = rows(table)?.count ?: 0

    /** Price header, market switch, and the recently viewed stocks from the title. */
    @Test
    fun summaryShowsPricesSwitchesMarketAndRevisitsHistory() {
        var info = openStock("7203")
        waitFor("the price") { info.priceInfoView.priceLabel.text == "2,850" }
        assertEquals(listOf("14:59", "2,850", "+50", "(+1.79%)"), texts(info.priceInfoView).take(4))
        // the refresh (Kairos) shows the same time and price
        var refreshed = false
        info.priceInfoView.onReceivedKairosRealQuoteResponse = { refreshed = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppSetting.instance.autoRefreshInterval.toLong()))
        waitFor("the refreshed price") { refreshed }
        assertEquals(listOf("14:59", "2,850", "+50", "(+1.79%)"), texts(info.priceInfoView))
        assertEquals(listOf("東証*", "名証"), texts(info.selectMarketSegment))
        find(info.selectMarketSegment, "名証")!!.performClick()
        // the server's reply for the Nagoya market keeps it (and it joins the history)
        waitFor("the Nagoya quote") { AppSetting.instance.watchHistoryList.firstOrNull()?.market == "NGY" }
        assertEquals("NGY", info.stockKey?.market)
        assertEquals(1, info.selectMarketSegment.selectedIndex())
        // back to search, open another stock; the title lists both
        info.headerView!!.leftButton.performClick()
        val old = info
        waitFor("the slide back") { old.view.parent == null }
        info = searchAndOpen(tabs, "6758")
        // the quote's reply puts it in the history, which the popover reads when it opens
        waitFor("6758 in the history") { AppSetting.instance.watchHistoryList.firstOrNull()?.code == "6758" }
        info.headerView!!.titleButton.performClick()
        waitFor("the history") { tabs.foregroundDialog is StockHistoryPopoverViewController }
        val popover = tabs.foregroundDialog as StockHistoryPopoverViewController
        val history = (0 until tableRows(popover.tableView)).map { rowTexts(popover.tableView, it) }
        assertTrue(history.toString(), history[0].contains("6758") && history[1].contains("7203"))
        rows(popover.tableView)!!.run { performItemClick(null, 1, 1) }
        waitFor("7203 again") { info.headerView?.titleLabel?.text?.toString() == "7203 トヨタ自動車" && info.priceInfoView.priceLabel.text == "2,850" }
    }

    /** The board lists ask and bid prices around the current price with the day's prices. */
    @Test
    fun boardListsQuotes() {
        jp.co.cyvatro.sbikabu.model.TutorialSetting.getInstance().isBoardConfirmed = true // its tutorial seen (BoardOrderTest)
        val info = openStock("7203")
        tapTab(info, "気配値")
        val board = page<jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController>(info, "boardViewController")
        waitFor("the board") { tableRows(board.tableView) > 1 }
        assertEquals("2,870", board.highLabel!!.text.toString())
        assertEquals("2,795", board.lowLabel!!.text.toString())
        val all = (0 until tableRows(board.tableView)).flatMap { rowTexts(board.tableView, it) }
        assertTrue(all.containsAll(listOf("2,851", "1,200", "2,850", "2,200")))
        assertEquals("51,755,528千円", board.turnOverLabel!!.text.toString()) // 18,234,500 shares at the VWAP 2,838.33, in 千円
        assertTrue(visibleTexts(board.view).containsAll(listOf("高値", "始値", "出来高", "安値", "前日終値", "売買代金")))
        assertTrue(board.turnOverLabel!!.text.toString(), whole(board.turnOverLabel!!))
        screenshot("stock-info-board")
    }

    /** Time and sales lists the day's ticks, newest first. */
    @Test
    fun timeAndSalesListsTicks() {
        val info = openStock("7203")
        tapTab(info, "歩み値")
        val ticks = page<jp.co.cyvatro.sbikabu.view.stock_info.tick.StockTickListViewController>(info, "tickListViewController")
        waitFor("the ticks") { tableRows(ticks.tableView) > 1 }
        assertEquals(5, tableRows(ticks.tableView))
        assertTrue(rowTexts(ticks.tableView, 0).containsAll(listOf("14:59", "2,850", "23,100")))
    }

    /** Price detail, then company information and margin balance from the segment. */
    @Test
    fun detailShowsPriceCompanyAndMargin() {
        val info = openStock("7203")
        tapTab(info, "銘柄詳細")
        val detail = page<jp.co.cyvatro.sbikabu.view.stock_info.detail.StockDetailViewController>(info, "detailViewController")
        waitFor("the price detail") { (0 until tableRows(detail.tableFrameView)).map { rowTexts(detail.tableFrameView, it) }
            .containsAll(listOf(listOf("高値", "2,870"), listOf("安値", "2,795"), listOf("売買単位", "100株"))) }
        // the turnover in 千円 and the day's price limits from the previous close of 2,800
        assertTrue((0 until tableRows(detail.tableFrameView)).map { rowTexts(detail.tableFrameView, it) }
            .containsAll(listOf(listOf("売買代金", "51,755,528千円"), listOf("制限値幅", "2,300円〜3,300円(26/12/15)"))))
        find(detail.mainSegment, "企業情報")!!.performClick()
        waitFor("the company info") { (0 until tableRows(detail.tableFrameView)).any { rowTexts(detail.tableFrameView, it).contains("輸送用機器") } }
        assertTrue((0 until tableRows(detail.tableFrameView)).map { rowTexts(detail.tableFrameView, it) }
            .containsAll(listOf(listOf("業種", "輸送用機器"), listOf("市場", "東証プライム"))))
        find(detail.mainSegment, "信用取引残")!!.performClick()
        waitFor("the margin balance") { tableRows(detail.tableFrameView) > 1 }
        waitFor("the balances") { (0 until tableRows(detail.tableFrameView)).any { rowTexts(detail.tableFrameView, it).contains("1,250,000") } }
        val margin = (0 until tableRows(detail.tableFrameView)).map { rowTexts(detail.tableFrameView, it) }
        assertTrue(margin.any { it.containsAll(listOf("信用残", "1,250,000", "4,830,000")) })
        // the sell requests (310,000) under 売申込, the buy requests (580,000) under 買申込
        assertTrue(margin.toString(), margin.containsAll(listOf(listOf("売申込", "310,000"), listOf("買申込", "580,000"))))
    }

    /** The stock's news, and an article opened from it. */
    @Test
    fun newsListsTheStocksArticles() {
        val info = openStock("7203")
        tapTab(info, "ニュース")
        val news = page<jp.co.cyvatro.sbikabu.view.stock_info.news.StockNewsViewController>(info, "newsViewController")
        waitFor("the news") { tableRows(news.view) > 0 }
        // the tab strip and the pages scroll to the tab as they are drawn: the strip shows the selected tab in its middle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shot = javax.imageio.ImageIO.read(screenshot("stock-info-news"))
        val strip = IntArray(2).also { info.scrollSegment.getLocationInWindow(it) }
        assertEquals(0xFF1E88E5.toInt(), shot.getRGB(strip[0] + info.scrollSegment.width / 2, strip[1] + 4))
        assertEquals(listOf(listOf("12/15", "15:30", "トヨタ、新型車の生産計画を発表"), listOf("12/14", "10:00", "トヨタ、北米販売が前年比増")),
            (0 until tableRows(news.view)).map { rowTexts(news.view, it) })
        rows(news.view)!!.run { performItemClick(getChildAt(0), 0, 0) }
        waitFor("the article") { visibleTexts().any { it.contains("来年春から国内工場で生産を始める") } }
    }

    /** A stock the server has no news for shows the empty-list message. */
    @Test
    fun newsOfAStockWithoutNewsShowsNoData() {
        val info = openStock("4755")
        tapTab(info, "ニュース")
        val news = page<jp.co.cyvatro.sbikabu.view.stock_info.news.StockNewsViewController>(info, "newsViewController")
        waitFor("the empty list") { visibleTexts(news.view).contains(AppMessage.instance["E_0051"]) }
        assertEquals(0, tableRows(news.view))
    }

    /** The info button shows the stock's trading rules; the notes button opens the attention page. */
    @Test
    fun infoDialogShowsTradingRules() {
        val info = openStock("7203")
        info.infoButton.performClick()
        waitFor("the dialog") { ViewService.foregroundController?.dialogSubScreenStack?.lastOrNull() is StockInfoDialogViewController }
        val dialog = ViewService.foregroundController!!.dialogSubScreenStack.last() as StockInfoDialogViewController
        assertEquals("7203 トヨタ自動車", dialog.dialogView.dialogTitle)
        waitFor("the rules") { (0 until tableRows(dialog.tableView)).any { rowTexts(dialog.tableView, it).contains("輸送用機器") } }
        val all = (0 until tableRows(dialog.tableView)).map { rowTexts(dialog.tableView, it) }
        assertTrue(all.containsAll(listOf(listOf("市場", "東証プライム"), listOf("業種", "輸送用機器"))))
        assertTrue(all.any { it.firstOrNull() == "売買単位" && it.any { t -> t.startsWith("100") } })
        assertTrue(dialog.tradeWarningView.visibility != View.VISIBLE) // no regulation on this stock
    }

    /** The chart draws the day bars; the period pulldown switches to weeks. */
    @Test
    fun chartShowsBarsAndSwitchesPeriod() {
        val info = openStock("7203")
        tapTab(info, "チャート")
        val chart = info.chartViewController
        waitFor("the bars") { (chart.chartView.chartData?.count ?: 0) > 1 }
        assertEquals(6, chart.chartView.chartData!!.count)
        // the closed technical tab lies beside the chart, not over its left edge and legend; the value axis takes a quarter at most
        assertTrue(chart.chartFrame.left >= chart.settingMenuContainer.x + chart.settingMenuContainer.width)
        assertTrue(chart.chartView.config.scaleAreaWidth <= chart.chartView.width / 4.0)
        screenshot("stock-info-chart")
        chart.ashiPulldown.performClick()
        waitFor("the periods") { ViewService.foregroundController?.foregroundDialog is SelectionDialogViewController }
        val dialog = ViewService.foregroundController!!.foregroundDialog as SelectionDialogViewController
        val periods = (0 until tableRows(dialog.tableView)).map { rowTexts(dialog.tableView, it) }
        assertTrue(periods.containsAll(listOf(listOf("日足"), listOf("週足"), listOf("5分足"))))
        val days = chart.chartView.chartData
        rows(dialog.tableView)!!.run { periods.indexOf(listOf("週足")).let { performItemClick(null, it, it.toLong()) } }
        waitFor("the week bars") { chart.chartView.chartData !== days && (chart.chartView.chartData?.count ?: 0) > 0 }
        assertEquals("週足", texts(chart.ashiPulldown).first())
        // the day bars made into weeks: that of 12/07 (four days) and that of 12/14
        assertEquals(2 to "202612140000", chart.chartView.chartData!!.count to chart.chartView.chartData!!.latestAxis)
        // 5-minute bars from the day's five ticks, the last (14:59) in the bar of 14:55
        chart.setAshiTypeUnit(jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit(jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType.minute, 5))
        waitFor("the 5-minute bars") { chart.chartView.chartData?.latestAxis == "202612151455" }
        assertEquals(5, chart.chartView.chartData!!.count)
        // the zoom button opens the chart full screen
        waitFor("the screen to settle") { ViewService.instance.isEnableTransition }
        chart.zoomButton.performClick()
        waitFor("the full-screen chart") { ViewService.foregroundController is jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController }
        val full = ViewService.foregroundController as jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController
        waitFor("its bars") { (full.chartView.chartData?.count ?: 0) > 1 }
    }

    /** A stock under trading regulation shows the warning, whose notes open the attention page. */
    @Test
    fun regulatedStockShowsTheWarningAndItsNotes() {
        val info = openStock("4755")
        info.infoButton.performClick()
        waitFor("the dialog") { ViewService.foregroundController?.dialogSubScreenStack?.lastOrNull() is StockInfoDialogViewController }
        val dialog = ViewService.foregroundController!!.dialogSubScreenStack.last() as StockInfoDialogViewController
        waitFor("the warning and the dialog's transition") { dialog.tradeWarningView.visibility == View.VISIBLE && ViewService.isEnableTransition }
        dialog.actionTradeNotesButton(dialog.tradeWarningView)
        waitFor("the notes page") { ViewService.foregroundController is FullScreenWebViewController }
        val web = (ViewService.foregroundController as FullScreenWebViewController).webView!!
        assertTrue(org.robolectric.Shadows.shadowOf(web).lastLoadedUrl.endsWith("/v2/popwin/attention/stock/sa_4755.html"))
    }

    /** The technical menu puts Bollinger bands on the chart. */
    @Test
    fun technicalMenuDrawsBollingerBands() {
        val info = openStock("7203")
        tapTab(info, "チャート")
        val chart = info.chartViewController
        waitFor("the bars") { (chart.chartView.chartData?.count ?: 0) > 1 }
        find(chart.view, "テクニカル")!!.performClick()
        val menu = chart.settingMenu.listTableView
        val row = (0 until tableRows(menu)).first { rowTexts(menu, it).any { t -> t.contains("ボリンジャーバンド") } }
        rows(menu)!!.run { performItemClick(null, row, row.toLong()) }
        assertEquals(jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem.BOLLINGER_BAND, chart.chartView.setting.mainTechnicals.first())
        waitFor("the bands") { chart.chartView.mainDrawers.any { it is jp.co.cyvatro.sbikabu.view.chart.drawer.main.BollingerBandDrawer } }
    }

    /** The first view under [v] of type [T]. */
    private inline fun <reified T : View> firstOf(v: View): T? = T::class.java.cast(firstOf(v, T::class.java))

    private fun firstOf(v: View, type: Class<*>): View? =
        v.takeIf { type.isInstance(it) } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstOf(g.getChildAt(it), type) } }

    /** Taps the row of the list in [table] whose texts hold [text]. */
    private fun tapRow(table: View, text: String) {
        val row = (0 until tableRows(table)).first { rowTexts(table, it).any { t -> t.contains(text) } }
        rows(table)!!.performItemClick(null, row, row.toLong())
    }

    /** Opens the comparison page of the chart settings of [chart] (its bars shown) through the technical menu. */
    private fun openComparison(chart: jp.co.cyvatro.sbikabu.view.chart.ChartViewController): jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView {
        waitFor("the bars") { (chart.chartView.chartData?.count ?: 0) > 1 }
        find(chart.view, "テクニカル")!!.performClick()
        tapRow(chart.settingMenu.listTableView, "比較チャート")
        find(chart.settingMenu, "テクニカル設定")!!.performClick()
        waitFor("the settings") { ViewService.foregroundController?.foregroundDialog is jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController }
        val settings = ViewService.foregroundController!!.foregroundDialog as jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController
        tapRow(settings.menuTableView, "比較チャート")
        return firstOf<jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView>(settings.view)!!
    }

    /** The comparison chart against an index chosen in the chart settings. */
    @Test
    fun comparisonWithTheNikkeiAverage() {
        val info = openStock("7203")
        tapTab(info, "チャート")
        val chart = info.chartViewController
        val comparison = openComparison(chart)
        tapRow(comparison.tableView, "国内指標")
        val indices = firstOf<jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonIndexSelectView>(comparison)!!
        waitFor("the indices") { tableRows(indices.tableView) > 1 }
        tapRow(indices.tableView, "日経平均")
        comparison.actionApply(comparison)
        waitFor("the Nikkei bars") { (chart.chartView.comparisonDrawer?.targetData?.count ?: 0) > 1 }
        assertEquals("01", chart.chartView.setting.comparisonTargetCode)
    }

    /** The comparison chart against another stock found through the comparison search (Izanagi). */
    @Test
    fun comparisonWithASearchedStock() {
        val info = openStock("7203")
        tapTab(info, "チャート")
        val chart = info.chartViewController
        val comparison = openComparison(chart)
        tapRow(comparison.tableView, "銘柄")
        val stocks = firstOf<jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonStockSelectView>(comparison)!!
        stocks.textField.editText.setText("9432")
        stocks.textField.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search results") { tableRows(stocks.searchTableView) > 0 }
        assertTrue(rowTexts(stocks.searchTableView, 0).any { it.contains("9432") })
        tapRow(stocks.searchTableView, "9432")
        waitFor("the stock on its row") { (0 until tableRows(comparison.tableView)).any { rowTexts(comparison.tableView, it).any { t -> t.contains("日本電信電話") } } }
        comparison.actionApply(comparison)
        waitFor("the compared stock's bars") { (chart.chartView.comparisonDrawer?.targetData?.count ?: 0) > 1 }
        assertEquals("9432", chart.chartView.setting.comparisonTargetCode)
        assertEquals(jp.co.cyvatro.sbikabu.view.chart.model.ComparisonTargetType.STOCK, chart.chartView.setting.comparisonTargetType)
    }

    /** Picks [name] in the period pulldown of [chart]. */
    private fun pickPeriod(chart: jp.co.cyvatro.sbikabu.view.chart.ChartViewController, name: String) {
        waitFor("the screen to settle") { ViewService.instance.isEnableTransition }
        chart.ashiPulldown.performClick()
        waitFor("the periods") { ViewService.foregroundController?.foregroundDialog is SelectionDialogViewController }
        tapRow((ViewService.foregroundController!!.foregroundDialog as SelectionDialogViewController).tableView, name)
        waitFor(name) { texts(chart.ashiPulldown).firstOrNull() == name }
    }

    /** A finger's [action] at ([x], [y]) on [view]. */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val event = android.view.MotionEvent.obtain(0L, 0L, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** A trend line drawn with a finger in drawing mode is kept with its bar unit. */
    @Test
    fun drawnTrendLineIsKept() {
        val info = openStock("7203")
        tapTab(info, "チャート")
        val chart = info.chartViewController
        val view = chart.chartView
        waitFor("the bars") { (view.chartData?.count ?: 0) > 1 }
        chart.drawingButton.performClick()
        chart.customLineMenu.trendLineButton.performClick()
        // the chart as painted on the screen
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
        touch(view, android.view.MotionEvent.ACTION_DOWN, view.width * 0.2f, view.height * 0.5f)
        touch(view, android.view.MotionEvent.ACTION_MOVE, view.width * 0.4f, view.height * 0.4f)
        touch(view, android.view.MotionEvent.ACTION_UP, view.width * 0.6f, view.height * 0.3f)
        val line = view.customLineHandler.lines.single()
        assertEquals(jp.co.cyvatro.sbikabu.view.chart.model.DrawingMode.TREND_LINE, line.mode)
        assertEquals(2, line.points.size)
        // the finger went up the screen: the line rises
        assertTrue(line.points.map { it.value }.toString(), line.points.all { !it.value.isNaN() } && line.points[0].value < line.points[1].value)
        // the other bar unit has no drawing; back on this one the line is there again
        val period = texts(chart.ashiPulldown).first()
        pickPeriod(chart, if (period == "週足") "日足" else "週足")
        waitFor("the other bars without the line") { view.customLineHandler.lines.isEmpty() }
        pickPeriod(chart, period)
        waitFor("the line again") { view.customLineHandler.lines.size == 1 }
        assertEquals(line.points[1].time, view.customLineHandler.lines[0].points[1].time)
    }

    /** From the stock's alert setting, a price picked on the board goes into the alert's price. */
    @Test
    fun boardPriceGoesIntoTheAlert() {
        val info = openStock("7203")
        info.view.findViewById<View>(R.id.notification_button).performClick()
        waitFor("the alert setting") { ViewService.foregroundController is jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertSettingViewController }
        val alert = ViewService.foregroundController as jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertSettingViewController
        val prices = alert.priceAlertViewController
        if (prices.getStackRowViews().isEmpty()) prices.addNewAlertButton.performClick()
        waitFor("a price row") { prices.getStackRowViews().isNotEmpty() }
        prices.getStackRowViews()[0].boardInputButton.performClick()
        waitFor("the board") { ViewService.foregroundController is jp.co.cyvatro.sbikabu.view.order_entry.common.BoardInputViewController }
        val board = ViewService.foregroundController as jp.co.cyvatro.sbikabu.view.order_entry.common.BoardInputViewController
        waitFor("the board rows") { tableRows(board.tableView) > 1 }
        screenshot("board-input")
        assertTrue(visibleTexts(board.view).containsAll(listOf("高値", "始値", "出来高", "安値", "前日終値", "売買代金")))
        val all = (0 until tableRows(board.tableView)).map { rowTexts(board.tableView, it) }
        // the OVER row carries no price: tapping it leaves the board open
        rows(board.tableView)!!.run { performItemClick(null, 0, 0) }
        assertTrue(ViewService.foregroundController === board)
        val row = all.indexOfFirst { it.contains("2,851") }
        rows(board.tableView)!!.run { performItemClick(null, row, row.toLong()) }
        waitFor("back to the alert") { ViewService.foregroundController === alert }
        assertEquals("2851", prices.getStackRowViews()[0].currentPriceInputView.value)
    }

    /** The address the web view of a tab page loaded. */
    private fun loadedUrl(web: jp.co.cyvatro.sbikabu.view.common.webview.WebViewController): String? =
        web.webView?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl }

    /** The disclosure, performance and analysis tabs open the stock's IFIS pages. */
    @Test
    fun ifisTabsOpenTheStocksPages() {
        val info = openStock("7203")
        for ((tab, field, sa) in listOf(Triple("適時開示", "disclosureViewController", "report_disclose"),
                Triple("業績", "performanceViewController", "report_performance"), Triple("銘柄分析", "analysisViewController", "report_zaimu"))) {
            tapTab(info, tab)
            val web = page<jp.co.cyvatro.sbikabu.view.common.webview.WebViewController>(info, field)
            waitFor(tab) { loadedUrl(web)?.contains("sa=$sa&bcode=7203") == true }
        }
    }

    /** The shareholder incentives tab opens the stock's incentives page. */
    @Test
    fun incentivesTabOpensTheStocksPage() {
        val info = openStock("7203")
        tapTab(info, "株主優待")
        val web = page<jp.co.cyvatro.sbikabu.view.common.webview.WebViewController>(info, "incentivesViewController")
        waitFor("the incentives page") { loadedUrl(web)?.endsWith("/smweb/price/stockShareholderApp.do?ipm_product_code=7203") == true }
    }

    /** The quarterly report tab fetches the stock's report and puts it into its page. */
    @Test
    fun quarterlyTabShowsTheReport() {
        val info = openStock("7203")
        tapTab(info, "四季報")
        val quarterly = page<jp.co.cyvatro.sbikabu.view.stock_info.quarterly.QuarterlyViewController>(info, "quarterlyViewController")
        val web = org.robolectric.Shadows.shadowOf(quarterly.webView!!)
        waitFor("the report page") { web.lastLoadedUrl == "file:///android_asset/quarterly/quarterly.html" }
        // Robolectric's web view loads nothing: finish the local page as the browser would
        web.webViewClient.onPageFinished(quarterly.webView!!, web.lastLoadedUrl)
        waitFor("the report") { web.lastEvaluatedJavascript?.startsWith("setupQuarterly(") == true }
        assertTrue(web.lastEvaluatedJavascript!!.contains("トヨタ自動車"))
    }

    /** A long press on the chart selects the bar under the finger; the finger then drags sideways and the selection follows it. */
    @Test
    fun longPressThenDragMovesTheSelectedBar() {
        val info = openStock("7203")
        tapTab(info, "チャート")
        val view = info.chartViewController.chartView
        waitFor("the bars") { (view.chartData?.count ?: 0) > 3 }
        val from = view.mainState.indices.first
        val to = from + 3
        val y = view.height / 3f
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, index: Int) {
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, view.mainState.x(index), y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(android.view.MotionEvent.ACTION_DOWN, from)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100L))
        assertEquals(from, view.selectedIndex)
        for (index in from + 1..to) send(android.view.MotionEvent.ACTION_MOVE, index)
        assertEquals(to, view.selectedIndex)
        send(android.view.MotionEvent.ACTION_UP, to)
    }
}
