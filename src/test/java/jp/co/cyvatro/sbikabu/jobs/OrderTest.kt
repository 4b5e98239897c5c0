package jp.co.cyvatro.sbikabu.jobs

import android.content.DialogInterface
import android.view.View
import android.widget.AbsListView
import android.widget.TextView
import corelib.util.AlertUtils
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController
import jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController
import stubserver.StubServer
import jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController
import jp.co.cyvatro.sbikabu.view.order_entry.cancel.OrderCancelViewController
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.CashOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.MarginOpenOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.MarginCloseOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.input.ActualOrderViewController
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import corelib.ui.SegmentButtons
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionDisplayType
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementViewController
import jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectCell
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.KClass

/**
 * Placing, correcting and cancelling orders against the stand-in server
 * (stubs/server/data.json: trade password 1234, 300 shares of 7203 at 2,850 yen). The server keeps
 * its orders for the whole class, so each test looks at the orders it added.
 */
class OrderTest : AppTest() {
    private lateinit var tabs: FooterTabViewController


    private fun debug(where: String) {
        val chain = listOfNotNull(ViewService.foregroundController, (ViewService.foregroundController as? FooterTabViewController)?.foregroundController)
            .flatMap { generateSequence(it) { c -> c.foregroundDialog }.toList() }
        println("DEBUG $where: transition=${ViewService.instance.isEnableTransition} chain=${chain.map { it.javaClass.simpleName }} alert=${alertText()} orders=${stub().orders()}")
        println("DEBUG texts: ${visibleTexts()}")
    }

    /** Waits until the screens are still (no transition running), so that a tap takes effect. */

    /** The dialog of [type] shown over the foreground screen (or over the tab's screen). */
    private fun <T : BaseViewController> dialog(type: KClass<T>): T {
        var found: BaseViewController? = null
        try {
            waitFor(type.simpleName!!) {
                found = listOfNotNull(ViewService.foregroundController, (ViewService.foregroundController as? FooterTabViewController)?.foregroundController)
                    .flatMap { generateSequence(it) { c -> c.foregroundDialog }.toList() }.lastOrNull { type.isInstance(it) }
                found != null
            }
        } catch (e: AssertionError) { debug(type.simpleName!!); throw e }
        settle()
        @Suppress("UNCHECKED_CAST") return found as T
    }

    /** Logs in, finds [word] in the search tab and opens the first stock in stock info. */
    private fun openStockInfo(word: String): StockInfoViewController {
        launch()
        tabs = logIn()
        tabs.view.findViewById<View>(R.id.stock_search_button).performClick()
        return searchAndOpen(tabs, word)
    }

    /** From stock info: the trade button opens the trade menu of the stock. */
    private fun openTradeMenu(word: String): TradeMenuViewController {
        val info = openStockInfo(word)
        info.view.findViewById<View>(R.id.trade_button).performClick()
        return dialog(TradeMenuViewController::class)
    }

    /** Waits for the order entry screen and its pre-order reply. */
    private fun <T : BaseOrderEntryViewController> entry(type: KClass<T>): T {
        try { waitFor(type.simpleName!!, 8) { type.isInstance(ViewService.foregroundController) } } catch (e: AssertionError) { debug("entry"); throw e }
        @Suppress("UNCHECKED_CAST") val screen = ViewService.foregroundController as T
        waitFor("the pre-order reply") { screen.hasPreOrderResponse && screen.quantityRowView != null }
        settle()
        return screen
    }

    /** Types the quantity and the limit price on the number keyboard, the trade password, and taps the order button. */
    private fun enter(screen: BaseOrderEntryViewController, quantity: String, price: String?, password: String, screenshotName: String? = null) {
        typeOnKeyboard(screen.quantityRowView!!.numberInputView, quantity, screenshotName)
        price?.let { typeOnKeyboard(screen.priceRowView!!.limitPriceInputView.numberInputView, it) }
        screen.tradingPasswordRowView!!.password = password
        screen.orderButton.performClick()
    }

