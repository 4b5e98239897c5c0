/*
 * Drives the watch-list screen: three pager controllers are handed to a juggling scroll view, and
 * each gets the shared chart-board, price-list and base-price services plus callbacks back into
 * this controller. The selected list, tab, price-list header and ashi type live in AppSetting, so
 * the computed properties here read and write that store instead of holding fields. viewDidLoad
 * wires the pages and the segment switch, and start then restores the tab and the page index. The
 * sync observer callbacks enable or disable the edit button, the ashi button, the title button and
 * paging as list data arrives. A one-time tutorial for the price-list tab is deferred until its
 * header view has been laid out.
 */
package jp.co.cyvatro.sbikabu.view.watchlist

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import butterknife.BindView

import corelib.ios.firstIndex
import corelib.ios.count
import corelib.ios.enumerated
import corelib.ios.superview
import corelib.ios.safeGet
import corelib.ios.setBackgroundColor
import corelib.ios.isHidden
import corelib.ios.setImage
import corelib.ios.UIColor
import corelib.ui.JugglingScrollViewDelegate
import corelib.ui.SmartButton
import corelib.ui.ToolTip
import corelib.util.AlertUtils
import corelib.util.DeviceUtils
import corelib.util.ViewUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.PriceListHeaderIndex
import jp.co.cyvatro.sbikabu.constants.enumType.WatchListTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentWatchListBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.model.TutorialSetting
import jp.co.cyvatro.sbikabu.service.BasePriceService
import jp.co.cyvatro.sbikabu.service.ChartDataService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.service.WatchListSyncObserver
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabSubViewController
import jp.co.cyvatro.sbikabu.view.SlideSwitch
import jp.co.cyvatro.sbikabu.view.SlideSwitchItemData
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType
import jp.co.cyvatro.sbikabu.view.common.KabuJugglingScrollView
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController
import jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController
import jp.co.cyvatro.sbikabu.view.watchlist.list_select.WatchListPopoverViewController
import jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController

class WatchListViewController : BaseViewController(), WatchListViewControllerProtocol, FooterTabSubViewController, JugglingScrollViewDelegate, WatchListPagerViewControllerProtocol, WatchListSyncObserver {

    /**
     * The same three page controllers are reused by the juggling scroll view for every list, and
     * viewDidLoad wires each of them identically.
     */
    val pageControllers : MutableList<WatchListPagerViewController> = mutableListOf(WatchListPagerViewController(), WatchListPagerViewController(), WatchListPagerViewController())
    val tutorialViewController : TutorialViewController = TutorialViewController()
    /**
     * These services are shared by all pages. clearChartData replaces them and reassigns every
     * page, so pages never hold a mix of old and new instances.
     */
    var chartBoardDataService : ChartDataService = ChartDataService()
    var priceListDataService : ChartDataService = ChartDataService()
    var basePriceService : BasePriceService = BasePriceService()
    var onViewDidAppear: (() -> Unit)? = null

    /**
     * Added to the header's left side in setupHeaderView and hidden by updateTabIndex unless the
     * chart-board tab is saved as selected.
     */
    var ashiSelectButton: PulldownButton = PulldownButton(context)
    @BindView(R.id.juggling_view)
    lateinit var jugglingScrollView: KabuJugglingScrollView
    @BindView(R.id.main_segment)
    lateinit var segmentButtons: SlideSwitch

    var currentListId: String
        get() = AppSetting.instance.watchListSelectedListId
        set(value) { AppSetting.instance.watchListSelectedListId = value }

    /**
     * Falls back to offset 0 when the id is not found, then clamps to 0..count-1. With 3 lists and
     * a matching id at offset 2 it returns 2. With no lists, min(0, -1) gives -1 and max(-1, 0)
     * gives 0.
     */
    val currentListIndex: Int
        get() {
            val item = allListData.enumerated().firstOrNull { it.element.listId == this.currentListId }
            val index = item?.offset ?: 0
            return maxOf(minOf(index, allListData.count - 1), 0)
        }
    var allListData: List<WatchListSyncAPIResponseData.SecList>
        get() = AppSetting.instance.watchListRecords
        set(value) { AppSetting.instance.watchListRecords = value }

