package jp.co.cyvatro.sbikabu.jobs

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import corelib.ui.SegmentButtons
import corelib.util.AlertUtils
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.TutorialSetting
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionListViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.tutorial.BoardTutorialViewController
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingCautionCell
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingCheckCell
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingSliderCell
import corelib.ui.SmartButton
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderViewController
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCancelViewController
import jp.co.cyvatro.sbikabu.view.board_order.order_list.BoardOrderListDialogCell
import jp.co.cyvatro.sbikabu.view.board_order.order_list.BoardOrderListDialogViewController
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.BoardOrderSettingViewController
import jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController
import jp.co.cyvatro.sbikabu.view.common.NumberKeyBoard
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration
import kotlin.reflect.KClass

/** Board order and speed order: trading from the price ladder. */
class BoardOrderTest : AppTest() {
    private lateinit var tabs: FooterTabViewController


    private fun rowCount(table: View): Int = rows(table)?.count ?: 0

    /** The cell of row [i] of [table], as the list makes it. */
    private fun row(table: View, i: Int): View = rows(table)!!.let { l -> l.adapter.getView(i, null, l) }

    private fun texts(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    private fun find(v: View, text: String): View? =
        if (v is TextView && v.text?.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun <T : View> viewOf(v: View, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewOf(g.getChildAt(it), type) } }

    /** The row on screen showing [price] in its price column. */
    private fun shownRow(table: View, price: String): View {
        lateinit var found: View
        waitFor("a row of $price on screen") {
            val l = rows(table)!!
            // scrolls the row into view when the ladder holds it off screen
            (0 until rowCount(table)).firstOrNull { texts(row(table, it)).contains(price) }
                ?.takeIf { it !in l.firstVisiblePosition..l.lastVisiblePosition }?.let { (l as android.widget.ListView).setSelection(it) }
            (0 until l.childCount).map { l.getChildAt(it) }
                .firstOrNull { it is BoardOrderCell && it.findViewById<TextView>(R.id.price_label)?.text?.toString() == price }
                ?.also { found = it } != null
        }
        return found
    }

    /** Taps the view [id] of a list cell once its bindings have run. */
    private fun tap(cell: View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        cell.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts [label] shows from now on (a message that fades in and out within one run of the looper here). */
    private fun textsShown(label: TextView): List<String> = mutableListOf<String>().also { l ->
        label.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) { l += s.toString() }
        })
    }

    /** Waits for a dialog of [type] over [owner]. */
    private fun <T : BaseViewController> dialog(owner: BaseViewController, type: KClass<T>): T {
        waitFor(type.simpleName!!) { type.isInstance(owner.foregroundDialog) }
        @Suppress("UNCHECKED_CAST")
        return owner.foregroundDialog as T
    }

    /** Logs in, opens [code] from the search tab and its board tab. */
    private fun openBoard(code: String): StockBoardViewController {
        launch()
        tabs = logIn()
        tabs.view.findViewById<View>(R.id.stock_search_button).performClick()
        val info = searchAndOpen(tabs, code)
        find(info.scrollSegment, "気配値")!!.performClick()
        val board = StockInfoViewController::class.java.getDeclaredField("boardViewController").apply { isAccessible = true }.get(info) as StockBoardViewController
        waitFor("the board") { rowCount(board.tableView) > 1 }
        return board
    }

    /** Taps the stock info board, agrees to the board order terms when asked (the first time in this process) and waits for the ladder. */
    private fun openBoardOrder(code: String): BoardOrderViewController {
        val board = openBoard(code)
        val terms = !BoardSetting.instance.isConsentAgreed // agreed terms stay agreed in this process
        waitFor("the board order screen") {
            if (ViewService.foregroundController is FooterTabViewController) rows(board.tableView)!!.run {
                dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
                dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
            }
            (if (terms) BoardOrderSettingViewController::class else BoardOrderViewController::class).isInstance(ViewService.foregroundController)
        }
        if (terms) agree(ViewService.foregroundController as BoardOrderSettingViewController)
        val bo = waitForScreen(BoardOrderViewController::class)
        waitFor("the ladder") { rowCount(bo.tableView) > 5 }
        return bo
    }

    /** Picks how margin positions sort and agrees to the board order terms. */
    private fun agree(setting: BoardOrderSettingViewController) {
        waitFor("the setting rows") { rowCount(setting.tableView) >= 4 }
        AlertUtils.dismissAllAlert()
        // margin accounts pick how positions are sorted before they can agree
        val segment = (0 until rowCount(setting.tableView)).firstNotNullOf { viewOf(row(setting.tableView, it), SegmentButtons::class.java) }
        segment.getButtons()[0].performClick()
        assertTrue(setting.footerRightButton.isEnabled)
        setting.footerRightButton.performClick()
        val agreement = dialog(setting, AgreementConfirmViewController::class)
        assertTrue(agreement.textView.text.contains("板発注は気配値をタップして発注する機能です。"))
        agreement.view.findViewById<View>(R.id.confirm_button1).performClick()
    }

    /**
     * Types [digits] as the quantity on the number keyboard its field opens, saving the screen with the
     * keyboard open (board-order-keyboard), where the typed number shows above the keyboard, then its 確定.
     */
    private fun typeQuantity(bo: BoardOrderViewController, digits: String) {
        settle()
        val field = bo.boardOrderSettingArea.quantityTextField
        field.editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        lateinit var keyboard: NumberKeyBoard
        waitFor("the number keyboard") {
            (descendants(bo.activity.window.decorView).firstOrNull { it is NumberKeyBoard } as NumberKeyBoard?)
                ?.also { keyboard = it }?.keyboardView?.let { it.isShown && it.translationY == 0f } == true
        }
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        typeKeys(keyboard, digits, "board-order-keyboard") {
            assertEquals(digits, field.text)
            assertTrue("quantity ${top(field.editText)}+${field.editText.height}, keyboard ${top(keyboard.keyboardView)}",
                top(field.editText) + field.editText.height <= top(keyboard.keyboardView))
        }
    }

    /**
     * After the terms, the ladder shows the quotes; a double tap on a bid price below the last
     * price with a quantity asks the trade password and the confirmation, places the order, shows
     * the completion and the order on the row of its price.
     */
    @Test
    fun boardOrderPlacesAnOrderFromTheLadder() {
        val bo = openBoardOrder("7203")
        val ladder = (0 until rowCount(bo.tableView)).map { texts(row(bo.tableView, it)) }
        assertTrue(ladder.toString(), ladder.any { it.containsAll(listOf("1,200", "2,851")) })
        assertTrue(ladder.toString(), ladder.any { it.containsAll(listOf("2,850", "2,200")) })
        screenshot("board-order")
        typeQuantity(bo, "100")
        repeat(2) { tap(shownRow(bo.tableView, "2,849"), R.id.bid_bg_view) }
        val password = dialog(bo, TradePasswordDialogViewController::class)
        password.tradePasswordTextField.editText.setText("1234")
        password.orderButton.performClick()
        val confirm = dialog(bo, OrderConfirmViewController::class)
        assertTrue(visibleTexts(confirm.view).toString(), visibleTexts(confirm.view).containsAll(listOf("7203 トヨタ自動車", "現物買(注文確認)", "預り区分", "特定")))
        waitFor("the order button") { confirm.orderButton.hasOnClickListeners() }
        val before = stub().orders()
        val shown = textsShown(bo.boardOrderTooltip.completeLabel)
        confirm.orderButton.performClick()
        waitFor("the completion") { "現物買のご注文を受付いたしました。" in shown }
        assertEquals(listOf("1 7203 100  2849 0"), (stub().orders() - before.toSet()).map { it.substringAfter(' ') })
        waitFor("the order on its row") { shownRow(bo.tableView, "2,849").findViewById<TextView>(R.id.bid_order_label).text?.toString() == "100" }
        // the user's shares of the stock stand beside the ladder
        assertTrue(bo.orderStatusCashArea.positionQuantityLabel.text.toString(), bo.orderStatusCashArea.positionQuantityLabel.text.startsWith("300"))
    }

    /** Types the trade password into the dialog the ladder asks it in. */
    private fun enterPassword(bo: BoardOrderViewController) {
        val password = dialog(bo, TradePasswordDialogViewController::class)
        password.tradePasswordTextField.editText.setText("1234")
        settle()
        password.orderButton.performClick()
    }

    /** Two of the user's orders at one price: a double tap on them lists both, the one picked is cancelled after its cancel dialog. */
    @Test
    fun boardOrderCancelsAnOrderPickedFromTheOrdersAtAPrice() {
        val first = stub().placeOrder("1", "7203", 100, 2848.0)
        val second = stub().placeOrder("1", "7203", 200, 2848.0)
        val bo = openBoardOrder("7203")
        waitFor("the orders on their row") { shownRow(bo.tableView, "2,848").findViewById<TextView>(R.id.bid_order_label).text?.toString() == "300" }
        repeat(2) { tap(shownRow(bo.tableView, "2,848"), R.id.bid_order_bg_view) }
        val list = dialog(bo, BoardOrderListDialogViewController::class)
        waitFor("the orders listed") { rowCount(list.tableView) == 2 }
        assertEquals(listOf("100", "200"), (0 until 2).map { (row(list.tableView, it) as BoardOrderListDialogCell).orderQuantityLabel.text.toString().filter(Char::isDigit) })
        settle()
        rows(list.tableView)!!.run { performItemClick(getChildAt(1), 1, 1) }
        enterPassword(bo)
        val cancel = dialog(bo, BoardOrderCancelViewController::class)
        waitFor("the order to cancel") { cancel.preOrderResponse != null }
        assertTrue(visibleTexts(cancel.view).toString(), visibleTexts(cancel.view).contains("現物買(取消)"))
        val shown = textsShown(bo.boardOrderTooltip.completeLabel)
        cancel.orderButton.performClick()
        waitFor("the completion") { "ご注文の取消を受付いたしました。" in shown }
        assertEquals(listOf("3", "0"), stub().orders().filter { it.startsWith(second) || it.startsWith(first) }.sortedByDescending { it.startsWith(second) }.map { it.substringAfterLast(' ') })
        waitFor("the order left on its row") { shownRow(bo.tableView, "2,848").findViewById<TextView>(R.id.bid_order_label).text?.toString() == "100" }
    }

    /** A tap on the user's order and one on another price corrects the order to that price, through the password and the confirmation. */
    @Test
    fun boardOrderCorrectsAnOrderToAnotherPrice() {
        val no = stub().placeOrder("1", "7203", 100, 2847.0)
        val bo = openBoardOrder("7203")
        tap(shownRow(bo.tableView, "2,847"), R.id.bid_order_bg_view)
        tap(shownRow(bo.tableView, "2,846"), R.id.bid_order_bg_view)
        enterPassword(bo)
        val confirm = dialog(bo, OrderConfirmViewController::class)
        waitFor("the order button") { confirm.orderButton.hasOnClickListeners() }
        val shown = textsShown(bo.boardOrderTooltip.completeLabel)
        confirm.orderButton.performClick()
        waitFor("the completion") { "ご注文（訂正）を受付いたしました。" in shown }
        assertEquals("1 7203 100  2846 0", stub().orders().first { it.startsWith(no) }.substringAfter(' '))
        waitFor("the order on its new row") { shownRow(bo.tableView, "2,846").findViewById<TextView>(R.id.bid_order_label).text?.toString() == "100" }
    }

    /** The ladder's settings button. */
    private fun settingsButton(bo: BoardOrderViewController): View =
        descendants(bo.view).first { it is SmartButton && it !is GradientButton && it.id == View.NO_ID }

    /**
     * The board settings (refresh interval on the slider, confirmation omitted on the check; caution row
     * below) are saved and shown again, and the ladder then places an order without the confirmation.
     */
    @Test
    fun boardSettingsAreKeptAndChangeTheLadder() {
        val bo = openBoardOrder("7203")
        val interval = BoardSetting.instance.autoRefreshInterval
        try {
            settle()
            settingsButton(bo).performClick()
            var setting = waitForScreen(BoardOrderSettingViewController::class)
            waitFor("the setting rows") { rowCount(setting.tableView) == 5 }
            assertTrue(row(setting.tableView, 4) is BoardOrderSettingCautionCell)
            val omit = row(setting.tableView, 3) as BoardOrderSettingCheckCell
            assertEquals("確認画面を省略", omit.titleLabel.text.toString())
            omit.checkButton.performClick()
            val slider = row(setting.tableView, 1) as BoardOrderSettingSliderCell
            assertEquals("${interval}秒", slider.timeLabel.text.toString())
            slider.timeIncreaseButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            slider.timeIncreaseButton.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
            assertEquals("${interval + 1}秒", slider.timeLabel.text.toString())
            setting.footerRightButton.performClick()
            waitForScreen(BoardOrderViewController::class)
            settle()
            settingsButton(bo).performClick()
            setting = waitForScreen(BoardOrderSettingViewController::class)
            waitFor("the setting rows") { rowCount(setting.tableView) == 5 }
            assertTrue((row(setting.tableView, 3) as BoardOrderSettingCheckCell).checkButton.isChecked)
            assertEquals("${interval + 1}秒", (row(setting.tableView, 1) as BoardOrderSettingSliderCell).timeLabel.text.toString())
            setting.footerRightButton.performClick()
            waitForScreen(BoardOrderViewController::class)
            bo.boardOrderSettingArea.quantity = "100"
            val before = stub().orders()
            val shown = textsShown(bo.boardOrderTooltip.completeLabel)
            repeat(2) { tap(shownRow(bo.tableView, "2,845"), R.id.bid_bg_view) }
            enterPassword(bo)
            waitFor("the completion") { "現物買のご注文を受付いたしました。" in shown }
            assertEquals(listOf("1 7203 100  2845 0"), (stub().orders() - before.toSet()).map { it.substringAfter(' ') })
        } finally { // the settings stay for the other tests of this process otherwise
            BoardSetting.instance.orderConfirmOmit = false
            BoardSetting.instance.autoRefreshInterval = interval
        }
    }

    /** The board tutorial shows over the first board opened, turns its two pages on taps, and shows no more once seen. */
    @Test
    fun boardTutorialShowsTheFirstTime() {
        TutorialSetting.getInstance().isBoardConfirmed = false
        openBoard("7203")
        val tutorial = dialog(tabs, BoardTutorialViewController::class)
        assertEquals("気配値の表示方法が新しくなりました。", tutorial.topMessageLabel.text.toString())
        tutorial.view.findViewById<View>(R.id.background_button).performClick()
        assertTrue(tabs.foregroundDialog is BoardTutorialViewController)
        tutorial.view.findViewById<View>(R.id.background_button).performClick()
        waitFor("the tutorial to close") { tabs.foregroundDialog == null }
        assertTrue(TutorialSetting.getInstance().isBoardConfirmed)
        val info = tabs.foregroundController as StockInfoViewController
        val labels = texts(info.scrollSegment)
        find(info.scrollSegment, labels[labels.indexOf("気配値") + 1])!!.performClick()
        settle()
        find(info.scrollSegment, "気配値")!!.performClick()
        settle()
        assertTrue(tabs.foregroundDialog !is BoardTutorialViewController)
    }

    /** On margin the user's positions of the stock stand beside the ladder; a tap on them lists them in total and one by one. */
    @Test
    fun boardOrderListsTheMarginPositions() {
        stub().placeOrder("3", "6758", 100, 3300.0) // a second buy position, opened today (it fills at once)
        val bo = openBoardOrder("6758")
        try {
            settle()
            bo.boardOrderSettingArea.selectTradeTypeButton.performClick()
            val select = dialog(bo, SelectionDialogViewController::class)
            settle()
            (rows(select.view) as android.widget.ListView).run { performItemClick(adapter.getView(headerViewsCount + 1, null, this), headerViewsCount + 1, 0) }
            waitFor("the margin positions") { bo.orderStatusMarginArea.bidQuantityLabel.text.isNotBlank() }
            settle()
            screenshot("board-order-margin")
            bo.orderStatusMarginArea.statusBidArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            bo.orderStatusMarginArea.statusBidArea.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
            val list = waitForScreen(BoardMarginPositionListViewController::class)
            waitFor("the total") { rowCount(list.tables.getValue(BoardMarginPositionListViewController.TabIndex.SUMMARY)) == 1 }
            settle()
            list.subSegment.getButtons()[1].performClick()
            val each = list.tables.getValue(BoardMarginPositionListViewController.TabIndex.INDIVIDUAL)
            waitFor("the positions one by one") { rowCount(each) == 2 }
            val texts = (0 until 2).map { texts(row(each, it)) }
            val today = "[" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yy/MM/dd")) + "]"
            assertEquals(texts.toString(), listOf("[26/12/01]", today), texts.map { it[2] }) // opened on the data's day and today
        } finally { // the trade type stays for the other tests of this process otherwise
            BoardSetting.instance.tradeType = jp.co.cyvatro.sbikabu.constants.enumType.TradeType.cash
        }
    }

    /** A double tap on a price with no quantity is refused with a message, and nothing goes to the server. */
    @Test
    fun boardOrderWithoutQuantityIsRefused() {
        val bo = openBoardOrder("7203")
        val before = stub().orders()
        bo.boardOrderSettingArea.quantity = null
        repeat(2) { tap(shownRow(bo.tableView, "2,844"), R.id.bid_bg_view) }
        assertEquals("株数が入力されていません。", ShadowToast.getTextOfLatestToast())
        assertTrue(bo.foregroundDialog == null)
        assertEquals(before, stub().orders())
    }
}