    /** The texts of [v] with those of all its table's rows (drawn by its adapter, below the screen's edge too). */
    private fun allTexts(v: View) = visibleTexts(v) + (rows(v)?.let { l -> (0 until l.count).flatMap { visibleTexts(l.adapter.getView(it, null, l)) } } ?: emptyList())

    /** Confirms the order in the confirm dialog and returns the texts of the reception dialog. */
    private fun confirm(): List<String> {
        val confirm = dialog(OrderConfirmViewController::class)
        println("confirm: ${visibleTexts(confirm.view)}")
        // the confirm table (empty without the reply's deposit type) names the deposit type
        assertTrue(allTexts(confirm.view).toString(), allTexts(confirm.view).containsAll(listOf("預り区分", "特定")))
        confirm.orderButton.performClick()
        val reception = dialog(OrderReceptionViewController::class)
        return allTexts(reception.view).also { println("reception: $it") }
    }

    /** The orders the server got since [before] ("trade code quantity limit price status"). */
    private fun added(before: List<String>) = (stub().orders() - before.toSet()).map { it.substringAfter(' ') }

    @Test
    fun cashBuyIsPlacedAndListed() {
        val menu = openTradeMenu("トヨタ")
        assertTrue(visibleTexts(menu.view).contains("7203 トヨタ自動車"))
        val before = stub().orders()
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        enter(entry(CashOrderViewController::class), "200", "2800", "1234", "order-entry-keyboard")
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("現物買") && it.contains("受付") })
        assertTrue(reception.toString(), reception.any { it.endsWith("特定預りとしてご注文を受付いたしました。") }) // the order's deposit type
        assertEquals(listOf("1 7203 200  2800 0"), added(before))
        // the reception's right button lists the open orders, the new one among them
        dialog(OrderReceptionViewController::class).view.findViewById<View>(R.id.order_button).performClick()
        waitFor("the order inquiry") { tabs.foregroundController is OrderInquiryViewController }
        val table = (tabs.foregroundController as OrderInquiryViewController).notExecutedOrderListViewController.tableView
        // among all the rows (the list shows only its first few), drawn by its adapter
        waitFor("the new order") { rows(table)?.let { lv -> (0 until lv.count).any { visibleTexts(lv.adapter.getView(it, null, lv)).containsAll(listOf("トヨタ自動車", "現物買", "2,800円", "200株")) } } == true }
        screenshot("order-cash-buy")
    }

    @Test
    fun wrongTradePasswordIsRefused() {
        val menu = openTradeMenu("トヨタ")
        val before = stub().orders()
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        enter(entry(CashOrderViewController::class), "200", "2800", "9999")
        waitFor("the error") { alertText() != null }
        assertTrue(alertText()!!, alertText()!!.contains(AppMessage.instance.mtsErrorMessage(MTSResponse.ResultStatus.PIN_ERROR.rawValue)))
        assertEquals(emptyList<String>(), added(before))
    }

    @Test
    fun marginBuyIsPlaced() {
        val menu = openTradeMenu("トヨタ")
        val before = stub().orders()
        menu.view.findViewById<View>(R.id.margin_new_buy_button).performClick()
        enter(entry(MarginOpenOrderViewController::class), "200", "2800", "1234")
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("信用新規買") && it.contains("受付") } && "制度(6ヵ月)" in reception)
        assertEquals(listOf("3 7203 200  2800 0"), added(before))
    }

    /** A 日計り buy filled at once stands on the account's margin tab (in total) as a 日計り position. */
    @Test
    fun dayTradeBuyKeepsItsMarginTypeOnThePosition() {
        openTradeMenu("楽天").view.findViewById<View>(R.id.margin_new_buy_button).performClick()
        val screen = entry(MarginOpenOrderViewController::class)
        screen.marginTradeTypeRowView!!.segments.getButtons()[2].performClick() // 制度, 一般, 日計り
        enter(screen, "100", "1000", "1234") // above the price of 905: filled
        waitFor("the trading-regulation warning") { alertText() != null }
        AlertUtils.getAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("日計り" in confirm())
        closeApp()
        AppSetting.instance.marginPositionTabIndex = MarginPositionDisplayType.SUMMARY // the total's detail shows the margin type
        tapPositionRow(AccountManagementTabIndex.MARGIN, "楽天グループ")
        dialog(TradeMenuViewController::class).view.findViewById<View>(R.id.position_detail_button).performClick()
        waitFor("the position's detail") {
            (ViewService.foregroundController as? MarginPositionDetailViewController)?.let { visibleTexts(it.view).containsAll(listOf("(4755)", "買建", "特定", "日計り")) } == true
        }
    }

    /** Scrolls [list] to the row showing [text] and taps it. */
    private fun tapRow(list: AbsListView, text: String) {
        var i = 0
        waitFor("the row with $text") {
            val child = list.getChildAt(i - list.firstVisiblePosition)
            (child != null && visibleTexts(child).contains(text)).also { if (!it) { i = (i + 1) % list.count; list.setSelection(i) } }
        }
        list.performItemClick(list.getChildAt(i - list.firstVisiblePosition), i, 0)
    }

    /** Logs in with two more open orders on the server and opens the detail of the 7203 one from the open-order list. */
    private fun openOrderDetail(price: Int, trade: String = "1"): Pair<OrderDetailViewController, String> {
        val no = stub().placeOrder(trade, "7203", 100, price.toDouble())
        stub().placeOrder("1", "6758", 100, 3200.0)
        AppSetting.instance.orderInquiryTabIndex = OrderInquiryTabIndex.NOT_EXECUTED
        launch()
        tabs = logIn()
        tabs.view.findViewById<View>(R.id.order_inquiry_button).performClick()
        waitFor("the order inquiry") { tabs.foregroundController is OrderInquiryViewController }
        val table = (tabs.foregroundController as OrderInquiryViewController).notExecutedOrderListViewController.tableView
        waitFor("the orders") { (rows(table)?.count ?: 0) >= 2 }
        settle()
        tapRow(rows(table)!!, "2,%03d円".format(price - 2000))
        waitFor("the order detail") { (ViewService.foregroundController as? OrderDetailViewController)?.order != null }
        settle()
        val detail = ViewService.foregroundController as OrderDetailViewController
        assertTrue(visibleTexts(detail.view).containsAll(listOf("(7203) トヨタ自動車", "0$no")))
        return detail to no
    }

    @Test
    fun orderIsCorrectedFromItsDetail() {
        val (detail, no) = openOrderDetail(2720)
        detail.view.findViewById<View>(R.id.correct_order_button).performClick()
        enter(entry(CashOrderViewController::class), "100", "2750", "1234")
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("訂正受付") })
        assertTrue(stub().orders().toString(), stub().orders().contains("$no 1 7203 100  2750 0"))
    }

    /** A margin order is corrected from its detail (its margin trade type comes from the order list, F2511). */
    @Test
    fun marginOrderIsCorrectedFromItsDetail() {
        val (detail, no) = openOrderDetail(2730, "3")
        detail.view.findViewById<View>(R.id.correct_order_button).performClick()
        val screen = entry(MarginOpenOrderViewController::class)
        assertTrue(visibleTexts(screen.view).toString(), "制度(6ヵ月)" in visibleTexts(screen.view)) // refused as unselected without it
        enter(screen, "100", "2760", "1234")
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("訂正受付") })
        assertTrue(stub().orders().toString(), stub().orders().contains("$no 3 7203 100  2760 0"))
    }

    @Test
    fun orderIsCancelledFromItsDetail() {
        val (detail, no) = openOrderDetail(2700)
        detail.view.findViewById<View>(R.id.cancel_order_button).performClick()
        val cancel = dialog(OrderCancelViewController::class)
        waitFor("the order to cancel") { visibleTexts(cancel.view).contains("2,700円") }
        screenshot("order-cancel")
        assertTrue(visibleTexts(cancel.view).contains("取引パスワード")) // the password box's caption
        cancel.tradePasswordTextField.text = "1234"
        cancel.orderButton.performClick()
        waitFor("the question") { alertText() == "確認 / 本当に取消してもよろしいですか？" }
        AlertUtils.getAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val reception = visibleTexts(dialog(OrderReceptionViewController::class).view)
        assertTrue(reception.toString(), reception.any { it.contains("取消受付") })
        assertTrue(stub().orders().toString(), stub().orders().contains("$no 1 7203 100  2700 3"))
    }

    @Test
    fun emptyTradePasswordIsNotSentForCancel() {
        val (detail, no) = openOrderDetail(2710)
        detail.view.findViewById<View>(R.id.cancel_order_button).performClick()
        val cancel = dialog(OrderCancelViewController::class)
        cancel.tradePasswordTextField.text = ""
        cancel.orderButton.performClick()
        waitFor("the error") { alertText() != null }
        assertTrue(alertText()!!.contains(AppMessage.instance["E_0015"]))
        assertTrue(stub().orders().contains("$no 1 7203 100  2710 0"))
    }

    @Test
    fun cashSellOfTheHoldingIsPlaced() {
        val menu = openTradeMenu("トヨタ")
        val before = stub().orders()
        menu.view.findViewById<View>(R.id.cash_sell_button).performClick()
        enter(entry(CashOrderViewController::class), "200", "2900", "1234")
        // the shares left to sell after this order (300 held)
        assertEquals("100株", allTexts(dialog(OrderConfirmViewController::class).view).let { it[it.indexOf("注文後売却可能株数") + 1] })
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("現物売") && it.contains("受付") })
        assertEquals(listOf("2 7203 200  2900 0"), added(before))
    }

    /** The buying-power row of the order entry opens the buying-power dialog (F2609). */
    @Test
    fun capacityRowOpensTheBuyingPower() {
        val menu = openTradeMenu("トヨタ")
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        val screen = entry(CashOrderViewController::class)
        screen.capacityRowView!!.performClick()
        waitFor("the buying power") { ViewService.foregroundController is AccountPowerDialogViewController }
        val power = ViewService.foregroundController as AccountPowerDialogViewController
        waitFor("its rows") { (rows(power.table)?.count ?: 0) > 1 }
        waitFor("the buying power values") { visibleTexts(power.view).containsAll(listOf("買付余力(2営業日後)", "信用建余力", "9,200,000円")) }
    }

    /** With a margin call on the account, the order entry shows the notice, which opens the message. */
    @Test
    fun marginCallNoticeOpensItsMessage() {
        val menu = openTradeMenu("トヨタ")
        StubServer.deficitMessage = "追加保証金が発生しています。"
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        val screen = entry(CashOrderViewController::class)
        assertTrue(screen.oishoWarningView.isShown)
        assertTrue(visibleTexts(screen.view).contains("追証に関するご連絡"))
        screen.oishoButton.performClick()
        waitFor("the notice") { ViewService.foregroundController is OishoNoticeViewController }
        waitFor("its message") { visibleTexts().contains("追加保証金が発生しています。") }
    }

    /** The only margin position of the stock is closed in bulk. */
    @Test
    fun marginPositionIsClosedInBulk() {
        val menu = openTradeMenu("ソニー")
        val before = stub().orders()
        menu.marginCloseSellButton.performClick()
        enter(entry(MarginCloseOrderViewController::class), "100", "3300", "1234")
        // no fee, the profit against the position's own price (3,200), the order of the positions closed
        val shown = allTexts(dialog(OrderConfirmViewController::class).view)
        assertEquals(listOf("0円", "10,000円", "評価益順"), listOf("概算諸経費", "概算損益金", "返済順序").map { shown[shown.indexOf(it) + 1] })
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("信用返済売") && it.contains("受付") } && "制度(6ヵ月)" in reception)
        assertEquals("評価益順", reception[reception.indexOf("返済順序") + 1])
        assertEquals(listOf("6 6758 100  3300 0"), added(before))
    }

    /** Genbiki takes the stock against the margin position chosen in the position list. */
    @Test
    fun genbikiTakesTheChosenPosition() {
        val menu = openTradeMenu("ソニー")
        val before = stub().orders()
        menu.genbikiButton.performClick()
        waitFor("the positions") { ViewService.foregroundController is ActualMarginPositionSelectViewController }
        val select = ViewService.foregroundController as ActualMarginPositionSelectViewController
        waitFor("a position") { (rows(select.tableView)?.count ?: 0) > 0 }
        settle()
        rows(select.tableView)!!.run { performItemClick(getChildAt(0), 0, 0) }
        val screen = entry(ActualOrderViewController::class)
        enter(screen, "100", null, "1234")
        assertEquals(listOf("26/12/01", "0円"), allTexts(dialog(OrderConfirmViewController::class).view).let { t -> listOf("建日", "概算諸経費").map { t[t.indexOf(it) + 1] } })
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("現引") && it.contains("受付") })
        // genbiki is filled at once
        assertTrue(stub().orders().toString(), added(before).single().let { it.startsWith("7 6758 100 ") && it.endsWith(" 5") })
    }

    /** A row of the genbiki position list shows the position's quantity, and in brackets the part left to close. */
    @Test
    fun positionRowShowsItsQuantityAndWhatIsLeftToClose() {
        val menu = openTradeMenu("ソニー")
        menu.genbikiButton.performClick()
        waitFor("the positions") { ViewService.foregroundController is ActualMarginPositionSelectViewController }
        val select = ViewService.foregroundController as ActualMarginPositionSelectViewController
        waitFor("a position") { (rows(select.tableView)?.count ?: 0) > 0 }
        settle()
        val cell = descendants(select.tableView).filterIsInstance<MarginPositionSelectCell>().first()
        // the 100 shares bought, as when all of them are already under a close order: none left to close
        cell.data = cell.data!!.apply { actualQuantityF = "0" }
        screenshot("genbiki-position-select")
        assertEquals(listOf("100株", "(0株)"), listOf(cell.quantityLabel.text.toString(), cell.actualQuantityLabel.text.toString()))
    }

    /** The help buttons of the order entry rows open their help pages. */
    @Test
    fun orderHelpButtonsOpenTheirPages() {
        val menu = openTradeMenu("トヨタ")
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        val screen = entry(CashOrderViewController::class)
        screen.orderMethodRowView!!.helpButton.performClick()
        var web = waitForScreen(jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController::class)
        assertTrue(visibleTexts(web.view).toString(), visibleTexts(web.view).contains("注文種別"))
        assertTrue(org.robolectric.Shadows.shadowOf(web.webView!!).lastLoadedUrl.endsWith("/06_order/specialorder.html#a01"))
        settle()
        web.view.findViewById<View>(R.id.close_button).performClick()
        waitForScreen(CashOrderViewController::class)
        settle()
        screen.spanTypeRowView!!.helpButton.performClick()
        web = waitForScreen(jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController::class)
        assertTrue(visibleTexts(web.view).contains("期間"))
        assertTrue(org.robolectric.Shadows.shadowOf(web.webView!!).lastLoadedUrl.endsWith("/06_order/specialorder.html#a02"))
    }

    /** An error reply of the confirm request (more than the buying power) is shown, and no order is placed. */
    @Test
    fun orderOverTheBuyingPowerIsRefused() {
        val menu = openTradeMenu("トヨタ")
        val before = stub().orders()
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        val screen = entry(CashOrderViewController::class)
        enter(screen, "2000", "2800", "1234")
        waitFor("the error") { alertText() != null }
        assertEquals("エラー / 買付余力が不足しています", alertText())
        assertTrue(screen.foregroundDialog !is OrderConfirmViewController)
        assertEquals(emptyList<String>(), added(before))
    }

    /** A warning reply (a stock under trading regulation) is confirmed first; then the order goes through. */
    @Test
    fun warningIsConfirmedBeforeTheOrder() {
        val menu = openTradeMenu("楽天")
        val before = stub().orders()
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        enter(entry(CashOrderViewController::class), "100", "900", "1234")
        waitFor("the warning") { alertText() != null }
        assertEquals("ご注意 / この銘柄は取引規制の対象です。注文内容をご確認ください。", alertText())
        AlertUtils.getAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).run { assertEquals("確認", text); performClick() }
        // the reception repeats the warning already confirmed: it is not asked again
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("現物買") && it.contains("受付") })
        assertEquals(listOf("1 4755 100  900 0"), added(before))
    }

    /** The insider flag: an issuer the user is registered as an insider of asks yes/no before the confirm screen. */
    @Test
    fun insiderIsAskedBeforeTheOrder() {
        val menu = openTradeMenu("日本電信")
        val before = stub().orders()
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        enter(entry(CashOrderViewController::class), "100", "155", "1234")
        waitFor("the question") { alertText() != null }
        assertTrue(alertText()!!, alertText()!!.startsWith("ご注意 / お客様は当銘柄の内部者として登録されています。"))
        AlertUtils.getAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).run { assertEquals("はい", text); performClick() }
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("現物買") && it.contains("受付") })
        assertEquals(listOf("1 9432 100  155 0"), added(before))
    }

    /** Opens the cash buy of 9432 (155.8 yen, cheap enough for the buying power left by the other tests) and taps the order kind [kind] (OCO, IFD, IFDOCO) on it. */
    private fun cashBuyOf(kind: String): CashOrderViewController {
        val menu = openTradeMenu("日本電信電話")
        menu.view.findViewById<View>(R.id.cash_buy_button).performClick()
        val screen = entry(CashOrderViewController::class)
        descendants(screen.orderMethodRowView!!.segments).first { it is TextView && it.text == kind }.performClick()
        settle()
        return screen
    }

    /** Types the quantity and the trade password, taps the order button, answers the insider question (the user is an insider of 9432) and confirms. */
    private fun order(screen: BaseOrderEntryViewController, quantity: String): List<String> {
        screen.quantityRowView!!.quantity = quantity
        screen.tradingPasswordRowView!!.password = "1234"
        screen.orderButton.performClick()
        waitFor("the insider question") { alertText() != null }
        AlertUtils.getAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return confirm()
    }

    /** OCO: a limit below the price and a stop above it (F2104/F2105). */
    @Test
    fun ocoCashBuyIsPlaced() {
        val before = stub().orders()
        val screen = cashBuyOf("OCO")
        assertTrue(screen.ocoLimitRowView!!.isShown && !screen.priceRowView!!.isShown)
        screen.ocoLimitRowView!!.price = "150"
        screen.ocoStopLimitRowView!!.triggerPrice = "160"
        screen.ocoStopLimitRowView!!.price = "161"
        val reception = order(screen, "100")
        assertTrue(reception.toString(), reception.containsAll(listOf("現物買(注文受付)", "OCO", "150円")))
        assertTrue(reception.toString(), reception.any { it.startsWith("現在値が160") && it.contains("以上になった時点でOCO1(指値)を161") })
        assertEquals(listOf("1 9432 100  150 0 OCO"), added(before))
    }

    /** IFD: a buy at a limit, then a sell at a higher limit once it is filled (F2151/F2161). */
    @Test
    fun ifdCashBuyIsPlaced() {
        val before = stub().orders()
        val screen = cashBuyOf("IFD")
        screen.ifdPrimaryPriceRowView!!.setPrice("150")
        screen.ifdSecondaryPriceRowView!!.setPrice("165")
        val reception = order(screen, "100")
        assertTrue(reception.toString(), reception.containsAll(listOf("現物買(注文受付)", "IFD", "IFD1(買い)", "150円", "IFD2(売り)", "165円")))
        assertEquals(listOf("1 9432 100  150 0 IFD"), added(before))
    }

    /** IFDOCO: a buy at a limit, then an OCO sell of a higher limit and a lower stop (F2151/F2161). */
    @Test
    fun ifdocoCashBuyIsPlaced() {
        val before = stub().orders()
        val screen = cashBuyOf("IFDOCO")
        screen.ifdocoPrimaryPriceRowView!!.setPrice("150")
        screen.ifdoco1SecondaryLimitRowView!!.price = "165"
        screen.ifdoco2SecondaryStopLimitRowView!!.triggerPrice = "145"
        screen.ifdoco2SecondaryStopLimitRowView!!.price = "144"
        val reception = order(screen, "100")
        assertTrue(reception.toString(), reception.containsAll(listOf("現物買(注文受付)", "IFDOCO", "150円", "IFD2(売り)", "165円")))
        assertTrue(reception.toString(), reception.any { it.startsWith("現在値が145") && it.contains("以下になった時点でOCO1(指値)を144") })
        assertEquals(listOf("1 9432 100  150 0 IFDOCO"), added(before))
    }

    /** OCO without the stop's trigger price is refused before anything is sent. */
    @Test
    fun ocoWithoutTriggerPriceIsRefused() {
        val before = stub().orders()
        val sent = stub().received("F2104")
        val screen = cashBuyOf("OCO")
        screen.ocoLimitRowView!!.price = "150"
        screen.quantityRowView!!.quantity = "100"
        screen.tradingPasswordRowView!!.password = "1234"
        screen.orderButton.performClick()
        waitFor("the error") { alertText() != null }
        assertTrue(alertText()!!, alertText()!!.contains(AppMessage.instance["E_0061"]))
        assertEquals(sent, stub().received("F2104"))
        assertEquals(emptyList<String>(), added(before))
    }

    /** Opens the account tab on [tab] and taps the row of the shown list that names [stock] (drawn by the list's adapter). */
    private fun tapPositionRow(tab: AccountManagementTabIndex, stock: String) {
        launch()
        tabs = logIn()
        tabs.view.findViewById<View>(R.id.account_management_button).performClick()
        waitFor("the account tab") { tabs.foregroundController is AccountManagementViewController }
        val account = tabs.foregroundController as AccountManagementViewController
        val segments = account.view.findViewById<SegmentButtons>(R.id.main_segment)
        segments.getButtons()[segments.getEnumValues(AccountManagementTabIndex::class).indexOf(tab)].performClick()
        var hit: Pair<AbsListView, Int>? = null
        waitFor("the row of $stock") {
            hit = descendants(account.view).filterIsInstance<AbsListView>().filter { it.isShown && it.adapter != null }.firstNotNullOfOrNull { lv ->
                (0 until lv.adapter.count).firstOrNull { visibleTexts(lv.adapter.getView(it, null, lv)).contains(stock) }?.let { lv to it }
            }
            hit != null
        }
        settle()
        val (lv, i) = hit!!
        lv.performItemClick(lv.adapter.getView(i, null, lv), i, lv.adapter.getItemId(i))
    }

    /** From the holdings: a holding's row opens the trade menu of its stock with the holding's actions. */
    @Test
    fun holdingRowOpensItsTradeMenu() {
        tapPositionRow(AccountManagementTabIndex.CASH, "トヨタ自動車")
        val menu = dialog(TradeMenuViewController::class)
        val texts = visibleTexts(menu.view)
        assertTrue(texts.toString(), texts.containsAll(listOf("7203 トヨタ自動車", "保有証券詳細")))
        assertTrue(menu.cashSellButton.isEnabled && menu.marginNewBuyButton.isEnabled)
        // a holding is no margin position: nothing to close, take or deliver
        assertTrue(!menu.marginCloseSellButton.isEnabled && !menu.marginCloseBuyButton.isEnabled && !menu.genbikiButton.isEnabled && !menu.genwatashiButton.isEnabled)
        menu.cashSellButton.performClick()
        val screen = entry(CashOrderViewController::class)
        assertTrue(visibleTexts(screen.view).toString(), visibleTexts(screen.view).any { it.contains("トヨタ自動車") })
    }

    /** From the per-position list, opens the close entry of 8306's short position and its position dialog. */
    private fun openPositionSelect(): Pair<MarginCloseOrderViewController, MarginPositionSelectDialogViewController> {
        AppSetting.instance.marginPositionTabIndex = MarginPositionDisplayType.INDIVIDUAL
        tapPositionRow(AccountManagementTabIndex.MARGIN, "三菱ＵＦＪ")
        val menu = dialog(TradeMenuViewController::class)
        assertTrue(visibleTexts(menu.view).containsAll(listOf("8306 三菱ＵＦＪ", "信用建玉詳細")))
        assertTrue(menu.marginCloseBuyButton.isEnabled && !menu.marginCloseSellButton.isEnabled)
        menu.marginCloseBuyButton.performClick()
        val screen = entry(MarginCloseOrderViewController::class)
        assertEquals(MarginCloseMethod.specify, screen.marginCloseMethod)
        screen.marginCloseMethodRowView!!.selectButton.performClick()
        val select = dialog(MarginPositionSelectDialogViewController::class)
        waitFor("the position") { (rows(select.tableView)?.count ?: 0) > 0 }
        assertTrue(visibleTexts(select.view).toString(), visibleTexts(select.view).containsAll(listOf("信用返済買(建玉選択)", "12/08", "200株", "1,900")))
        return screen to select
    }

    /** The quantity to close of the position row in the dialog. */
    private fun positionQuantity(select: MarginPositionSelectDialogViewController) =
        descendants(select.tableView).filterIsInstance<MarginPositionSelectDialogCell>().first().numberInputView

    /** By specified position: the short position of 8306 is chosen in the position dialog with a quantity, then closed. */
    @Test
    fun chosenMarginPositionIsClosedWithItsQuantity() {
        val (screen, select) = openPositionSelect()
        val before = stub().orders()
        val sent = stub().received("F2283")
        positionQuantity(select).value = "100"
        select.decideButton.performClick()
        waitFor("the chosen quantity") { screen.quantity == "100" }
        screen.priceRowView!!.setPrice("1800")
        screen.tradingPasswordRowView!!.password = "1234"
        screen.orderButton.performClick()
        // the short position's profit: sold at 1,900, bought back at 1,800
        assertEquals("10,000円", allTexts(dialog(OrderConfirmViewController::class).view).let { it[it.indexOf("概算損益金") + 1] })
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("信用返済買") && it.contains("受付") } && "制度(6ヵ月)" in reception)
        assertEquals(listOf("5 8306 100  1800 0"), added(before))
        assertEquals(sent + 1, stub().received("F2283")) // the close by specified positions (F2283), not the bulk one
    }

    /** The position dialog refuses a choice of no shares. */
    @Test
    fun positionChoiceWithoutQuantityIsRefused() {
        val (_, select) = openPositionSelect()
        positionQuantity(select).value = ""
        select.decideButton.performClick()
        waitFor("the error") { alertText() != null }
        assertTrue(alertText()!!, alertText()!!.contains(AppMessage.instance["E_0012"]))
        assertTrue(select.owner?.foregroundDialog === select)
    }

    /** From 8306's trade menu, genwatashi: the short position chosen in the position list opens the entry. */
    private fun openGenwatashi(): ActualOrderViewController {
        val menu = openTradeMenu("三菱")
        menu.genwatashiButton.performClick()
        waitFor("the positions") { ViewService.foregroundController is ActualMarginPositionSelectViewController }
        val select = ViewService.foregroundController as ActualMarginPositionSelectViewController
        waitFor("a position") { (rows(select.tableView)?.count ?: 0) > 0 }
        settle()
        assertTrue(visibleTexts(select.view).toString(), visibleTexts(select.view).containsAll(listOf("8306 三菱ＵＦＪ", "200株")))
        rows(select.tableView)!!.run { performItemClick(getChildAt(0), 0, 0) }
        return entry(ActualOrderViewController::class)
    }

    /** Genwatashi delivers stock against the short position chosen in the position list. */
    @Test
    fun genwatashiRepaysTheChosenShortPosition() {
        val screen = openGenwatashi()
        val before = stub().orders()
        enter(screen, "100", null, "1234")
        val reception = confirm()
        assertTrue(reception.toString(), reception.any { it.contains("現渡") && it.contains("受付") })
        // genwatashi is filled at once, leaving 100 of the 200 shares sold short
        assertTrue(stub().orders().toString(), added(before).single().let { it.startsWith("8 8306 100 ") && it.endsWith(" 5") })
    }

    /** Genwatashi without a quantity is refused before anything is sent. */
    @Test
    fun genwatashiWithoutQuantityIsNotSent() {
        val screen = openGenwatashi()
        val sent = stub().received("F2225")
        enter(screen, "", null, "1234")
        waitFor("the error") { alertText() != null }
        assertTrue(alertText()!!, alertText()!!.contains(AppMessage.instance["E_0012"]))
        assertEquals(sent, stub().received("F2225"))
    }
}
