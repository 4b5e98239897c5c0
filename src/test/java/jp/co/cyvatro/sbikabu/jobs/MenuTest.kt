/*
 * Drives the side menu end to end under Robolectric. Every test launches the app and logs in; most
 * then open the footer's menu and tap an item by its place in the menu container. Each test then
 * checks the screen, posted request, stored setting, stub server state or started intent that
 * results. The private helpers wait for ViewService.isEnableTransition before acting, because taps
 * made during a screen transition are ignored. Table rows are found through the
 * UITableViewAdapter's index-path mapping rather than raw list positions. StubServer flags are set
 * before launch() so that the app sees them when it logs in.
 */
package jp.co.cyvatro.sbikabu.jobs

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewAdapter
import corelib.util.AlertUtils
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.FooterTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListViewController
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertSettingViewController
import jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuCheckBoxCell
import jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuViewController
import jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import jp.co.cyvatro.sbikabu.view.setting.SettingViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.MaintenanceViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController
import jp.co.cyvatro.sbikabu.view.watchlist.sec_add.WatchListSecSuggestPopoverViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The side menu's jobs: notices, system information, settings, alerts, terms, the
 * emergency notice and the external pages, reached from the footer's menu button.
 */
class MenuTest : AppTest() {

    /** Waits for a screen of [type] in front and for its transition to end (taps are ignored until then). */
    private fun <T : jp.co.cyvatro.sbikabu.view.BaseViewController> screen(type: kotlin.reflect.KClass<T>): T =
        waitForScreen(type).also { waitFor("the transition") { ViewService.isEnableTransition } }

    /** Opens the side menu with the footer's menu button. */
    private fun openMenu(tabs: FooterTabViewController) {
        // Waits first, because a click on the menu button during a transition would be dropped and
        // the wait below would then time out.
        waitFor("the transition") { ViewService.isEnableTransition }
        // Clicking only while the container is not visible lets tapMenu call openMenu every time,
        // even when the menu is already open, without pressing the button again.
        if (tabs.menuContainer.visibility != View.VISIBLE) tabs.view.findViewById<View>(R.id.menu_button).performClick()
        // The menu counts as open once its container is VISIBLE.
        waitFor("the menu") { tabs.menuContainer.visibility == View.VISIBLE }
    }

    /** Taps the menu's item tagged binding_[n] in fragment_menu.xml (its (n-1)th child). */
    private fun tapMenu(tabs: FooterTabViewController, n: Int) {
        // The container's first child holds the items in order, so n is 1-based: tapMenu(tabs, 6)
        // clicks child index 5.
        openMenu(tabs)
        ((tabs.menuContainer.getChildAt(0) as ViewGroup).getChildAt(n - 1)).performClick()
    }

    /** Taps the row at [section]/[row] of a table the way a finger does (its list's item click). */
    private fun tapRow(table: UITableView, section: Int, row: Int) {
        // A row tapped while a transition runs would be ignored, so the wait comes first.
        waitFor("the transition") { ViewService.isEnableTransition }
        // The first ListView found among the table's descendants is taken as the list behind the
        // table.
        val list = descendants(table).filterIsInstance<ListView>().first()
        // performItemClick goes through the list's item click listener as a finger tap does. It is
        // given the adapter position from position(), so section headers and footers shift the
        // index correctly. The id argument is 0.
        list.performItemClick(list, position(table, section, row), 0)
    }

    /** The list position of [section]/[row] (the adapter's own mapping). */
    private fun position(table: UITableView, section: Int, row: Int): Int {
        // Uses the same ListView lookup as tapRow, so both helpers act on the same list.
        val list = descendants(table).filterIsInstance<ListView>().first()
        // A list with header or footer views wraps its adapter in a HeaderViewListAdapter. Only
        // the wrapped UITableViewAdapter can map positions to index paths, so it is unwrapped when
        // present.
        val adapter = ((list.adapter as? HeaderViewListAdapter)?.wrappedAdapter ?: list.adapter) as UITableViewAdapter
        // Scans positions from 0 and returns the first one whose index path matches and is a plain
        // row. For example, if position 0 is section 0's header, then section 0 row 0 resolves to
        // 1. If no position matches, such as a row past the end of its section, first throws
        // NoSuchElementException.
        return (0 until adapter.count).first {
            // indexPathBy can yield null, and the == true comparison counts null as no match.
            // Header and footer paths are excluded so that only the row itself is found.
            adapter.indexPathBy(it)?.let { p -> p.section == section && p.row == row && !p.isHeader && !p.isFooter } == true
        }
    }

