/*
 * Hosts three order lists behind a segment bar and a looping pager, and keeps the two in step. A
 * segment tap moves the pager. A pager move reselects the segment, saves the chosen tab in
 * AppSetting and starts that page's controller. The saved tab is the state that
 * getCurrentController, start and the help button share. A flag set from two of the lists makes
 * the next start reopen order detail instead of restoring the tab.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry

import butterknife.BindView

import corelib.ui.SegmentButtons
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderInquiryBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabSubViewController
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed.TodayExecutedOrderListViewController

class OrderInquiryViewController : BaseViewController(), FooterTabSubViewController {
    val recentOrderListViewController = RecentOrderListViewController()
    val notExecutedOrderListViewController = NotExecutedOrderListViewController()
    val todayExecutedOrderListViewController = TodayExecutedOrderListViewController()

    @BindView(R.id.main_segment)
    lateinit var segments: SegmentButtons

    @BindView(R.id.pager_view)
    lateinit var pagerView: KabuLoopPagerView

    // 注文詳細画面を再表示するかのフラグ
    var shouldRedisplayOrderDetail = false

    /**
     * Maps each tab to its pager position, which matches the order pages are added in viewDidLoad;
     * start uses 0 when the saved tab has no entry.
     */
    val tabOrder: Map<OrderInquiryTabIndex, Int> = mapOf(
            OrderInquiryTabIndex.RECENT to 0,
            OrderInquiryTabIndex.NOT_EXECUTED to 1,
            OrderInquiryTabIndex.TODAY_EXECUTED to 2)

    init {
        addSubController(recentOrderListViewController)
        addSubController(notExecutedOrderListViewController)
        addSubController(todayExecutedOrderListViewController)

        // Only the recent and not-executed lists get this callback, so the today-executed list
        // never sets the flag.
        val onMoveToStockInfoByDetail = {
            shouldRedisplayOrderDetail = true
        }

        recentOrderListViewController.onMoveToStockInfoByDetail = onMoveToStockInfoByDetail
        notExecutedOrderListViewController.onMoveToStockInfoByDetail = onMoveToStockInfoByDetail
    }

    fun getCurrentController(): OrderInquirySubViewController {
        // Reads the saved tab, not the pager, so it reflects a new page only after
        // pageChangeAction has stored it.
        return when (AppSetting.getInstance().orderInquiryTabIndex) {
            OrderInquiryTabIndex.RECENT -> recentOrderListViewController
            OrderInquiryTabIndex.NOT_EXECUTED -> notExecutedOrderListViewController
            OrderInquiryTabIndex.TODAY_EXECUTED -> todayExecutedOrderListViewController
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        val binding = bind() as FragmentOrderInquiryBinding?
        binding?.controller = this

        segments.setEnumValues(OrderInquiryTabIndex.values())
        // A tap only sends tracking and moves the pager; the tab is saved in pageChangeAction, not
        // here.
        segments.onSelected(OrderInquiryTabIndex::class) { _, index ->
            Tracking.orderInquiry.send()
            pagerView.changePage(index, true)
        }

        // Pages must be added in this order so that pager indices agree with tabOrder.
        pagerView.addPageView(recentOrderListViewController)
        pagerView.addPageView(notExecutedOrderListViewController)
        pagerView.addPageView(todayExecutedOrderListViewController)
        pagerView.setPageChangeAction(this::pageChangeAction)

        val helpButtonTapped = {
            this.onClickHelpButton()
        }
        headerView?.helpButtonTapped = helpButtonTapped
    }

    fun pageChangeAction(index: Int) {
        // Selecting by index first lets selectedValue read back that position's enum; if it is
        // null, the old tab stays saved and that tab's controller is started.
        segments.select(index)
        val tabIndex = segments.selectedValue(OrderInquiryTabIndex::class)
        if (tabIndex != null) {
            AppSetting.getInstance().orderInquiryTabIndex = tabIndex
        }
        getCurrentController().start()
    }

    private fun onClickHelpButton() {
        when (AppSetting.getInstance().orderInquiryTabIndex) {
            OrderInquiryTabIndex.RECENT -> Tracking.helpHistoryOrder.send()
            OrderInquiryTabIndex.NOT_EXECUTED -> Tracking.helpListNoExec.send()
            OrderInquiryTabIndex.TODAY_EXECUTED -> Tracking.helpListExecCday.send()
        }

        // The title is set in the setup block, and loadRequest is skipped when addSubScreen
        // returns null.
        val controller = ViewService.instance.addSubScreen(FullScreenWebViewController::class) {
            it.setup("注文照会")
        }

        controller?.loadRequest(URLRequestBuilder().url(AppEnvironment.getInstance().orderInquiryHelpURL).build())
    }

    override fun start() {
        super.start()
        // The flag is cleared after pushing the detail screen, so only one start reopens it, and
        // the pager is not moved on that pass.
        if (shouldRedisplayOrderDetail) {
            // 注文詳細画面へ
            ViewService.instance.addSubScreen(OrderDetailViewController::class)
            shouldRedisplayOrderDetail = false
        } else {
            // Example: a saved NOT_EXECUTED tab restores page 1.
            pagerView.changePage(tabOrder[AppSetting.getInstance().orderInquiryTabIndex] ?: 0)
        }
    }

    override fun setup() {
        // A fresh entry neither reopens order detail nor keeps the old scroll positions of any
        // list.
        shouldRedisplayOrderDetail = false
        recentOrderListViewController.scrollToTop()
        notExecutedOrderListViewController.scrollToTop()
        todayExecutedOrderListViewController.scrollToTop()
    }
}
