/*
 * Tabbed stock detail screen that keeps one sub-controller per StockDetailTabIndex and shows the
 * one chosen by the stored tab setting inside tableFrameView. Segment selection and start both go
 * through changePage, which swaps the displayed view and starts the new tab. Reload reaches only
 * the visible tab, while clear and setup are passed to every tab.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail

import android.widget.FrameLayout
import butterknife.BindView
import corelib.ios.removeFromSuperview
import corelib.ui.SegmentButtons
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.StockDetailTabIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController
import jp.co.cyvatro.sbikabu.view.stock_info.detail.corporate_info.CorporateInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_info.detail.margin_balance.MarginBalanceViewController
import jp.co.cyvatro.sbikabu.view.stock_info.detail.price_detail.StockPriceDetailViewController

class StockDetailViewController : BaseViewController(), StockInfoSubViewController {

    override var stockKeyProvider: StockKeyProvider? = null

    @BindView(R.id.main_segment)
    lateinit var mainSegment: SegmentButtons

    val stockKey: StockKey?
        get() = stockKeyProvider?.stockKey

    @BindView(R.id.table_frame_view)
    lateinit var tableFrameView: FrameLayout

    /**
     * All three tab controllers are created along with this controller and reused on each tab
     * switch.
     */
    private val controllers: Map<StockDetailTabIndex, StockInfoSubViewController> = mapOf(
            StockDetailTabIndex.PRICE_DETAIL to StockPriceDetailViewController(),
            StockDetailTabIndex.CORPORATE_INFO to CorporateInfoViewController(),
            StockDetailTabIndex.MARGIN_BALANCE to MarginBalanceViewController()
    )

    /**
     * Reads the persisted tab index on every access, so the result changes as soon as the setting
     * is written.
     */
    private val currentController: StockInfoSubViewController?
        get() = controllers[AppSetting.instance.stockDetailTabIndex]

    public override fun viewDidLoad() {
        super.viewDidLoad()
        mainSegment.setEnumValues(StockDetailTabIndex.values())
        mainSegment.onSelected(StockDetailTabIndex::class) { index: StockDetailTabIndex, _: Int ->
            changePage(index)
            Tracking.stockInfo.send()
        }
        // Copies the provider reference held at this point into each tab controller.
        controllers.forEach { (_, controller) -> controller.stockKeyProvider = stockKeyProvider }
    }

    fun changePage(index: StockDetailTabIndex) {
        val setting = AppSetting.instance

        // This must run before the setting is written, because currentController still resolves to
        // the old tab here.
        currentController?.view?.removeFromSuperview()

        setting.stockDetailTabIndex = index

        currentController?.let { controller ->
            tableFrameView.addView(controller.view)
            controller.start()
        }
    }

    override fun start() {
        super.start()
        val index = AppSetting.instance.stockDetailTabIndex
        // Syncs the segment to the stored tab before showing it.
        mainSegment.select(index)
        changePage(index)
    }

    override fun reload(isManualUpdate: Boolean) {
        // Hidden tabs are not reloaded.
        currentController?.reload(isManualUpdate)
    }

    override fun clear() {
        controllers.forEach { (_, controller) -> controller.clear() }
    }

    override fun setup() {
        controllers.forEach { (_, controller) -> controller.setup() }
    }
}
