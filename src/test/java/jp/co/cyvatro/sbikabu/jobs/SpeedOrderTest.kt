package jp.co.cyvatro.sbikabu.jobs

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import corelib.util.AlertUtils
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.model.SpeedOrderSetting
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController
import jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController
import jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderSettingViewController
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController
import jp.co.cyvatro.sbikabu.view.stock_info.tick.StockTickCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import kotlin.reflect.KClass

/**
 * Speed order: the consent, the board with its buttons, the chart and ticks, and
 * orders from the buy/sell buttons (stubs/server/data.json: trade password 1234, 7203 at 2,850 yen,
 * best ask 2,851, best bid 2,850).
 */
class SpeedOrderTest : AppTest() {
    private lateinit var tabs: FooterTabViewController

    private fun debug(where: String) {
        val chain = listOfNotNull(ViewService.foregroundController, (ViewService.foregroundController as? FooterTabViewController)?.foregroundController)
            .flatMap { generateSequence(it) { c -> c.foregroundDialog }.toList() }
        println("DEBUG $where: chain=${chain.map { it.javaClass.simpleName }} alert=${alertText()} orders=${stub().orders()}")
        println("DEBUG texts: ${visibleTexts()}")
    }

    /** The dialog of [type] over [owner]. */
    private fun <T : BaseViewController> dialog(owner: BaseViewController, type: KClass<T>): T {
        try { waitFor(type.simpleName!!) { type.isInstance(owner.foregroundDialog) } } catch (e: AssertionError) { debug(type.simpleName!!); throw e }
        settle()
        @Suppress("UNCHECKED_CAST") return owner.foregroundDialog as T
    }

