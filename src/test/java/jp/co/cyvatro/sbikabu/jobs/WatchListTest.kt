package jp.co.cyvatro.sbikabu.jobs

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import corelib.util.AlertUtils
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.PriceListHeaderIndex
import jp.co.cyvatro.sbikabu.constants.enumType.WatchListTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiTypeUnit
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController
import jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController
import jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationViewController
import jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegPopoverViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewController
import jp.co.cyvatro.sbikabu.view.watchlist.chart_board.ChartBoardCell
import jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController
import jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewHolder
import jp.co.cyvatro.sbikabu.view.watchlist.list_select.WatchListPopoverViewController
import jp.co.cyvatro.sbikabu.view.watchlist.price_board.PriceBoardCell
import jp.co.cyvatro.sbikabu.view.watchlist.price_list.PriceListCell
import jp.co.cyvatro.sbikabu.view.watchlist.sec_add.WatchListSecSuggestPopoverViewController
import jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.SecListEditViewHolder
import jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import kotlin.reflect.KClass

/** The watch-list tab: prices of the list's stocks, lists and their stocks, sync with the server. */
class WatchListTest : AppTest() {
    private val twoLists = """[{"listId":"L1","listName":"自動車","sortNo":0,"secList":[
        {"secCd":"7203","marketCd":"TKY","sortNo":0},{"secCd":"6758","marketCd":"TKY","sortNo":1}]},
        {"listId":"L2","listName":"銀行","sortNo":1,"secList":[{"secCd":"8306","marketCd":"TKY","sortNo":0}]}]"""

    /** Logs in and taps the watch-list footer tab; shown once its prices came. */
    private fun openWatchList(): WatchListViewController {
        // stored settings outlive a test: start as a fresh install
        AppSetting.instance.watchListRecords = mutableListOf()
        AppSetting.instance.watchListSelectedListId = ""
        AppSetting.instance.watchListSelectedTabIndex = WatchListTabIndex.PRICE_LIST
        AppSetting.instance.watchListPriceListHeader = PriceListHeaderIndex.HEADER1
        launch()
        val tabs = logIn()
        waitFor("the lists synced") { AppSetting.instance.watchListRecords.isNotEmpty() }
        tabs.view.findViewById<View>(R.id.watch_list_button).performClick()
        waitFor("the watch list") { tabs.foregroundController is WatchListViewController }
        val watch = tabs.foregroundController as WatchListViewController
        waitFor("prices") { watch.rows().size >= 2 && watch.rows().any { !it.currentPrice.isNullOrBlank() } }
        return watch
    }

    private fun WatchListViewController.rows() =
        pageControllers.first { it.listIndex == currentListIndex }.priceListViewController.data.orEmpty()


    /** The cells a table or grid shows, one per row, as its adapter builds them. */
    private fun cells(table: View): List<View> = rows(table)!!.let { l -> (0 until l.adapter.count).map { l.adapter.getView(it, null, l) } }

    private fun tapRow(table: View, row: Int) = rows(table)!!.run {
        val header = (this as? ListView)?.headerViewsCount ?: 0
        waitFor("row $row") { count > row + header }
        performItemClick(getChildAt(row + header), row + header, 0)
    }

    /** A dialog of [type], once it is on the screen. */
    private fun <T : BaseViewController> dialog(type: KClass<T>): T =
        ViewControllerCache.get(type).also { d -> waitFor(type.simpleName!!) { d.view.isShown && ViewService.instance.isEnableTransition } }

    /** A screen of [type] pushed inside the current footer tab. */
    private fun <T : BaseViewController> footerScreen(type: KClass<T>): T = ViewService.instance.footerTabViewController!!.let { tabs ->
        waitFor(type.simpleName!!) { type.isInstance(tabs.foregroundController) }
        @Suppress("UNCHECKED_CAST") (tabs.foregroundController as T)
    }

    /** The server's lists: name -> codes. */
    private fun serverLists(): Map<String, List<String>> =
        com.google.gson.JsonParser.parseString(stub().watchLists()).asJsonArray.map { it.asJsonObject }.associate { l ->
            l["listName"].asString to l["secList"].asJsonArray.map { it.asJsonObject["secCd"].asString }
        }

