/*
 * Drives the logged-in app through its account-management and order-inquiry footer tabs under
 * Robolectric, and checks what the screens draw against the stub server's data. Each test reaches
 * a tab and switches its segment, then finds the sub-controller's page by reflection. It then
 * locates the first visible ListView that has real rows and renders each row through its adapter
 * to read its texts. Waits go through waitFor, and taps first wait for ViewService to allow a
 * transition. Tests run in name order, so ordersExecutedOne… is the first to call placeAfterLogin
 * and sends both orders; the companion flag keeps later tests from sending them again, and those
 * tests find them already on the server.
 */
package jp.co.cyvatro.sbikabu.jobs

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import corelib.ui.SegmentButtons
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.OrderReceptionAPI
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionDisplayType
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityFooter
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityViewController
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss.UPLViewController
import jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionDetailViewController
import jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController
import jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController
import jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController
import jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_entry.cancel.OrderCancelViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.TodayExecutedOrderDetailViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

/**
 * The account tab (holdings, positions, valuation, buying power) and the order-inquiry tab.
 * The stand-in keeps its state for the whole class: the account tests run first (by name), then
 * the order tests, whose two orders are placed once. Its data is the default file's, with the
 * 9432 holding kept in NISA.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AccountTest : AppTest() {
    /**
     * JUnit builds a new AccountTest for each test, so only companion fields carry state from one
     * test to the next.
     */
    companion object {
        /**
         * Set by placeAfterLogin once both of its orders have returned, and cleared again only by
         * noOrdersYet.
         */
        private var ordersPlaced = false

        /**
         * Runs once before any test of the class: it resets the flag, then restarts the stub
         * server on a rewritten copy of its data file.
         */
        @BeforeClass @JvmStatic
        fun noOrdersYet() {
            ordersPlaced = false
            val data = com.google.gson.JsonParser.parseString(java.io.File("stubs/server/data.json").readText()).asJsonObject
            // Rewrites the second entry (index 1) of positions; the per-position cash check later
            // expects that holding to show as "9432 NISA/代用".
            data.getAsJsonArray("positions")[1].asJsonObject.addProperty("depositType", "4")
            // The copy is written to a temp file that is removed when the JVM exits.
            val file = java.io.File.createTempFile("account", ".json").apply { deleteOnExit(); writeText(data.toString()) }
            System.setProperty("stub.data", file.path)
            // The property is cleared in finally whether or not the restart throws, so it cannot
            // leak into a later server start.
            try { stopServer(); startServer() } finally { System.clearProperty("stub.data") }
        }
    }

    /**
     * Footer tab controller from the latest login. openTab, placeAfterLogin and the icon test set
     * it, and the order tests read it.
     */
    private lateinit var tabs: FooterTabViewController

    /**
     * Each test cold-starts and logs in again before it taps the footer [button].
     */
    private fun openTab(button: Int): BaseViewController {
        launch()
        tabs = logIn()
        tabs.view.findViewById<View>(button).performClick()
        // The wait accepts either tab controller, so the caller must cast the result to the one it
        // asked for.
        waitFor("the tab") { tabs.foregroundController is AccountManagementViewController || tabs.foregroundController is OrderInquiryViewController }
        return tabs.foregroundController!!
    }

    private fun tapSegment(screen: BaseViewController, value: Enum<*>) {
        val segments = screen.view.findViewById<SegmentButtons>(R.id.main_segment)
        // Picks the button by the value's position among its enum's values: the third constant
        // taps the third button. This assumes the buttons follow that enum order.
        segments.getButtons()[segments.getEnumValues(value::class).indexOf(value)].performClick()
    }

    /** The view of the tab page run by a sub-controller of [type] of [screen]. */
    private fun page(screen: BaseViewController, type: KClass<out BaseViewController>): View {
        // subControllers is declared on BaseViewController and read by reflection. first throws
        // NoSuchElementException when no sub-controller is of [type].
        val field = BaseViewController::class.java.getDeclaredField("subControllers").apply { isAccessible = true }
        return (field.get(screen) as List<*>).first { type.isInstance(it) }.let { (it as BaseViewController).view }
    }

    /** The shown list of [root]: its visible ListView with rows. */
    private fun list(root: View): ListView? {
        // A hidden subtree is skipped whole, so the list of a page that is not shown is never
        // returned.
        if (root.visibility != View.VISIBLE) return null
        // A ListView counts only when it has rows beyond its headers and footers. Count 3 with one
        // header and one footer gives one row; a count of 2 would be passed over and the search
        // goes on.
        if (root is ListView && root.adapter != null && root.adapter.count > root.headerViewsCount + root.footerViewsCount) return root
        // Depth-first over the children in order; the first match wins, and null means no visible
        // list has rows.
        return (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
    }

    /**
     * Gives 0 when no list is found, so a page still loading reads as empty rather than failing.
     */
    private fun rowCount(root: View) = list(root)?.let { it.adapter.count - it.headerViewsCount - it.footerViewsCount } ?: 0

    /** The texts of each row of the list, drawn by its adapter. */
    private fun rowTexts(root: View): List<List<String>> {
        val lv = list(root) ?: return emptyList()
        // Each row is built fresh with a null convertView and the position shifted past the
        // headers, so the texts come from the adapter's data even for rows scrolled out of sight.
        return (0 until rowCount(root)).map { visibleTexts(lv.adapter.getView(it + lv.headerViewsCount, null, lv)) }
    }

    /** Taps [view] once the screens let a new one open (a person can't tap faster than a screen comes up). */
    private fun tap(view: View) {
        // Without this wait, a tap made while a screen is still coming up would be ignored.
        waitFor("the screen to settle") { ViewService.instance.isEnableTransition }
        view.performClick()
    }

    private fun waitForRows(root: View, count: Int) {
        try {
            waitFor("$count rows") { rowCount(root) == count }
        } catch (e: AssertionError) {
            // On timeout, the error is rethrown with the rows actually present. A list that
            // settled at 1 row instead of 2 then shows that row's texts in the failure.
            throw AssertionError("${e.message}: ${rowTexts(root)}")
        }
    }

    private fun tapRow(root: View, index: Int) {
        waitFor("the screen to settle") { ViewService.instance.isEnableTransition }
        // Throws if no visible list has rows, so callers wait for their rows first.
        val lv = list(root)!!
        // [index] counts data rows only, so the headers are added to get the adapter position.
        val pos = index + lv.headerViewsCount
        // performItemClick is given a freshly built row view, the adapter position and its item
        // id, just as the list's listener would receive them.
        lv.performItemClick(lv.adapter.getView(pos, null, lv), pos, lv.adapter.getItemId(pos))
    }

    /** Picks item [index] of the page's pulldown (the selection dialog it opens). */
    private fun choosePulldown(page: View, index: Int) {
        tap(page.findViewById(R.id.pull_down_button))
        // The pulldown opens a selection dialog; [index] is its row, e.g. 1 picks the second
        // choice.
        tapRow(waitForDialog(SelectionDialogViewController::class).view, index)
    }

    private fun <T : BaseViewController> waitForDialog(type: KClass<T>): T {
        // Polls the foreground controller's current dialog. The cast below relies on this check,
        // and the dialog is read again after it.
        waitFor(type.simpleName!!) { type.isInstance(ViewService.foregroundController?.foregroundDialog) }
        @Suppress("UNCHECKED_CAST")
        return ViewService.foregroundController?.foregroundDialog as T
    }

    /** Sends a cash buy order to the stand-in as the order screens do (OrderReceptionAPI, F2105). */
    private fun placeCashBuy(code: String, quantity: Int, price: Int?) {
        val api = OrderReceptionAPI()
        api.orderRequest = NewOrderRequest().apply {
            tradeType = TradeType.cash; buySell = BuySell.buy; securityCode = code; market = "TKY"
            this.quantity = quantity.toString(); depositType = "0"; primarySpanType = SpanType.day; password = "1234"
            // A null [price] sends a market order with no limit price; any other value sends a
            // limit order at that price.
            primaryOrderLimit = if (price == null) OrderLimit.marketNone else OrderLimit.limitNone
            primaryLimitPrice = price?.toString()
        }
        // execute's callback only sets done. Its result is not examined, so a refused order
        // surfaces only in later assertions.
        var done = false
        api.execute { done = true }
        waitFor("the order") { done }
    }

    @Test
    fun accountCashHoldingsListEachStockAndOpenItsDetail() {
        val account = openTab(R.id.account_management_button)
        tapSegment(account, AccountManagementTabIndex.CASH)
        val cash = page(account, CashPositionViewController::class)
        // Two rows, one for each cash holding in the data.
        waitForRows(cash, 2)
        val rows = rowTexts(cash)
        assertTrue(rows.toString(), rows[0].contains("トヨタ自動車") && rows[1].contains("日本電信電話"))
        assertTrue(rows.toString(), rows[0].containsAll(listOf("300株", "(0)"))) // 未約定: no open orders on it
        // 200 × 300 = 60,000 for 7203 plus 3.8 × 1,000 = 3,800 for 9432.
        waitFor("the valuation total") { visibleTexts(cash).contains("+63,800円") } // (2850-2650)*300 + (155.8-152)*1000
        choosePulldown(cash, 1) // 個別: per position (F2603)
        // The chosen display type is stored in AppSetting, so the wait ends once the pulldown's
        // choice has been saved; the list is then awaited again as it is redrawn.
        waitFor("the per-position list") { AppSetting.instance.cashPositionTabIndex == CashPositionDisplayType.INDIVIDUAL }
        waitForRows(cash, 2)
        assertTrue(rowTexts(cash)[1].contains("日本電信電話"))
        // each holding's own deposit type and 保有区分
        assertTrue(rowTexts(cash).toString(), rowTexts(cash)[0].contains("7203 特定/保護") && rowTexts(cash)[1].contains("9432 NISA/代用"))
        tapRow(cash, 0)
        // Tapping a row opens the trade menu dialog rather than the detail; its position-detail
        // button opens the detail screen.
        waitForDialog(TradeMenuViewController::class).view.findViewById<View>(R.id.position_detail_button).let { tap(it) }
        val detail = waitForScreen(CashPositionDetailViewController::class)
        waitFor("the detail") { visibleTexts(detail.view).contains("トヨタ自動車") }
        screenshot("cash-position-detail")
        // +60,000円 is 7203's share of the total alone: (2,850 − 2,650) × 300.
        assertTrue(visibleTexts(detail.view).toString(), visibleTexts(detail.view).containsAll(listOf("(7203)", "300株", "+60,000円", "特定", "保護")))
        // each value beside its caption
        assertTrue(visibleTexts(detail.view).toString(), visibleTexts(detail.view).containsAll(listOf("保有数量", "取得単価", "買付単価", "評価額", "評価損益", "前日比")))
        // 取得単価 and 買付単価: the holding's own 2,650 yen (not the price of 2,850)
        assertEquals(visibleTexts(detail.view).toString(), 2, visibleTexts(detail.view).count { it == "2,650円" })
    }

    @Test
    fun accountMarginPositionsListEachAndOpenItsDetail() {
        val account = openTab(R.id.account_management_button)
        tapSegment(account, AccountManagementTabIndex.MARGIN)
        val margin = page(account, MarginPositionViewController::class)
        waitForRows(margin, 2)
        val rows = rowTexts(margin)
        assertTrue(rows.toString(), rows[0].contains("ソニーグループ") && rows[1].contains("三菱ＵＦＪ"))
        // The second pulldown choice switches the list to one row per position.
        choosePulldown(margin, 1) // 個別: per position (F2607)
        waitFor("the per-position list") { AppSetting.instance.marginPositionTabIndex == MarginPositionDisplayType.INDIVIDUAL }
        waitForRows(margin, 2)
        // Only the per-position rows carry the build date in brackets.
        assertTrue(rowTexts(margin).toString(), rowTexts(margin)[1].contains("三菱ＵＦＪ") && rowTexts(margin)[0].contains("[26/12/01]"))
        tapRow(margin, 0)
        waitForDialog(TradeMenuViewController::class).view.findViewById<View>(R.id.position_detail_button).let { tap(it) }
        val detail = waitForScreen(MarginPositionDetailViewController::class)
        // The name may share a text with other words, so any text containing it will do.
        waitFor("the detail") { visibleTexts(detail.view).any { it.contains("ソニーグループ") } }
        screenshot("margin-position-detail")
        assertTrue(visibleTexts(detail.view).toString(), visibleTexts(detail.view).containsAll(listOf("(6758)", "買建", "特定", "26/12/01")))
        // each value beside its caption
        assertTrue(visibleTexts(detail.view).toString(), visibleTexts(detail.view).containsAll(listOf("売買区分", "建日", "建株数", "建単価", "建代金", "評価額", "評価損益")))
    }

    @Test
    fun accountUnrealizedProfitAndLossShowsTheTotals() {
        val account = openTab(R.id.account_management_button)
        tapSegment(account, AccountManagementTabIndex.UPL)
        val upl = page(account, UPLViewController::class)
        // More than one row, so the wait does not end on a list that holds only part of its data.
        waitFor("the valuation") { rowCount(upl) > 1 }
        val rows = rowTexts(upl)
        // 2,850 × 300 = 855,000 plus 155.8 × 1,000 = 155,800.
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("時価評価額合計", "1,010,800円")) }) // 2850*300 + 155.8*1000
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("評価損益額合計", "63,800円")) })
        // 55 × 100 = 5,500 plus 38.5 × 200 = 7,700.
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("建玉評価損益合計", "13,200円")) }) // (3255-3200)*100 + (1900-1861.5)*200
    }

    @Test
    fun accountBuyingPowerAndMarginRate() {
        val account = openTab(R.id.account_management_button)
        tapSegment(account, AccountManagementTabIndex.POWER)
        val power = page(account, CapacityViewController::class)
        waitFor("the buying power") { rowCount(power) > 1 }
        assertTrue(rowTexts(power).any { it.containsAll(listOf("買付余力(2営業日後)", "3,000,000円")) })
        val lv = list(power)!!
        // the notes under the table, light on its dark row
        lv.setSelection(lv.adapter.count - 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val notes = descendants(power).filterIsInstance<CapacityFooter>().first().displayMessage
        // The notes must be shown, begin with their heading, and have text with a luminance above
        // 0.5, i.e. light on the dark row.
        assertTrue(notes.text.startsWith("【ご注意事項】") && notes.isShown && Color.luminance(notes.currentTextColor) > 0.5f)
        screenshot("account-capacity")
        val rows = rowTexts(power)
        // The rate row is found by its caption rather than a fixed index, then rendered afresh to
        // reach its cell_button.
        val i = rows.indexOfFirst { r -> r.any { it.contains("委託保証金率") } }
        val cell = lv.adapter.getView(i + lv.headerViewsCount, null, lv)
        cell.findViewById<View>(R.id.cell_button).performClick()
        val rate = waitForScreen(MarginRateViewController::class)
        waitFor("the ratio table") { rowCount(rate.view) > 0 }
        // cash 3,000,000 over the positions' 700,000 (3200*100 + 1900*200)
        assertTrue(rowTexts(rate.view).toString(), rowTexts(rate.view).any { it.containsAll(listOf("委託保証金率(A/B)×100", "428.57")) })
        // the reference ratio adds the hybrid deposit C (350,000): (3,000,000 + 350,000) / 700,000
        assertTrue(rowTexts(rate.view).toString(), rowTexts(rate.view).any { it.contains("478.57") } && rowTexts(rate.view).contains(listOf("SBIハイブリッド預金残高(C)", "350,000円")))
    }

    @Test
    fun ordersListedByStateAndAnExecutionsDetail() {
        placeAfterLogin()
        val inquiry = tabs.foregroundController as OrderInquiryViewController
        // The header must show exactly one help button.
        assertEquals("one help button in the header", 1, visibleTexts().count { it == "ヘルプ" })
        tapSegment(inquiry, OrderInquiryTabIndex.RECENT)
        val recent = inquiry.recentOrderListViewController.view
        // Both orders appear, the 7203 limit order first.
        waitForRows(recent, 2)
        assertTrue(rowTexts(recent).toString(), rowTexts(recent)[0].any { it.contains("トヨタ自動車") } && rowTexts(recent)[1].any { it.contains("日本電信電話") })
        tapSegment(inquiry, OrderInquiryTabIndex.NOT_EXECUTED)
        val open = inquiry.notExecutedOrderListViewController.view
        // Only the limit order below the price is still open.
        waitForRows(open, 1)
        assertTrue(rowTexts(open)[0].any { it.contains("トヨタ自動車") })
        tapSegment(inquiry, OrderInquiryTabIndex.TODAY_EXECUTED)
        val executed = inquiry.todayExecutedOrderListViewController.view
        // Only the market order has executed so far, because ordersThenANew… runs after this test.
        waitForRows(executed, 1)
        assertTrue(rowTexts(executed).toString(), rowTexts(executed)[0].contains("日本電信電話")) // the name alone, not "9432 日本電信電話 東証"
        tapRow(executed, 0)
        val detail = waitForScreen(TodayExecutedOrderDetailViewController::class)
        waitFor("the execution detail") { rowCount(detail.view) > 1 }
        // The detail shows the full 100-share fill of the market order.
        assertTrue(rowTexts(detail.view).toString(), rowTexts(detail.view).contains(listOf("約定株数", "100株")))
        assertTrue(visibleTexts(detail.view).toString(), visibleTexts(detail.view).contains("(9432) 日本電信電話"))
    }

    private fun placeAfterLogin() {
        // Logs in fresh on every call, but the orders go to the server only the first time.
        launch()
        tabs = logIn()
        if (!ordersPlaced) {
            // Priced under 7203's 2,850, so the order stays open.
            placeCashBuy("7203", 100, 2800) // below the price: stays open
            placeCashBuy("9432", 100, null) // at market: executed at once
            ordersPlaced = true
        }
        tabs.view.findViewById<View>(R.id.order_inquiry_button).performClick()
        // Returns with the order inquiry tab in front, which callers cast to without waiting
        // again.
        waitFor("the order inquiry") { tabs.foregroundController is OrderInquiryViewController }
    }

    @Test
    fun ordersOpenDetailLeadsToCorrectAndCancel() {
        placeAfterLogin()
        val inquiry = tabs.foregroundController as OrderInquiryViewController
        tapSegment(inquiry, OrderInquiryTabIndex.NOT_EXECUTED)
        val open = inquiry.notExecutedOrderListViewController.view
        waitForRows(open, 1)
        tapRow(open, 0)
        val detail = waitForScreen(OrderDetailViewController::class)
        waitFor("the order detail") { rowCount(detail.view) > 1 }
        val rows = rowTexts(detail.view)
        // The open limit order: still ordered, 0 shares filled, at its limit of 2,800.
        assertTrue(rows.toString(), rows.containsAll(listOf(listOf("注文状況", "注文中"), listOf("約定株数", "0株"), listOf("価格", "2,800円"))))
        assertTrue(detail.correctOrderButton.visibility == View.VISIBLE)
        tap(detail.view.findViewById(R.id.cancel_order_button))
        // Only checks that the cancel dialog opens; nothing is confirmed, so the order stays open
        // for later tests.
        waitForDialog(OrderCancelViewController::class)
    }

    @Test
    fun ordersExecutedOneCanNeitherBeCorrectedNorCancelled() {
        placeAfterLogin()
        val inquiry = tabs.foregroundController as OrderInquiryViewController
        tapSegment(inquiry, OrderInquiryTabIndex.RECENT)
        val recent = inquiry.recentOrderListViewController.view
        waitForRows(recent, 2)
        // Row 1 of the recent list is the 9432 market order, as ordersListedBy… shows.
        tapRow(recent, 1)
        val detail = waitForScreen(OrderDetailViewController::class)
        // Waits for the executed state itself, since the screen can show its rows before their
        // values are in.
        waitFor("the order detail") { rowTexts(detail.view).contains(listOf("注文状況", "約定済")) }
        // Neither the correct button nor the cancel button may be visible on an executed order.
        assertTrue(detail.correctOrderButton.visibility != View.VISIBLE && detail.cancelOrderButton.visibility != View.VISIBLE)
    }

    /** The footer's execution icon, turned on in the settings, shows a new execution until today's executions are seen. */
    @Test
    fun ordersThenANewExecutionShowsTheIconUntilSeen() {
        // The icon is off unless enabled; finally turns it off again so no later test sees it.
        AppSetting.instance.isContractIconEnabled = true
        try {
            launch()
            tabs = logIn()
            // A third, market order, sent outside ordersPlaced so that it is new to this test.
            placeCashBuy("8306", 100, null)
            waitFor("the execution icon") { tabs.isContractIconShowed } // the footer's polling (F1108)
            tabs.view.findViewById<View>(R.id.order_inquiry_button).performClick()
            waitFor("the order inquiry") { tabs.foregroundController is OrderInquiryViewController }
            val inquiry = tabs.foregroundController as OrderInquiryViewController
            tapSegment(inquiry, OrderInquiryTabIndex.TODAY_EXECUTED)
            // Two executions: 9432 from the earlier order tests and this 8306 order. Opening the
            // list marks them seen, which clears the icon.
            waitForRows(inquiry.todayExecutedOrderListViewController.view, 2)
            assertTrue(!tabs.isContractIconShowed)
        } finally {
            AppSetting.instance.isContractIconEnabled = false
        }
    }

    @Test
    fun orderInquiryHelpPage() {
        val inquiry = openTab(R.id.order_inquiry_button)
        // The help button is on the inquiry screen's own view, not the footer's.
        inquiry.view.findViewById<View>(R.id.help_button).performClick()
        val web = waitForScreen(FullScreenWebViewController::class)
        assertTrue(visibleTexts(web.view).contains("注文照会"))
        // The URL is passed as the assertion's message so a mismatch shows what was loaded; the
        // path's ending identifies the page.
        assertTrue(web.webView?.url, web.webView?.url?.endsWith("/kabu_app/06_order/ck_orderstatus.html") == true)
    }
}
