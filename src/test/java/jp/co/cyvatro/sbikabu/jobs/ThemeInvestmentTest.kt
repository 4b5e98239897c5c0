/*
 * Drives the theme investment screens through the app's UI against the stub server. openTheme logs
 * in, opens the search tab's theme page and hands its web view a themeInvestment link carrying the
 * theme JSON, then waits until the input screen lists both stocks. The order test fills in the
 * input, confirms and orders, checks both dialogs and compares the stub's orders. The other tests
 * refuse a confirm without a password and inspect the request the menu's history page posts.
 * front, rowTexts and shown find views across screens and dialogs, and each step waits on
 * ViewService.isEnableTransition before the next tap.
 */
package jp.co.cyvatro.sbikabu.jobs

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.AbsListView
import corelib.ui.SmartButton
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.common.webview.PageWebViewController
import jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmCell
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputCell
import jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionCell
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputFooter
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputHeader
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Theme investment: the odd-lot basket buy from the theme page and its history page. */
class ThemeInvestmentTest : AppTest() {
    /**
     * The codes and quantities appear in order as 9432 x50 and 8306 x10; the assertions at the end
     * of the order test expect this same order.
     */
    private val theme = """{"theme_id":"101","theme_name":"通信インフラ","theme_set_yyyymm":"202612","theme_course":3,""" +
        """"theme_buy_amount":30000,"exchange_code":"TKY","stock_sec_code_01":"9432","quantity_01":50,"stock_sec_code_02":"8306","quantity_02":10}"""

    /** The screen in front: a sub screen, else the footer tab's top screen. */
    private fun front(): BaseViewController? = ViewService.foregroundController.let { if (it is FooterTabViewController) it.foregroundController else it }


    /** The texts of the input's stock rows, top first, as the list hands them out while scrolled through. */
    private fun rowTexts(table: View, cellType: Class<out View> = InvestmentInputCell::class.java): List<String> = descendants(table).filterIsInstance<AbsListView>().first().let { l ->
        (0 until l.adapter.count).map { l.adapter.getView(it, null, l) }.filter { cellType.isInstance(it) }.map { cell ->
            descendants(cell).mapNotNull { (it as? android.widget.TextView)?.text?.toString() }.filter { it.isNotBlank() }.joinToString(" ")
        }
    }

    /** A shown view with [id] anywhere on the window (dialogs included). */
    private fun shown(id: Int): View? = descendants(MainActivity.instance.window.decorView).firstOrNull { it.id == id && it.isShown }

    /** Logs in, opens the search tab's theme page and taps a theme's link, as SearchTabTest.themeSearchLeadsToThemeInvestment does; waits for its stocks. */
    private fun openTheme(): InvestmentInputViewController {
        launch()
        val tabs = logIn()
        tabs.view.findViewById<View>(R.id.stock_search_button).performClick()
        // The search tab must be settled and its transitions enabled, or the taps below would land
        // on a screen still moving in.
        waitFor("the search tab") { front() != null && front() !is FooterTabViewController && ViewService.isEnableTransition }
        // This takes the second SmartButton, in view-tree order, other than search_button, so it
        // depends on the search tab's button layout.
        descendants(front()!!.view).filter { it is SmartButton && it.id != R.id.search_button }[1].performClick()
        waitFor("the theme page") { front() is PageWebViewController && ViewService.isEnableTransition }
        val web = (front() as PageWebViewController).webView!!
        // The request is built by hand as a main-frame GET with a user gesture, and the theme JSON
        // is URI-encoded into its query.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("hyperkabu2://themeInvestment?" + Uri.encode(theme))
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calling the client's shouldOverrideUrlLoading directly lets the app's link handling open
        // the input screen without loading any page.
        web.webViewClient.shouldOverrideUrlLoading(web, link)
        waitFor("the theme investment input") { front() is InvestmentInputViewController && ViewService.isEnableTransition }
        val input = front() as InvestmentInputViewController
        // The rows arrive only after the stock data loads. Two rows are expected, one for each
        // stock in the theme.
        waitFor("the theme's stocks") { rowTexts(input.tableView).size == 2 }
        return input
    }