    /** On the first login the initial list is saved to the server; its stocks show with prices in the views. */
    @Test
    fun firstLoginSavesTheInitialListAndShowsPrices() {
        stub().watchLists("[]")
        val watch = openWatchList()
        assertEquals(30, serverLists()["登録銘柄リスト"]?.size)
        val page = watch.pageControllers.first { it.listIndex == watch.currentListIndex }
        waitFor("30 rows") { watch.rows().size == 30 }
        // the price list: each cell draws its stock's name and price
        val drawn = cells(page.priceListViewController.tableView).map { it as PriceListCell }.associate { it.exchangeNameLabel to it.trdprc1Label }
        assertEquals("2,850", drawn["トヨタ自動車"])
        assertEquals("3,255", drawn["ソニーグループ"])
        waitFor("the real-time quotes") { watch.rows().first { it.productCode == "7203" }.vwap != null }
        // the list opens on stocks the data file lacks: it is scrolled to 6758 and 7203 (rows 9 and 13)
        val list = rows(page.priceListViewController.tableView) as ListView
        list.setSelection(9 + list.headerViewsCount)
        waitFor("rows 9 to 13") { list.firstVisiblePosition == 9 + list.headerViewsCount && list.lastVisiblePosition >= 13 + list.headerViewsCount }
        screenshot("watchlist-prices")
        // the price board: a tile per stock, coloured by its change (Toyota up, Sony down)
        watch.segmentButtons.select(WatchListTabIndex.PRICE_BOARD.rawValue, true)
        waitFor("the price board") { page.priceBoardViewController.view.isShown }
        val tiles = cells(page.priceBoardViewController.collectionView).map { it as PriceBoardCell }
        assertEquals(30, tiles.size)
        val toyota = tiles.first { it.data?.productCode == "7203" }
        val sony = tiles.first { it.data?.productCode == "6758" }
        assertTrue(visibleTexts(toyota).toString(), visibleTexts(toyota).containsAll(listOf("トヨタ自動車", "2,850")))
        assertEquals(MainActivity.instance.getColor(R.color.highColor), (toyota.contentView.background as ColorDrawable).color)
        assertEquals(MainActivity.instance.getColor(R.color.lowColor), (sony.contentView.background as ColorDrawable).color)
        // the chart board: a row per stock, with its chart of recent bars from the server
        watch.segmentButtons.select(WatchListTabIndex.CHART_BOARD.rawValue, true)
        waitFor("the chart board") { page.chartBoardViewController.view.isShown }
        val charts = cells(page.chartBoardViewController.tableView).map { it as ChartBoardCell }
        val sonyChart = charts.first { it.data?.productCode == "6758" }
        assertEquals("6758 ソニーグループ", sonyChart.nameLabel.text.toString())
        waitFor("Sony's chart") {
            (watch.chartBoardDataService.getData(sonyChart.chartSource!!, ChartAshiTypeUnit(watch.watchListAshiType, 1))?.count ?: 0) > 1
        }
        screenshot("watchlist-chartboard")
    }