    /** The dialog of [type] shown over the current screen (dialogs stay out of the screen stack). */
    private fun <T : jp.co.cyvatro.sbikabu.view.BaseViewController> dialog(type: kotlin.reflect.KClass<T>): T {
        // Dialogs are looked up by type in ViewControllerCache rather than taken from the
        // foreground controller. The wait lasts until the cached controller's view is actually
        // shown, so a hidden cached instance does not satisfy it.
        waitFor(type.simpleName!!) { (ViewControllerCache.getCache(type) as? jp.co.cyvatro.sbikabu.view.BaseViewController)?.view?.isShown == true }
        // A dialog can be shown while it is still animating in, so its taps would be ignored until
        // the transition ends.
        waitFor("the transition") { ViewService.isEnableTransition }
        // The wait above has already found a shown controller under this type's key, which is why
        // the unchecked cast to T is made here.
        @Suppress("UNCHECKED_CAST")
        return ViewControllerCache.getCache(type) as T
    }


    /**
     * Fetches the view of the row at section/row through the table, giving the IndexPath the list
     * position computed by position().
     */
    private fun cell(table: UITableView, section: Int, row: Int): View = table.getViewByPosition(IndexPath(section, row, position(table, section, row)))

    /**
     * positive picks the alert's positive or negative button; the default confirms.
     */
    private fun tapAlertButton(positive: Boolean = true) {
        // Waits until alertText reports a message, so that getAlertDialog returns the dialog
        // before the !! dereference.
        waitFor("the alert") { alertText() != null }
        // The button is clicked directly, so the dialog's own listener runs as it would for a tap.
        AlertUtils.getAlertDialog()!!.getButton(if (positive) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
    }

    /**
     * Polls until some visible text under view() contains text. view is called again on each poll,
     * so by default it follows whichever controller is in front at that moment.
     */
    private fun waitForText(text: String, view: () -> View = { ViewService.instance.foregroundController!!.view }) =
        waitFor(text) { visibleTexts(view()).any { it.contains(text) } }

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one intent. It
     * returns null when no activity has been started since the last read.
     */
    private fun startedIntent(): Intent? = shadowOf(MainActivity.instance).nextStartedActivity

    // Notices -----------------------------------------------------------------------------------

    @Test
    fun noticesShowTheNewBadgeAndOpenTheNoticePage() {
        StubServer.noticeUpdate = "209912312359" // newer than any opening
        // The flag above must be set before launch, because the login fetch reads it.
        launch()
        val tabs = logIn()
        openMenu(tabs)
        screenshot("side-menu")
        // While the notice is unread, the badge on the menu item and the footer's new icon must
        // both be visible.
        assertEquals(View.VISIBLE, tabs.menuContainer.findViewById<View>(R.id.notice_new_icon).visibility)
        assertEquals(View.VISIBLE, tabs.newIcon.visibility)

        // Item 1 opens the notice page, which is expected to record noticeOpenTime.
        tapMenu(tabs, 1)
        val page = screen(FullScreenWebViewController::class)
        assertTrue(visibleTexts(page.view).contains("お知らせ"))
        assertTrue(shadowOf(page.webView).lastLoadedUrl.endsWith("/v2/popwin/smart/app/info_dstock.html"))
        // noticeOpenTime must be non-null once the page has opened. The 60_000 ms window allows
        // for a slow run between the tap and this check.
        assertTrue(System.currentTimeMillis() - AppSetting.instance.noticeOpenTime!!.time < 60_000)
    }

    @Test
    fun readingTheNoticesClearsTheBadge() {
        StubServer.noticeUpdate = "202001010000" // new at login, which shows the notice page first
        launch()
        val tabs = logIn()
        openMenu(tabs)
        // isShown is false when the view or any ancestor is hidden, so a badge hidden by either
        // one counts as cleared.
        assertFalse(tabs.menuContainer.findViewById<View>(R.id.notice_new_icon).isShown)
        assertFalse(tabs.newIcon.isShown)
    }

    // Pages posted with the link parameter ------------------------------------------------------

    /** The web page the app posted, its URL and form (the F1132 link parameter in it). */
    private fun postedPage(title: String): String {
        // The screen can be in front before its request is set, so the request is polled for
        // rather than read at once.
        val page = screen(FullScreenWebViewController::class)
        waitFor("the page's request") { page.request != null }
        assertTrue(visibleTexts(page.view).contains(title))
        // Joins the URL and body with a space so that callers can search both in one string. The
        // body bytes are decoded with the platform's default charset, and httpBody must be
        // non-null.
        return page.request!!.url + " " + String(page.request!!.httpBody!!)
    }

    @Test
    fun importantNoticesPostTheBranchsPageWithTheLinkParameter() {
        launch()
        val tabs = logIn()
        // Item 2 posts the important notices page.
        tapMenu(tabs, 2)
        val posted = postedPage("重要なお知らせ")
        // The posted string is also the assertion message, so a failure shows exactly what was
        // sent.
        assertTrue(posted, posted.startsWith("https://www.broker.example/ETGate/"))
        // The account value may appear percent-encoded inside another parameter or in plain form,
        // so either form is accepted.
        assertTrue(posted, posted.contains("acct%3D1234567") || posted.contains("acct=1234567"))
    }

    @Test
    fun moneyTransferPostsTheBankingPageWithTheLinkParameter() {
        launch()
        val tabs = logIn()
        // Item 3 posts the banking page.
        tapMenu(tabs, 3)
        val posted = postedPage("入出金・振替")
        assertTrue(posted, posted.contains("/sp_switchnavi") && posted.contains("SP_Banking"))
        assertTrue(posted, posted.contains("acct%3D1234567") || posted.contains("acct=1234567"))
    }

    // System information ------------------------------------------------------------------------

    @Test
    fun systemInformationShowsTheServersText() {
        launch()
        val tabs = logIn()
        // Item 19 opens system information. The detail's text is polled, since it may still be
        // empty when the screen arrives.
        tapMenu(tabs, 19)
        val detail = screen(TermsOfUseDetailViewController::class)
        waitFor("the system information") { detail.contentTextview.text.toString().contains("Android版アプリ") }
        assertTrue(visibleTexts(detail.view).contains("システム情報"))
    }

    // Settings ----------------------------------------------------------------------------------

    @Test
    fun settingsChangeWhatTheyNameAndAreKeptAcrossARestart() {
        launch()
        var tabs = logIn()
        // Item 6 opens the settings screen.
        tapMenu(tabs, 6)
        var setting = screen(SettingViewController::class)
        val table = setting.tableView
        // login: save the user name and type it
        cell(table, 0, 0).findViewById<View>(R.id.check_button).performClick()
        (cell(table, 0, 1).findViewById<corelib.ui.SmartTextField>(R.id.text_field)).editText.setText("demo0001")
        // trading: skip the order confirmation (switched from what an earlier test left)
        val omitConfirm = AppSetting.instance.omitConfirm
        // Toggles whatever value the setting had before. The check after the restart compares
        // against the saved omitConfirm, not a fixed value, so it holds whatever an earlier test
        // left.
        cell(table, 1, 2).findViewById<View>(R.id.check_button).performClick()
        // auto refresh switched (on by default), interval one step up
        val autoRefresh = AppSetting.instance.autoRefresh
        // Flipped the same way, and compared against the saved autoRefresh after the restart.
        cell(table, 2, 0).findViewById<View>(R.id.check_button).performClick()
        // Recorded before the press so that the check after the restart can expect exactly one
        // step: an interval of n must come back as n + 1.
        val before = AppSetting.instance.autoRefreshInterval
        val slider = cell(table, 2, 1)
        // A down touch event followed by an up touch event at (1, 1) make one press of the up
        // button.
        slider.findViewById<corelib.ui.SmartButton>(R.id.up_button).let { b ->
            b.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            b.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
        // start screen: the watch list
        tapRow(table, 3, 0)
        // Tapping the start screen row opens a selection dialog. Row 1 of its only section is
        // expected to be the watch list, which the checks after the restart confirm.
        val dialog = dialog(SelectionDialogViewController::class)
        tapRow(dialog.tableView, 0, 1)
        // The dialog must be closed and the transition over before OK is pressed, or the OK tap
        // could be ignored.
        waitFor("the start screen") { !dialog.view.isShown && ViewService.isEnableTransition }
        // OK saves the settings and returns to the footer tabs, which the next line waits for.
        setting.view.findViewById<View>(R.id.button_ok).performClick()
        screen(FooterTabViewController::class)

        // The restart checks that the settings survive. The login screen must come back with the
        // saved user name already filled in.
        closeApp()
        launch()
        val login = screen(LoginViewController::class)
        assertEquals("demo0001", login.userNameTextField.text)
        // Only the password is typed, because the user name must come from the saved setting.
        login.passwordTextField.editText.setText("pass0001")
        login.view.findViewById<View>(R.id.login_button).performClick()
        tabs = afterLogin()
        // The controller class is compared by its simple name in text.
        waitFor("the watch list first") { tabs.foregroundController?.javaClass?.simpleName == "WatchListViewController" }
        assertEquals(FooterTabIndex.WATCHLIST, AppSetting.instance.firstDisplayTabIndex)
        // Each flipped flag must be the opposite of what it was before this test.
        assertEquals(!omitConfirm, AppSetting.instance.omitConfirm)
        assertEquals(!autoRefresh, AppSetting.instance.autoRefresh)
        assertEquals(before + 1, AppSetting.instance.autoRefreshInterval)
        assertTrue(SecureSetting.instance.saveUserName)

        tapMenu(tabs, 6)
        setting = screen(SettingViewController::class)
        // The reopened settings show the chosen start tab's label in section 3's first row.
        assertTrue(visibleTexts(cell(setting.tableView, 3, 0)).any { it.contains(FooterTabIndex.WATCHLIST.text) })
    }

    @Test
    fun savingTheUserNameWithoutANameIsRefused() {
        launch()
        val tabs = logIn()
        tapMenu(tabs, 6)
        val setting = screen(SettingViewController::class)
        // The screenshot is taken before any setting is changed.
        screenshot("settings")
        // the text fields' titles and hints are whole (ユーザーネーム, ログインパスワード, 取引パスワード)
        for ((section, row) in listOf(0 to 1, 0 to 3, 1 to 1)) {
            val title = cell(setting.tableView, section, row).findViewById<TextView>(R.id.title_label)
            val field = cell(setting.tableView, section, row).findViewById<corelib.ui.SmartTextField>(R.id.text_field).editText
            // Each title must fit on one line, with its text as the failure message.
            assertEquals(title.text.toString(), 1, title.lineCount)
            assertTrue(title.text.toString(), whole(title))
            // The hint's measured width must fit the field's content width, which is the width
            // minus the total left and right padding, so the hint is not cut off.
            assertTrue(field.hint.toString(), field.paint.measureText(field.hint.toString()) <= field.width - field.totalPaddingLeft - field.totalPaddingRight)
        }
        // Saving the user name while its field stays empty must raise E_0004 and keep the settings
        // screen in front. saveUserName stays false because nothing was saved.
        cell(setting.tableView, 0, 0).findViewById<View>(R.id.check_button).performClick()
        setting.view.findViewById<View>(R.id.button_ok).performClick()
        waitFor("the error") { alertText()?.contains(AppMessage.instance["E_0004"]) == true }
        assertTrue(ViewService.instance.foregroundController is SettingViewController)
        assertFalse(SecureSetting.instance.saveUserName)
    }

    // Alerts ------------------------------------------------------------------------------------

    private fun openAlertMenu(tabs: FooterTabViewController): AlertTopMenuViewController {
        // Item 5 opens the alert menu.
        tapMenu(tabs, 5)
        return screen(AlertTopMenuViewController::class)
    }

    /** From the stock alert list: add [code] through the search, set a price alert at [price], register. */
    private fun addStockAlert(list: StockAlertListViewController, code: String, price: String) {
        // The add button is picked by its text among untagged SmartButtons, not by an id.
        descendants(list.view).first { it.tag == null && it is corelib.ui.SmartButton && it.text == "銘柄を追加" }.performClick()
        val search = dialog(WatchListSecSuggestPopoverViewController::class)
        search.textField.editText.setText(code)
        // IME_ACTION_SEARCH starts the search as the keyboard's search key would.
        search.textField.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // searchResultRecords is null until a result arrives, and the elvis operator counts null
        // as zero.
        waitFor("the search result") { (search.searchResultRecords?.size ?: 0) > 0 }
        // The first result opens that stock's alert setting screen.
        tapRow(search.searchResultTableView, 0, 0)
        val setting = screen(StockAlertSettingViewController::class)
        // An enabled complete button is taken as the sign that the stock's prices have loaded.
        waitFor("the stock's prices") { setting.completeButton.isEnabled }
        setting.priceAlertViewController.addNewAlertButton.performClick()
        // The price is typed into the row that the add button just created.
        typeOnKeyboard(setting.priceAlertViewController.rowViews.first().currentPriceInputView, price)
        setting.completeButton.performClick()
        // Returning to the list marks the registration as done, so the next call can start from
        // the list again.
        waitFor("the list again") { ViewService.instance.foregroundController is StockAlertListViewController }
    }

    @Test
    fun stockPriceAlertsAreSetChangedAndDeleted() {
        launch()
        val tabs = logIn()
        val menu = openAlertMenu(tabs)
        // Section 1 row 0 of the alert menu opens the stock alert list.
        tapRow(menu.tableView, 1, 0)
        val list = screen(StockAlertListViewController::class)
        addStockAlert(list, "7203", "3100")
        addStockAlert(list, "6758", "2900")
        // The count is a lower bound, so rows already in the list do not fail it.
        waitFor("two rows") { descendants(list.tableView).count { it is StockAlertListCell } >= 2 }
        // Codes are searched with their quotes so that one code is not matched inside a longer
        // number.
        assertTrue(stub().alerts(), stub().alerts().contains("\"7203\"") && stub().alerts().contains("\"6758\""))
        assertTrue(stub().alerts().contains("3100"))

        // change: open the first row (6758; the list is in code order), set another price
        tapRow(list.tableView, 0, 0)
        // The first row is 6758 because the list is in code order, as the comment above states.
        val setting = screen(StockAlertSettingViewController::class)
        waitFor("the stock's prices") { setting.completeButton.isEnabled }
        val info = setting.priceAlertViewController.productInfoView
        // The wait covers the volume label and a price text containing a comma, so the screenshot
        // shows loaded values.
        waitFor("the prices on the screen") { info.volumeLabel.text.isNotBlank() && visibleTexts(info.priceInfoView).any { it.contains(",") } }
        screenshot("price-alert-setting")
        // The stock info button's text must be black.
        assertEquals(android.graphics.Color.BLACK, setting.priceAlertViewController.stockInfoButton.currentTextColor) // on the notice circle
        // Replacing 6758's price of 2900 with 3200 is checked below as 3200 present and 2900
        // absent.
        setting.priceAlertViewController.rowViews.first().currentPriceInputView.value = "3200"
        // and, on the corporate page, the earnings flash notice
        val flash = { com.google.gson.JsonParser.parseString(stub().alerts()).asJsonObject["6758"].asJsonObject["flash"].asString }
        // The flash value is read from the stub's JSON under 6758 before the checkbox is clicked.
        // The check only needs the value to differ, whatever it started as.
        val flashBefore = flash()
        setting.corporateAlertViewController.announcementFlashNoticeCheckCell.checkBox.performClick()
        // Complete sends both changes together, the new price and the flash notice setting.
        setting.completeButton.performClick()
        waitFor("the list again") { ViewService.instance.foregroundController is StockAlertListViewController }
        assertTrue(stub().alerts(), stub().alerts().contains("3200") && !stub().alerts().contains("2900"))
        // Passing the alerts as the message shows the stub's JSON if the flash value did not
        // change.
        assertTrue(stub().alerts(), flash() != flashBefore)

        // delete 7203
        list.editButton.performClick()
        // The edit button shows a delete button on each row, and the wait ends once any of them is
        // shown.
        waitFor("the delete buttons") { descendants(list.tableView).filterIsInstance<StockAlertListCell>().any { it.deleteButton.isShown } }
        // The row to delete is found by its label text, because its position depends on order.
        descendants(list.tableView).filterIsInstance<StockAlertListCell>()
            .first { it.stockInfoLabel.text.contains("7203") }.deleteButton.performClick()
        // The stub is polled until 7203's quoted code is gone, while 6758 must stay.
        list.view.findViewById<View>(R.id.complete_button).performClick()
        waitFor("the delete") { !stub().alerts().contains("\"7203\"") }
        assertTrue(stub().alerts().contains("\"6758\""))
    }

    @Test
    fun aPriceAlertWithoutAValueIsRefused() {
        launch()
        val tabs = logIn()
        val menu = openAlertMenu(tabs)
        // Section 2 row 0 opens the index alert setting screen.
        tapRow(menu.tableView, 2, 0)
        val index = screen(IndexAlertSettingViewController::class)
        // The stub is snapshotted first so that the refusal can be shown to leave the server's
        // alerts unchanged.
        val held = stub().alerts()
        // Adds a price row with no value, then completes.
        index.priceAlertViewController.addNewAlertButton.performClick()
        index.view.findViewById<View>(R.id.complete_button).performClick()
        waitFor("the error") { alertText()?.contains(AppMessage.instance["E_0073"]) == true }
        // The whole alerts text must equal the snapshot, so nothing was sent.
        assertEquals(held, stub().alerts())
    }

    @Test
    fun indexAlertIsSetAndShownInTheMenu() {
        launch()
        val tabs = logIn()
        val menu = openAlertMenu(tabs)
        tapRow(menu.tableView, 2, 0)
        val index = screen(IndexAlertSettingViewController::class)
        index.priceAlertViewController.addNewAlertButton.performClick()
        // The value is set on the input directly rather than typed.
        index.priceAlertViewController.rowViews.first().currentPriceInputView.value = "40000"
        index.view.findViewById<View>(R.id.complete_button).performClick()
        // A valid index alert returns to the alert menu, unlike the refused one above.
        waitFor("the alert menu") { ViewService.instance.foregroundController is AlertTopMenuViewController }
        waitFor("the index alert") { stub().alerts().contains("40000") }
        // The menu row's text shows the alert as set; only its start is matched.
        waitForText("日経平均（設定中")

        // delete it again
        tapRow(menu.tableView, 2, 0)
        // The earlier index reference is used below, so the controller brought to the front here
        // is expected to be that same instance.
        screen(IndexAlertSettingViewController::class)
        // The saved row appears only after the screen loads, so the wait comes before the delete
        // button is used.
        waitFor("its row") { index.priceAlertViewController.rowViews.isNotEmpty() }
        index.priceAlertViewController.rowViews.first().deleteButton.performClick()
        index.view.findViewById<View>(R.id.complete_button).performClick()
        // Deleting the only row and completing must remove 40000 from the stub and show the alert
        // as not set.
        waitFor("the delete") { !stub().alerts().contains("40000") }
        waitForText("日経平均（未設定")
    }

    @Test
    fun executionNoticeIsSwitchedOffOnTheServer() {
        launch()
        val tabs = logIn()
        val menu = openAlertMenu(tabs)
        // The stub starts with the execution notice on, as the string "1".
        assertEquals("1", stub().executionNotice())
        finishRequests() // the fetched settings reload the table's cells
        // The first AlertTopMenuCheckBoxCell's checkbox is taken as the execution notice switch.
        val check = descendants(menu.tableView).filterIsInstance<AlertTopMenuCheckBoxCell>().first().checkBox
        assertTrue(check.isChecked)
        waitFor("the transition") { ViewService.isEnableTransition }
        // Waits for the transition first, so that the click is not ignored.
        check.performClick()
        // The stub must hold "0" and the app's isContractIconEnabled must be false, so the switch
        // reaches both the server and the app.
        waitFor("the setting on the server and in the app") { stub().executionNotice() == "0" && !AppSetting.instance.isContractIconEnabled }
    }

    // Terms -------------------------------------------------------------------------------------

    @Test
    fun termsShowPoliciesInquiryAndMaintenance() {
        launch()
        val tabs = logIn()
        // Item 20 opens the terms screen with its three sections.
        tapMenu(tabs, 20)
        val terms = screen(TermsOfUseViewController::class)
        assertTrue(visibleTexts(terms.view).containsAll(listOf("ポリシー／免責事項", "システム関連情報", "お問い合わせ")))
        // Row 0 is tapped twice. After the first tap the table shows the text that waitForText
        // looks for, and the second tap opens a detail screen.
        tapRow(terms.tableView, 0, 0)
        waitForText("最良執行方針")
        tapRow(terms.tableView, 0, 0)
        val policy = screen(TermsOfUseDetailViewController::class)
        waitFor("the policy") { policy.contentTextview.text.toString().contains("適切な勧誘") }
        // Going back lands on the terms screen, still showing the list reached by the first tap.
        ViewService.instance.goBack()
        screen(TermsOfUseViewController::class)
        // The header's left button callback is called directly to return the table to its top list
        // before rows 1 and 2 are tapped.
        terms.headerView!!.leftButtonTapped!!.invoke()
        tapRow(terms.tableView, 0, 1)
        waitForText("定期・臨時システムメンテナンス")
        tapRow(terms.tableView, 0, 2)
        // Row 2 opens the maintenance screen, whose text is polled for a known phrase.
        val maintenance = screen(MaintenanceViewController::class)
        waitFor("the maintenance") { maintenance.contentTextview.text.toString().contains("毎週土曜日") }
    }

    // Emergency notice --------------------------------------------------------------------------

    @Test
    fun emergencyButtonOpensTheEmergencyNotice() {
        // The flag is set before launch so that the login fetch reports an emergency.
        StubServer.emergency = true
        launch()
        val tabs = logIn()
        // The button is searched for from the root view, which spans the window's whole hierarchy
        // and not only the tabs' view.
        val button = tabs.view.rootView.findViewById<View>(R.id.header_emergency_button)
        waitFor("the emergency button") { button.isShown }
        button.performClick()
        val notice = screen(EmergencyNoticeViewController::class)
        waitFor("the emergency text") { notice.textView.text.toString().contains("遅延") }
    }

    @Test
    fun withoutTheEmergencyFlagTheButtonIsHidden() {
        launch()
        val tabs = logIn()
        // The main looper is idled for two seconds so that a delayed show would already have
        // happened. After that, no view with the button's id may be shown anywhere in the
        // hierarchy.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertFalse(descendants(tabs.view.rootView).filter { it.id == R.id.header_emergency_button }.any { it.isShown })
    }

    // External pages ----------------------------------------------------------------------------

    @Test
    fun loginHistoryOpensInTheBrowserAfterConfirming() {
        launch()
        val tabs = logIn()
        // Item 14 asks for confirmation before leaving the app.
        tapMenu(tabs, 14)
        tapAlertButton()
        var intent: Intent? = null
        // The lambda keeps the intent when one arrives, because each read of startedIntent
        // consumes it.
        waitFor("the browser") { startedIntent()?.also { intent = it } != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertTrue(intent!!.dataString, intent!!.dataString!!.contains("1234567")) // the F1132 link parameter
    }

    @Test
    fun manualOpensInTheBrowserOnlyAfterConfirming() {
        launch()
        val tabs = logIn()
        tapMenu(tabs, 18)
        // The negative button is pressed first, and no intent may be started.
        tapAlertButton(positive = false)
        waitFor("the alert to close") { alertText() == null }
        // The alert must be closed before the check, so the refusal has taken effect.
        assertEquals(null, startedIntent())
        // The same item is opened again and confirmed this time, which must start a view intent.
        tapMenu(tabs, 18)
        tapAlertButton()
        var intent: Intent? = null
        waitFor("the browser") { startedIntent()?.also { intent = it } != null }
        // The started intent's data must end with the environment's manual URL.
        assertTrue(intent!!.dataString, intent!!.dataString!!.endsWith(jp.co.cyvatro.sbikabu.AppEnvironment.instance.manualURL))
    }

    @Test
    fun partnerAppOpensItsStorePageWhenNotInstalled() {
        launch()
        val tabs = logIn()
        // Item 9 opens a partner app. The intent is read at once without a wait, and its data must
        // name the package in the check below.
        tapMenu(tabs, 9)
        val intent = startedIntent()!!
        assertTrue(intent.dataString, intent.dataString!!.contains("jp.co.mobileit.SBI_FX"))
    }
}