    /** Both stocks listed with their amounts, confirmed and ordered; the server then holds the two S株 orders. */
    @Test
    fun themeBasketIsOrderedInOddLots() {
        val input = openTheme()
        // 買付余力 with its amount
        val capacity = (input.tableView.tableHeaderView as InvestmentInputHeader).capacityRowView
        // The amount fills in asynchronously, and the trailing 円 shows that it has loaded.
        waitFor("the buying power") { capacity.capacityLabel.text.endsWith("円") }
        assertEquals("買付余力", capacity.titleLabel.text.toString())
        screenshot("theme-investment-input")
        assertEquals("通信インフラ 3万円コース", input.headerView?.title)
        val rows = rowTexts(input.tableView)
        // The rows follow the JSON's _01 and _02 order. The row texts are joined with spaces, so
        // name and quantity are both searched in one string.
        assertTrue(rows.toString(), rows[0].contains("日本電信電話") && rows[0].contains("50"))
        assertTrue(rows.toString(), rows[1].contains("三菱ＵＦＪ") && rows[1].contains("10"))
        val footer = input.tableView.tableFooterView as InvestmentInputFooter
        // The confirm button is expected to be enabled only once the password is entered and the
        // box is checked.
        footer.passwordTextField.text = "1234"
        footer.confirmCheckBox.performClick()
        assertTrue(input.confirmButton.isEnabled)
        input.confirmButton.performClick()
        waitFor("the confirm dialog") { shown(R.id.order_button) != null && ViewService.isEnableTransition }
        val confirmRows = rowTexts(shown(R.id.table_view_investment_confirm)!!, InvestmentConfirmCell::class.java)
        // The dialog's table is read through its adapter, as the input's was, filtered to confirm
        // cells.
        assertTrue(confirmRows.toString(), confirmRows.size == 2 && confirmRows[1].contains("三菱ＵＦＪ") && confirmRows[1].contains("18,615"))
        assertTrue(visibleTexts().toString(), "特定預りとしてご注文を受付いたします。" in visibleTexts())
        shown(R.id.order_button)!!.performClick()
        waitFor("the reception dialog") { shown(R.id.tittle_label) != null }
        screenshot("theme-investment-reception")
        // each received order shows its date, time and order number, a line each
        val cells = descendants(MainActivity.instance.window.decorView).filterIsInstance<InvestmentReceptionCell>().filter { it.isShown }
        // A non-blank last line means the third line, the order number, was actually filled in.
        assertTrue(cells.map { it.dateLabel.text }.toString(), cells.size == 2 && cells.all { it.dateLabel.lineCount == 3 && it.dateLabel.text.lines().last().isNotBlank() })
        val received = rowTexts(shown(R.id.table_view)!!, InvestmentReceptionCell::class.java)
        assertTrue(received.toString(), received.size == 2 && received[0].contains("日本電信電話") && received[1].contains("三菱ＵＦＪ"))
        assertTrue(visibleTexts().toString(), "特定預りとしてご注文を受付いたしました。" in visibleTexts())
        // The orders reach the stub asynchronously after the reception dialog shows, so this waits
        // for them.
        waitFor("the orders on the server") { stub().orders().size == 2 }
        // Each stub order is a space-separated line whose third and fourth fields are the code and
        // quantity, turning it into "9432 50".
        assertEquals(listOf("9432 50", "8306 10"), stub().orders().map { it.split(" ").let { f -> "${f[2]} ${f[3]}" } })
    }

    /** Confirming without the trade password is refused before anything is sent. */
    @Test
    fun confirmWithoutTradePasswordIsRefused() {
        val input = openTheme()
        val footer = input.tableView.tableFooterView as InvestmentInputFooter
        // An empty password together with the checked box isolates the password as the reason for
        // refusal.
        footer.passwordTextField.text = ""
        // Taking a snapshot of the orders first lets the final equality prove that nothing was
        // sent.
        val held = stub().orders()
        footer.confirmCheckBox.performClick()
        input.confirmButton.performClick()
        waitFor("the alert") { alertText() != null }
        // The expected text is the message looked up by the E_0015 key, so the test follows that
        // message's wording.
        assertTrue(alertText()!!, alertText()!!.contains(AppMessage.getInstance().get("E_0015")))
        assertEquals(held, stub().orders())
    }

    /** The menu's theme investment item posts the history page with the F1132 link parameter. */
    @Test
    fun historyPagePostsTheLinkParameter() {
        launch()
        val tabs = logIn()
        // The menu button is tapped only after login's transition ends, so the tap is not dropped.
        waitFor("the transition") { ViewService.isEnableTransition }
        tabs.view.findViewById<View>(R.id.menu_button).performClick()
        waitFor("the menu") { tabs.menuContainer.visibility == View.VISIBLE }
        (tabs.menuContainer.getChildAt(0) as ViewGroup).getChildAt(3).performClick() // binding_4: theme investment
        // The page's request is set later than the screen appears, so the wait covers both.
        waitFor("the history page") { front() is FullScreenWebViewController && (front() as FullScreenWebViewController).request != null }
        val page = front() as FullScreenWebViewController
        assertTrue(visibleTexts(page.view).contains("テーマ投資履歴"))
        // The URL and body are joined into one string so each check can search both. The body may
        // be form-encoded, which is why both spellings of the account parameter are accepted.
        val posted = page.request!!.url + " " + String(page.request!!.httpBody!!)
        assertTrue(posted, posted.contains("broker.example/masso/apli/login.do") && posted.contains("page=History"))
        assertTrue(posted, posted.contains("orderHistory") && (posted.contains("acct%3D1234567") || posted.contains("acct=1234567")))
    }
}