    /** The price list's third header shows each stock's day as a heat chart, coloured against the base price. */
    @Test
    fun priceListShowsHeatCharts() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        val list = watch.pageControllers.first { it.listIndex == watch.currentListIndex }.priceListViewController
        repeat(2) { list.sectionView.performClick() } // 現在値/前日比 -> 気配 -> 騰落チャート
        assertEquals(PriceListHeaderIndex.HEADER3, AppSetting.instance.watchListPriceListHeader)
        assertEquals("騰落チャート", list.bidPriceLabel.text.toString())
        val toyota = cells(list.tableView).map { it as PriceListCell }.first { it.data?.productCode == "7203" }
        waitFor("Toyota's heat chart") { toyota.heatChartView.colors.isNotEmpty() }
        // above its base price (the previous close): red
        assertEquals(0xff3322, toyota.heatChartView.colors.last().intValue and 0xffffff)
    }

    /** An edit made on a list another session changed since login is refused; the app says so and reads the server's lists again. */
    @Test
    fun staleListIsSyncedAgainAfterAnEdit() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        stub().watchLists(twoLists.replace("銀行", "金融"))
        watch.headerView!!.titleButton.performClick()
        dialog(WatchListPopoverViewController::class).dialogView.closeButton.performClick()
        val editor = waitForScreen(WatchListEditViewController::class)
        editor.newListNameTextField.text = "新規"
        editor.actionCreateButton(editor.view)
        editor.actionCompleteButton(editor.view)
        waitFor("the notice") { alertText()?.contains("最新の登録銘柄リストに同期") == true }
        AlertUtils.getAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the lists read again") { AppSetting.instance.watchListRecords.map { it.listName } == listOf("自動車", "金融") }
        assertEquals(setOf("自動車", "金融"), serverLists().keys)
    }

    /** The lists an earlier session saved are read back at login. */
    @Test
    fun loginReadsBackTheServersLists() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        assertEquals(listOf("トヨタ自動車", "ソニーグループ"), watch.rows().map { it.stockName })
        assertEquals("自動車", watch.headerView?.title)
    }

    /** In the list editor a list is created, moved below another, one deleted and one renamed; the server holds the result. */
    @Test
    fun listEditorCreatesReordersRenamesAndDeletesLists() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        watch.headerView!!.titleButton.performClick()
        val popover = dialog(WatchListPopoverViewController::class)
        popover.dialogView.closeButton.performClick()
        val editor = waitForScreen(WatchListEditViewController::class)
        editor.actionCreateButton(editor.view) // empty name: refused
        assertEquals("登録銘柄リスト名を入力してください。", ShadowToast.getTextOfLatestToast())
        assertEquals(2, editor.tableView.adapter!!.itemCount)
        editor.newListNameTextField.text = "新規"
        editor.actionCreateButton(editor.view)
        waitFor("three rows") { editor.tableView.childCount == 3 }
        drag(editor.tableView, 0, 1) // 新規 below 自動車
        (editor.tableView.findViewHolderForAdapterPosition(2) as WatchListEditViewHolder).listDeleteButton.performClick() // 銀行
        (editor.tableView.findViewHolderForAdapterPosition(0) as WatchListEditViewHolder).apply { // 自動車
            listNameButton.performClick()
            listNameTextField.editText.setText("輸送機器")
            listNameTextField.editText.clearFocus() // the user leaves the field
        }
        editor.actionCompleteButton(editor.view)
        waitFor("the saved lists") { serverLists() == mapOf("輸送機器" to listOf("7203", "6758"), "新規" to listOf()) }
        assertEquals(listOf("輸送機器", "新規"), serverLists().keys.toList())
        waitFor("the watch list") { ViewService.instance.footerTabViewController!!.foregroundController is WatchListViewController }
        assertEquals(listOf("輸送機器", "新規"), watch.getNameList())
    }

    /** Once every list was deleted, lists made anew in the list editor can be paged through again. */
    @Test
    fun listsMadeAfterAllWereDeletedCanBePaged() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        fun editLists(edit: (WatchListEditViewController) -> Unit) {
            watch.headerView!!.titleButton.performClick()
            dialog(WatchListPopoverViewController::class).dialogView.closeButton.performClick()
            val editor = waitForScreen(WatchListEditViewController::class)
            edit(editor)
            editor.actionCompleteButton(editor.view)
            waitFor("the watch list") { ViewService.foregroundController is FooterTabViewController }
        }
        editLists { editor ->
            for (left in listOf(1, 0)) {
                (editor.tableView.findViewHolderForAdapterPosition(0) as WatchListEditViewHolder).listDeleteButton.performClick()
                waitFor("$left rows") { editor.tableView.childCount == left }
            }
        }
        waitFor("no lists") { serverLists().isEmpty() }
        waitFor("paging off") { !watch.jugglingScrollView.isScrollEnabled }
        editLists { editor ->
            for ((i, name) in listOf("電機", "商社").withIndex()) {
                editor.newListNameTextField.text = name
                editor.actionCreateButton(editor.view)
                waitFor("${i + 1} rows") { editor.tableView.childCount == i + 1 }
            }
        }
        waitFor("the two new lists") { AppSetting.instance.watchListRecords.map { it.listName }.toSet() == setOf("電機", "商社") }
        waitFor("paging on") { watch.jugglingScrollView.isScrollEnabled }
    }

    /** A stock is added by search and another deleted in the stock editor; the server holds the list. */
    @Test
    fun stockEditorAddsAndDeletesStocks() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        watch.headerView!!.rightButton.performClick()
        val editor = waitForScreen(StockListEditViewController::class)
        // another page's names may arrive first and enable the button; wait for the current page's own
        waitFor("the editor's data") { editor.completeButton.isEnabled && editor.pageControllers.any { it.data === editor.currentData } }
        val pager = editor.pageControllers.first { it.data === editor.currentData }
        waitFor("the stock rows") { pager.tableView.findViewHolderForAdapterPosition(1) != null }
        (pager.tableView.findViewHolderForAdapterPosition(0) as SecListEditViewHolder).cellContainer.performClick()
        editor.actionDeleteButton(editor.view)
        editor.actionAddNewStockButton(editor.view)
        val add = dialog(WatchListSecSuggestPopoverViewController::class)
        add.textField.text = "楽天"
        add.textFieldShouldReturn(add.textField)
        tapRow(add.searchResultTableView, 0)
        editor.actionCompleteButton(editor.view)
        waitFor("the saved list") { serverLists()["自動車"] == listOf("4755", "6758") }
        waitFor("the edited list's prices") { watch.rows().map { it.stockName } == listOf("楽天グループ", "ソニーグループ") }
    }

    /** In the stock editor a stock is dragged below another; the server and the list hold the new order. */
    @Test(timeout = 120000)
    fun stockEditorReordersStocks() {
        // three rows: the list is as tall as its rows, so a row dragged below the last would reach its edge (and scroll)
        stub().watchLists("""[{"listId":"L1","listName":"自動車","sortNo":0,"secList":[{"secCd":"7203","marketCd":"TKY","sortNo":0},
            {"secCd":"6758","marketCd":"TKY","sortNo":1},{"secCd":"8306","marketCd":"TKY","sortNo":2}]}]""")
        val watch = openWatchList()
        watch.headerView!!.rightButton.performClick()
        val editor = waitForScreen(StockListEditViewController::class)
        // another page's names may arrive first and enable the button; wait for the current page's own
        waitFor("the editor's data") { editor.completeButton.isEnabled && editor.pageControllers.any { it.data === editor.currentData } }
        val pager = editor.pageControllers.first { it.data === editor.currentData }
        waitFor("the stock rows") { pager.tableView.findViewHolderForAdapterPosition(2) != null }
        drag(pager.tableView, 0, 1) // 7203 below 6758
        editor.actionCompleteButton(editor.view)
        waitFor("the saved order") { serverLists()["自動車"] == listOf("6758", "7203", "8306") }
        waitFor("the reordered prices") { watch.rows().size == 3 && watch.rows().first().stockName == "ソニーグループ" }
    }

    /** A search with no word is refused with a message and sends nothing. */
    @Test
    fun stockSearchWithoutAWordIsRefused() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        watch.headerView!!.rightButton.performClick()
        val editor = waitForScreen(StockListEditViewController::class)
        waitFor("the editor's data") { editor.completeButton.isEnabled }
        editor.actionAddNewStockButton(editor.view)
        val add = dialog(WatchListSecSuggestPopoverViewController::class)
        add.textFieldShouldReturn(add.textField)
        assertEquals("銘柄名または銘柄コードが入力されていません。", ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows(add.searchResultTableView)!!.count)
    }

    /** From stock info, the stock is added to the chosen list. */
    @Test
    fun stockInfoAddsTheStockToAList() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        tapRow(watch.pageControllers.first { it.listIndex == 0 }.priceListViewController.tableView, 1)
        val info = footerScreen(StockInfoViewController::class)
        info.actionRegisterButton(info.view)
        val popover = dialog(WatchListRegPopoverViewController::class)
        tapRow(popover.tableView, 1)
        waitFor("the saved list") { serverLists()["銀行"] == listOf("6758", "8306") }
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "銀行を更新しました。" }
    }

    /** Search results are registered to a chosen list; nothing can be registered until a row is checked. */
    @Test
    fun searchResultsAreRegisteredToAList() {
        stub().watchLists(twoLists)
        launch()
        val tabs = logIn()
        waitFor("the lists synced") { AppSetting.instance.watchListRecords.isNotEmpty() }
        tabs.view.findViewById<View>(R.id.stock_search_button).performClick()
        val search = footerScreen(StockSearchViewController::class)
        search.searchTextField.text = "楽天"
        search.actionSearchButton(search.view)
        waitFor("the results") { search.headerView?.leftButton?.isEnabled == true }
        search.headerView!!.leftButton.performClick()
        tapRow(dialog(WatchListRegPopoverViewController::class).tableView, 1)
        val reg = waitForScreen(StockRegistrationViewController::class)
        waitFor("the result rows") { rows(reg.tableView)!!.count == 1 }
        assertEquals("銀行", reg.watchListButton.title)
        assertFalse(reg.registerButton.isEnabled)
        reg.allSelectCheckBox.performClick()
        assertTrue(reg.registerButton.isEnabled)
        reg.actionRegisterButton(reg.registerButton)
        waitFor("the saved list") { serverLists()["銀行"] == listOf("4755", "8306") }
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "銀行を更新しました。" }
    }

    /** A new list without a name is refused in the registration input, which stays open; the server's lists stay as they were. */
    @Test
    fun newListWithoutANameIsRefused() {
        stub().watchLists(twoLists)
        val watch = openWatchList()
        tapRow(watch.pageControllers.first { it.listIndex == 0 }.priceListViewController.tableView, 1)
        val info = footerScreen(StockInfoViewController::class)
        info.actionRegisterButton(info.view)
        dialog(WatchListRegPopoverViewController::class).actionRegisterButton(info.view)
        val input = dialog(WatchListRegInputViewController::class)
        input.actionRegisterButton(input.view)
        assertEquals("登録銘柄リスト名を入力してください。", ShadowToast.getTextOfLatestToast())
        assertTrue(input.view.isShown)
        assertEquals(setOf("自動車", "銀行"), serverLists().keys)
    }
}