    var watchListAshiType: ChartAshiType
        get() = AppSetting.instance.watchListAshiType
        set(value) { AppSetting.instance.watchListAshiType = value }

    val listEditButton: SmartButton?
        get() = headerView?.rightButton

    override fun viewDidLoad() {
        super.viewDidLoad()
        bind<FragmentWatchListBinding>()?.controller = this

        pageControllers.forEach { it ->
            it.parentTaskHolder = taskHolder
            // Lets a header change made on any page reach all three pages through
            // updatePriceListDisplayType.
            it.priceListViewController.changeListType = ::updatePriceListDisplayType
            it.priceListViewController.headerIndex = AppSetting.instance.watchListPriceListHeader
            // Every page forwards to onViewDidAppear, which setupTutorial assigns when the
            // tutorial must wait for a page to appear.
            it.priceListViewController.onViewDidAppear = {
                onViewDidAppear?.invoke()
            }
            // A lambda rather than a value, so pages read the current ashi type at call time after
            // the selection dialog changes it.
            it.chartBoardViewController.ashiType = { watchListAshiType }
            it.chartBoardDataService = chartBoardDataService
            it.priceListDataService = priceListDataService
            it.basePriceService = basePriceService
            it.delegate = this
        }

        // segment Buttonの設定
        segmentButtons.selectedFontColor = UIColor(0x13a5ed)
        segmentButtons.deselectedFontColor = UIColor(0x8a8a99)
        segmentButtons.selectedViewColor = UIColor(0x1d1f39)
        segmentButtons.setBackgroundColor(UIColor(0x0d0e29))
        segmentButtons.select(AppSetting.instance.watchListSelectedTabIndex.rawValue)

        segmentButtons.items = WatchListTabIndex.values().map {
            SlideSwitchItemData(it.rawValue, it.text)
        }
        // Maps the selected item's id back to a tab. An unknown id is ignored and no tracking
        // event is sent.
        segmentButtons.onSelected = { value ->
            WatchListTabIndex.values().firstOrNull { it.rawValue == value.id }?.apply {
                tabChangeAction(this)
                Tracking.watchlist.send()
            }
        }

        jugglingScrollView.pagingDelegate = this
        jugglingScrollView.pageList = pageControllers
        // Because currentListIndex is clamped, this test holds only when there are no records (0
        // >= 0). The id then falls back to empty because there is no first list.
        if (currentListIndex < 0 || currentListIndex >= AppSetting.instance.watchListRecords.count) {
            currentListId = allListData.firstOrNull()?.listId ?: ""
        }

        // headerViewの設定
        setupHeaderView()
    }

