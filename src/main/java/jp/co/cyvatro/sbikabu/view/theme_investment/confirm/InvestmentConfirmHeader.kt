/*
 * Builds the header of the investment confirmation screen, which inflates its layout, binds two
 * buttons and shows a tooltip when either is tapped. The estimate-price button shows a plain text
 * tooltip. The order-time button shows a tooltip whose final word is a link that hides the
 * tooltip, sends a tracking event and opens a full-screen web view. Every constructor calls
 * setUpViews, so the buttons are bound before any click can reach the action methods.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.confirm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.IBAction
import corelib.ios.range
import corelib.ui.ExternalLibraryToolTip
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.ui.ToolTip
import corelib.util.DeviceUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import corelib.util.URLRequestBuilder

class InvestmentConfirmHeader : SmartConstraintLayout {

    @BindView(R.id.estimate_price_button) lateinit var estimatePriceButton: SmartButton
    @BindView(R.id.order_time_button) lateinit var orderTimeButton: SmartButton

    constructor(context: Context) : super(context) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpViews()
    }

    private fun setUpViews() {
        // With attachToRoot true, inflate adds the layout to this view and returns this view, so
        // binding inside apply fills this header's fields. The lateinit buttons must be bound
        // before the listeners below are set.
        LayoutInflater.from(context).inflate(R.layout.header_investment_confirm, this, true).apply {
            ButterKnife.bind(this)
        }

        // ツールチップをセット
        estimatePriceButton.setOnClickListener {
            actionEstimatePriceButton(this.estimatePriceButton)
        }

        orderTimeButton.setOnClickListener {
            actionOrderTimeButton(this.orderTimeButton)
        }
    }

    @IBAction
    fun actionEstimatePriceButton(sender: Any?) {
        // Width is 280 dp converted to pixels. If the sender is not a View, the cast gives null
        // and showTooltipWith shows nothing.
        showTooltipWith("概算金額（手数料除く）＝制限値幅上限値×数量\n注文時の約定金額ではありませんので、\n約定金額については約定履歴をご確認下さい。", sender as? View, DeviceUtils.toPx(context, 280).toFloat())
    }

    @IBAction
    fun actionOrderTimeButton(sender: Any?) {
        val text = "注文時間により発注タイミングが異なります。\n発注時間の詳細はこちら "

        // If the text lacks the link word, range is null and the let block is skipped, so no
        // tooltip appears.
        val range = text.range("こちら")

        range?.let {
            val toolTip = ToolTip(context).text(text).textSize(12.0).targetView(sender as? View)
                    .width(DeviceUtils.toPx(context, 280).toDouble(), ToolTip.Alignment.right)
            // Clicking the link hides the tooltip first, then tracks the tap and opens the rules
            // web view.
            toolTip.linkInfo(SmartLabel.LinkInfo(text.substring(it.first, it.last), { _ ->
                        toolTip.hide()

                        Tracking.orderInputTerms.send()

                        val ae = AppEnvironment.getInstance()
                        val controller = ViewService.getInstance().addSubScreen(
                                FullScreenWebViewController::class,
                                id = "ThemeInvestment") {
                            it.setup("S株取引ルール", "SKabuRule")
                        }
                        // addSubScreen may return null, in which case nothing is loaded. The URL
                        // is the trade-warning base URL with the rule path appended.
                        if (controller != null) {
                            URLRequestBuilder()
                                    .url(ae.tradeWarningBaseURL + ae.sKabuRuleURL)
                                    .build().apply {
                                controller.loadRequest(this)
                            }
                        }
                    }))
                    .show()
        }
    }

    private fun showTooltipWith(text: String, view: View?, width: Float) {
        view?.let {
            ExternalLibraryToolTip(context).text(text).textSize(13).targetView(view)
                    .width(width, 5)
                    .show()
        }
    }
}