    /** Taps the button showing [text] in [root] (the text's view or the nearest one above it that takes taps). */
    private fun tap(root: View, text: String) {
        val label = descendants(root).first { it is TextView && it.text?.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** Presses [button], which acts on touch down (the step buttons). */
    private fun press(button: View) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Taps the middle of [grip], a view of the speed order screen whose touches the screen itself handles (the trade settings' grip). */
    private fun tapGrip(so: SpeedOrderViewController, grip: View) {
        val x = grip.left + grip.width / 2f
        val y = grip.top + grip.translationY + grip.height / 2f
        so.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        so.view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Logs in, opens 7203 in stock info, its trade menu and there the speed order button. */
    private fun openSpeedOrder() {
        launch()
        tabs = logIn()
        tabs.view.findViewById<View>(R.id.stock_search_button).performClick()
        searchAndOpen(tabs, "7203").view.findViewById<View>(R.id.trade_button).performClick()
        lateinit var menu: BaseViewController
        waitFor("the trade menu") {
            listOf(tabs, tabs.foregroundController!!).flatMap { generateSequence(it) { c -> c.foregroundDialog }.toList() }
                .firstOrNull { it is TradeMenuViewController }?.also { menu = it } != null
        }
        settle()
        // the speed order button is the one after the board order button (bound without an id)
        val board = menu.view.findViewById<View>(R.id.board_order_button)
        (board.parent as ViewGroup).run { getChildAt(indexOfChild(board) + 1) }.performClick()
    }

    /** Agrees on the consent screen the first visit opens (one-tap ordering off) and unlocks the buttons once the board is in. */
    private fun agree(): SpeedOrderViewController {
        val setting = try { waitForScreen(SpeedOrderSettingViewController::class) } catch (e: AssertionError) { debug("consent"); throw e }
        settle()
        assertEquals("確認 / " + AppMessage.instance["I_0031"], alertText())
        AlertUtils.dismissAllAlert()
        setting.oneTapSwitch.buttons[1].performClick()
        tap(setting.view, "なし")
        // margin accounts choose the order their positions are closed in
        tap(setting.view, "評価益")
        val logged = stub().received("F1111")
        setting.agreeButton.performClick()
        val agreement = dialog(setting, AgreementConfirmViewController::class)
        assertTrue(agreement.textView.text.contains("スピード注文はワンタップで成行注文を発注する機能です。"))
        agreement.view.findViewById<View>(R.id.confirm_button1).performClick()
        val so = waitForScreen(SpeedOrderViewController::class)
        // the agreement is logged on the server and kept
        waitFor("the agreement log") { stub().received("F1111") > logged }
        assertTrue(SpeedOrderSetting.instance.isConsentAgreed)
        waitFor("the board") { (rows(so.boardViewController.tableView)?.count ?: 0) > 5 && so.service.hasStockInfo }
        if (so.speedOrderSetting.lock) so.lockButton.performClick()
        waitFor("the buttons") { so.askButton.isEnabled && so.bidButton.isEnabled }
        settle()
        return so
    }

    /** Opens speed order on 7203 as a user who has not agreed to its terms yet. */
    private fun speedOrder(): SpeedOrderViewController {
        SpeedOrderSetting.instance.consentVersion = null
        openSpeedOrder()
        return agree()
    }

    /** The orders the server got since [before] ("trade code quantity limit price status"). */
    private fun added(before: List<String>) = (stub().orders() - before.toSet()).map { it.substringAfter(' ') }

    /** After the consent, the board, its buttons, the chart and the ticks show; a buy goes through the confirming second tap and the trade password; a tap on the other side drops a pending one. */
    @Test
    fun speedOrderBuysFromTheBoard() {
        val so = speedOrder()
        val board = visibleTexts(so.boardViewController.view)
        assertTrue(board.toString(), board.containsAll(listOf("2,853", "3,400", "2,851", "1,200", "2,850", "2,200")))
        assertEquals(listOf("2,850", "2,850", "売り(買気配)", "2,200株"), visibleTexts(so.bidButton).filter { it != "Button" })
        assertEquals(listOf("2,851", "2,851", "買い(売気配)", "1,200株"), visibleTexts(so.askButton).filter { it != "Button" })
        waitFor("the chart") { (so.chartViewController.chartView.chartData?.count ?: 0) > 1 }
        assertTrue(stub().received("F1851") > 0)
        waitFor("the ticks") { (rows(so.tickListViewController.tableView)?.count ?: 0) > 1 }
        assertTrue(visibleTexts(so.tickListViewController.view).containsAll(listOf("14:59", "23,100", "09:00", "152,000")))
        val ticks = rows(so.tickListViewController.tableView)!!
        (0 until ticks.childCount).mapNotNull { ticks.getChildAt(it) as? StockTickCell }.forEach { assertTrue(it.volumeLabel.text.toString(), whole(it.volumeLabel)) }
        // the lock and notice buttons show their icons alone, each carrying its word (no text under them)
        assertTrue(listOf(so.lockButton, so.infoButton).all { it.text.isNullOrEmpty() && it.iconImage != null })
        // the holding of the stock (300 shares at 2,650 yen)
        waitFor("the holding") { visibleTexts(so.tradeSettingView).containsAll(listOf("300", "2,650円")) }

        // 100 shares: one step up from the empty quantity
        press(so.tradeSettingView.currentSettingView.quantityNumberInputView.upButton)
        assertEquals("100", so.quantityLabel.text.toString())
        val before = stub().orders()
        so.askButton.button.performClick()
        assertEquals(listOf("現物買", "もう一度「買い（売気配）」ボタンをタップすることで買注文を発注いたします。"), visibleTexts(so.confirmView))
        so.askButton.button.performClick()
        val password = dialog(so, TradePasswordDialogViewController::class)
        password.tradePasswordTextField.editText.setText("1234")
        password.orderButton.performClick()
        try { waitFor("the order") { stub().orders().size > before.size } } catch (e: AssertionError) { debug("order"); throw e }
        waitFor("the completion") { so.completeView.messageLabel.text.toString() == "現物買のご注文を受付いたしました。" }
        // bought at the best ask (no slippage), filled at once at the price of the day
        assertEquals(listOf("1 7203 100  2851 5"), added(before))
        waitFor("the holding after the buy") { visibleTexts(so.tradeSettingView).containsAll(listOf("400", "2,700円")) }
        screenshot("speed-order")
        // the trade settings pulled up over the board: buying power and holding on the panel
        tapGrip(so, so.tradeSettingSwipeView)
        waitFor("the trade settings") { so.tradeSettingView.translationY == -so.tradeSettingView.height.toFloat() }
        val info = so.tradeSettingView.cashSettingPageView.cashPositionInfoView
        assertTrue(listOf(info.capacityLabel, info.quantityLabel, info.positionPriceLabel).all { it.text.isNotBlank() && whole(it) })
        screenshot("speed-order-trade-setting")
        tapGrip(so, so.tradeSettingSwipeView)
        waitFor("the trade settings closed") { so.tradeSettingView.translationY == 0f }

        // the sell side's tap drops the pending buy: nothing is sent
        val placed = stub().orders()
        so.askButton.button.performClick()
        assertTrue(so.confirmView.isShown)
        so.bidButton.button.performClick()
        assertTrue(!so.confirmView.isShown)
        settle()
        assertEquals(placed, stub().orders())

        // the margin close tab asks the stock's margin positions
        val asked = stub().received("F2615")
        tap(so.tradeSettingView, "信用返済")
        waitFor("the margin positions") { stub().received("F2615") > asked }
        assertEquals("信用返済", so.tradeTypeLabel.text.toString())
    }

    /** The holding shown is the chosen deposit type's (none in NISA); shares bought there and all sold again leave none on the screen. */
    @Test
    fun speedOrderSellsTheWholeHoldingOfItsDepositType() {
        val so = speedOrder()
        tap(so.tradeSettingView, "現物") // the cash tab (an earlier test may have left the margin close one chosen)
        val held = so.tradeSettingView.cashSettingPageView.cashPositionInfoView.quantityLabel
        waitFor("the 特定 holding") { held.text.toString().let { it.isNotBlank() && it != "--" } }
        tap(so.tradeSettingView.cashSettingPageView, "NISA")
        waitFor("no NISA holding") { held.text.toString() == "--" }
        press(so.tradeSettingView.currentSettingView.quantityNumberInputView.upButton)
        for ((side, shown) in listOf(so.askButton to "100", so.bidButton to "--")) {
            val before = stub().orders()
            repeat(2) { side.button.performClick() }
            dialog(so, TradePasswordDialogViewController::class).run { tradePasswordTextField.editText.setText("1234"); orderButton.performClick() }
            waitFor("the order") { stub().orders().size > before.size }
            assertTrue(added(before).toString(), added(before).single().endsWith(" 5")) // filled at once
            waitFor("the NISA holding: $shown") { held.text.toString() == shown }
        }
        tap(so.tradeSettingView.cashSettingPageView, "特定") // the deposit type the other tests see
    }

    /** An order without a quantity is refused on the screen and nothing reaches the server. */
    @Test
    fun speedOrderWithoutQuantityIsRefused() {
        val so = speedOrder()
        val before = stub().orders()
        so.askButton.button.performClick()
        so.askButton.button.performClick()
        assertEquals(AppMessage.instance["E_0012"], ShadowToast.getTextOfLatestToast())
        assertTrue(so.foregroundDialog !is TradePasswordDialogViewController)
        assertEquals(before, stub().orders())
    }

    /** The settings screen keeps one-tap ordering and the refresh interval; with one tap on, a single tap asks the trade password. */
    @Test
    fun speedOrderSettingsAreKept() {
        val so = speedOrder()
        val interval = so.speedOrderSetting.autoRefreshInterval
        so.view.findViewById<View>(R.id.setting_button).performClick()
        val setting = waitForScreen(SpeedOrderSettingViewController::class)
        settle()
        assertTrue(setting.completeButton.isShown && !setting.agreeButton.isShown)
        setting.oneTapSwitch.buttons[0].performClick()
        press(setting.autoRefreshUpButton)
        assertEquals("${interval + 1}", setting.autoRefreshIntervalLabel.text.toString())
        setting.completeButton.performClick()
        assertEquals("設定を保存しました。", ShadowToast.getTextOfLatestToast())
        waitForScreen(SpeedOrderViewController::class)
        settle()
        assertTrue(so.speedOrderSetting.oneTapOrder)
        assertEquals(interval + 1, so.speedOrderSetting.autoRefreshInterval)
        press(so.tradeSettingView.currentSettingView.quantityNumberInputView.upButton)
        so.bidButton.button.performClick()
        // its cancel button (the first, bound without an id) closes it
        (dialog(so, TradePasswordDialogViewController::class).orderButton.parent as ViewGroup).getChildAt(0).performClick()
        waitFor("the dialog to close") { so.foregroundDialog == null }
        // the settings screen shows them again
        so.view.findViewById<View>(R.id.setting_button).performClick()
        val again = waitForScreen(SpeedOrderSettingViewController::class)
        assertEquals(0, again.oneTapSwitch.selectedIndex)
        assertEquals("${interval + 1}", again.autoRefreshIntervalLabel.text.toString())
    }
}
