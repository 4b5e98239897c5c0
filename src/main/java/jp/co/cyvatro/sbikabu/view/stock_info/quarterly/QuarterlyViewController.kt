/*
 * Shows quarterly data for the current stock in a web view, with segment buttons choosing the tab.
 * The chosen tab is saved in AppSetting, so it persists and decides which quarterly code
 * loadRequest passes to QuarterlyService. The service's isAlreadyLoad flag stops start from
 * loading again, and setup and clear reset it so the next start loads.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.quarterly

import android.graphics.Color
import android.widget.FrameLayout

import butterknife.BindView

import corelib.ios.UIWebView
import corelib.ios.setHidden
import corelib.ui.SegmentButtons

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.QuarterlyTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentQuarterlyBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.QuarterlyService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoSubViewController

class QuarterlyViewController : BaseViewController(), StockInfoSubViewController {

    // component
    val service = QuarterlyService()

    // view
    @BindView(R.id.indicator_view)
    lateinit var indicatorView: FrameLayout
    @BindView(R.id.main_segment)
    lateinit var segments: SegmentButtons
    @BindView(R.id.web_frame_view)
    lateinit var webviewFrameView: FrameLayout
    /**
     * Created in viewDidLoad, so it is null before then and loadRequest returns early.
     */
    var webView: UIWebView? = null

    // override
    override var stockKeyProvider: StockKeyProvider? = null

    val stockKey: StockKey?
        get() = stockKeyProvider?.stockKey

    override fun viewDidLoad() {
        super.viewDidLoad()
        (bind() as FragmentQuarterlyBinding?)?.controller = this
        segments.setEnumValues(QuarterlyTabIndex.values())
        // Restores the last saved tab before the selection handler is attached.
        segments.select(AppSetting.instance.quarterlyTabIndex)
        segments.onSelected(QuarterlyTabIndex::class) { index, manual ->
            changePage(index)
            Tracking.stockInfo.send()
        }
        // A transparent background lets the frame behind the page show through.
        webView = UIWebView(context)
        webView?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            webviewFrameView.addView(this)
        }
    }

    override fun start() {
        super.start()
        if (service.isAlreadyLoad) {
            return
        }
        loadRequest()
    }

    fun changePage(index: QuarterlyTabIndex) {
        AppSetting.instance.quarterlyTabIndex = index
        loadRequest()
    }

    /**
     * The indicator is shown only for a manual update; the default false hides it.
     */
    override fun reload(isManualUpdate: Boolean) {
        loadRequest(isManualUpdate)
    }

    override fun clear() {
        // Blanks the page and detaches the delegate, and resets the flag so the next start loads
        // again.
        webView?.loadUrl("about:blank")
        service.isAlreadyLoad = false
        webView?.delegate = null
    }

    fun loadRequest(showIndicator: Boolean = false) {
        indicatorView.setHidden(!showIndicator)
        val stockCode = stockKey?.code
        val dealWebView = webView
        // The indicator state is already set at this point, so an early return leaves a shown
        // indicator visible.
        if (stockCode == null || dealWebView == null) {
            return
        }
        val quarterlyCode = AppSetting.instance.quarterlyTabIndex.quarterlyCode
        // The completion hides the indicator once the service has finished loading.
        service.load(dealWebView, stockCode, quarterlyCode) {
            indicatorView.setHidden(true)
        }
    }

    override fun setup() {
        service.isAlreadyLoad = false
    }

    val tabOrder = mapOf(
            QuarterlyTabIndex.COMPANY_OVERVIEW to 0,
            QuarterlyTabIndex.FINANCIAL_SITUATION to 1,
            QuarterlyTabIndex.CAPITAL_CHANGE to 2)
}