    private fun setupHeaderView() {
        headerView?.rightButton?.setIconImage(BitmapFactory.decodeResource(context.resources, R.drawable.icon_edit))
        headerView?.rightButtonTapped = {
            this.showEditViewController()
        }
        headerView?.titleButtonTapped = {
            this.showWatchListPopOver()
        }

        // Starts disabled until onEndWatchListGet or onWatchListSyncCompleted confirms a
        // successful fetch and a saved list.
        listEditButton?.isEnabled = false

        ashiSelectButton.setOnClickListener {
            this.showAshiSelectionDialogViewController()
        }

        // 56 by 27 dp, converted to pixels for the layout params.
        ashiSelectButton.layoutParams = FrameLayout.LayoutParams(DeviceUtils.toPx(context, 56), DeviceUtils.toPx(context, 27))
        ashiSelectButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
        headerView?.setLeftView(ashiSelectButton)
    }

    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)
        // The pending message is cleared after showing, so it appears only once across later
        // appearances.
        SharedData.instance.watchListErrorMessage?.apply {
            AlertUtils.showNotice("警告", this)
            SharedData.instance.watchListErrorMessage = null
        }
    }

    /**
     * Persists the header choice and applies it to every page, so all lists show the same columns.
     */
    fun updatePriceListDisplayType(index: PriceListHeaderIndex) {
        AppSetting.instance.watchListPriceListHeader = index
        pageControllers.forEach {
            it.priceListViewController.setListType(index)
        }
    }

    override fun start() {
        super.start()
        ashiSelectButton.title = watchListAshiType.displayName
        // Restores the saved tab first, then sizes the pager and moves it to the current list.
        updateTabIndex(AppSetting.instance.watchListSelectedTabIndex)
        setupPage()
    }

    override fun stop() {
        super.stop()
        // Removes the tutorial dialog so it does not stay over another footer tab.
        ViewService.instance.footerTabViewController?.removeDialog(TutorialViewController::class)
    }

    private fun setupPage() {
        // With no lists maxIndex becomes -1, while pageIndex is still 0 because of the clamp in
        // currentListIndex.
        jugglingScrollView.maxIndex = allListData.count - 1
        jugglingScrollView.pageIndex = currentListIndex
    }

    /**
     * Names are in allListData order, which the popover's returned index relies on. A null name
     * becomes empty.
     */
    internal fun getNameList() : List<String> {
        if (allListData.count > 0) {
            return allListData.map { v -> v.listName ?: "" }
        }
        return emptyList()
    }

    internal fun tabChangeAction(tabIndex: WatchListTabIndex) {
        updateTabIndex(tabIndex)
    }

    private fun updateTabIndex(tabIndex: WatchListTabIndex) {
        // Finds the tab's position among the enum values, reads the segment item id at that
        // position and maps it back to a tab. If items are missing or too few, the saved tab stays
        // unchanged, yet the pages below still switch to the argument.
        segmentButtons.selectedIndex = WatchListTabIndex.values().toList().firstIndex { x -> x == tabIndex }
        val rawValue = segmentButtons.selectedIndex?.let { segmentButtons.items?.safeGet(it) }?.id
        val newValue = WatchListTabIndex.values().firstOrNull { x -> x.rawValue == rawValue }
        newValue?.apply {
            AppSetting.instance.watchListSelectedTabIndex = this
        }

        pageControllers.forEach{ it.changeViewType(tabIndex) }
        // Uses the saved setting, not the argument, so the button follows what was actually
        // persisted.
        ashiSelectButton.isHidden = AppSetting.instance.watchListSelectedTabIndex != WatchListTabIndex.CHART_BOARD

        // The tutorial is offered only while unconfirmed and only on the price-list tab.
        if (!TutorialSetting.instance.isWatchListConfirmed && AppSetting.instance.watchListSelectedTabIndex == WatchListTabIndex.PRICE_LIST) {
            setupTutorial()
        }
    }

    private fun showEditViewController () {
        Tracking.listEdit03.send()
        ViewService.instance.addSubScreen(StockListEditViewController::class) {
            // The editor gets the clamped index of the current list. On completion every page is
            // cleared so it reloads the edited contents.
            it.setup(currentListIndex)
            it.onComplete = {
                pageControllers.forEach {it.clear()}
            }
        }
    }
    private fun showAshiSelectionDialogViewController () {
        // Only these three types are offered. If the saved type is another one, indexOf passes -1
        // as the selection.
        val ashiType = listOf(ChartAshiType.day, ChartAshiType.week, ChartAshiType.month)
        val ashiTypeName = ashiType.map { it.displayName }
        val selectedIndex = ashiType.indexOf(watchListAshiType)
        ViewService.foregroundController?.addDialog(SelectionDialogViewController::class) {
            it.setup(list = ashiTypeName, selectedIndex = selectedIndex) { _, position ->
                val index = ashiType[position]
                watchListAshiType = index
                ashiSelectButton.title = index.displayName
                pageControllers.forEach{ it.chartBoardViewController.onAshiTypeChanged() }
            }
        }
    }

    private fun showWatchListPopOver() {
        // The popover is anchored at the header's bottom centre, so nothing opens without a
        // header.
        val headerView = this.headerView ?: return
        Tracking.listEdit01.send()
        ViewService.instance.foregroundController?.addDialog(WatchListPopoverViewController::class) {
            it.watchListViewControllerDelegate = this
            it.setup(ViewUtils.centerBottomPoint(headerView), getNameList()) { value ->
                currentListId = this.allListData[value].listId ?: ""
                jugglingScrollView.pageIndex = value
            }
        }
    }

    private fun setupTutorial() {
        // Checks only the first page. If it has not appeared yet, the tutorial waits for any
        // page's onViewDidAppear callback.
        val tableView = pageControllers.firstOrNull()?.priceListViewController
        if (tableView?.isViewDidAppeared == true) {
            showTutorial()
        }
        else {
            onViewDidAppear = { showTutorial() }
        }
    }

    fun showTutorial() {
        // An active guide view suppresses the tutorial entirely.
        if (AppSetting.instance.isShowGuideView)
            return
        // A non-null superview means the tutorial is already showing, which prevents adding it
        // twice.
        if (!TutorialSetting.instance.isWatchListConfirmed && this.tutorialViewController.view.superview == null) {
            // only while the watch list is the foreground tab
            if (ViewService.instance.footerTabViewController?.foregroundController !is WatchListViewController)
                return
            // Targets the page that currently shows the selected list, not simply the first page.
            val tableView = pageControllers.firstOrNull{ it.listIndex == currentListIndex }?.priceListViewController ?: return
            // A zero size means the header is not laid out yet. Reposting to the main looper
            // retries on the next pass, until it is measured or a guard above returns.
            if (tableView.tableHeaderView.measuredWidth == 0 || tableView.tableHeaderView.measuredHeight == 0) {
                Handler(Looper.getMainLooper()).post {
                    this.showTutorial()
                }
                return
            }
            ViewService.instance.footerTabViewController?.addDialog(tutorialViewController) {
                // A negative 20 dp margin and a 44 dp finger image are passed to the tooltip
                // setup.
                val margin = -DeviceUtils.toPx(context, 20.0)
                val arrow = ImageView(context)
                arrow.setImage(R.drawable.finger_tap)
                arrow.layoutParams = ViewGroup.LayoutParams(DeviceUtils.toPx(context, 44.0), DeviceUtils.toPx(context, 44.0))
                it.setup(tableView.tableHeaderView, null, AppMessage.instance.get("I_0017"), ToolTip.Alignment.center, false, arrow, margin) {
                    // The confirmed flag is set only in the completion callback, so the tutorial
                    // is offered again until it is finished.
                    TutorialSetting.instance.isWatchListConfirmed = true
                }
            }
        }
    }
    override fun setup() {
        // Scrolls every page back to the top.
        pageControllers.forEach { it.scrollToTop() }
    }

    fun clearChartData() {
        // Fresh instances discard cached data. Pages keep the old ones unless reassigned below.
        chartBoardDataService = ChartDataService()
        priceListDataService = ChartDataService()
        basePriceService = BasePriceService()
        pageControllers.forEach {
            it.chartBoardDataService = chartBoardDataService
            it.priceListDataService = priceListDataService
            it.basePriceService = basePriceService
        }
    }

    // JugglingScrollViewDelegate
    override fun pageDidSet(pageIndex: Int) {
        // When no list exists at pageIndex, such as with no records, the id falls back to empty
        // and the header shows a fixed list-creation title.
        val list = this.allListData.safeGet(pageIndex)
        currentListId = list?.listId ?: ""
        headerView?.title = list?.listName ?: "リスト作成"
    }

    // delegate
    override fun addWatchListEditViewController() {
        Tracking.listEdit02.send()
        ViewService.instance.addSubScreen(WatchListEditViewController::class) {
            it.setup()
            it.watchListViewControllerDelegate = this
        }
    }

    // observer
    override fun onEndWatchListGet(isSuccess: Boolean) {
        // Editing needs both a successful fetch and a saved watch list.
        listEditButton?.isEnabled = isSuccess && SharedData.instance.isWatchListSaved
        ashiSelectButton.isEnabled = isSuccess
        headerView?.titleButtonEnabled = isSuccess
        // Paging is only switched on here. A failed fetch leaves it as it was.
        if (isSuccess && allListData.count > 0) {
            jugglingScrollView.isScrollEnabled = true
        }
    }

    override fun onEmptyWatchList() {
        // The title button is left untouched, so the list popover stays reachable.
        listEditButton?.isEnabled = false
        ashiSelectButton.isEnabled = false
        // Paging is disabled for an empty list. onEndWatchListGet turns it back on once lists exist.
        jugglingScrollView.isScrollEnabled = false
    }

    override fun onWatchListSyncCompleted() {
        // Reuses the title button state as the success flag, because onEndWatchListGet sets it to
        // isSuccess.
        val watchListEnabled = headerView?.titleButtonEnabled == true
        listEditButton?.isEnabled = watchListEnabled && SharedData.instance.isWatchListSaved
    }
}
