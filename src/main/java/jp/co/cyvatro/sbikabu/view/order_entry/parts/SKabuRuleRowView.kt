/*
 * Shows a row with a check box and a link for the S株 trading rules in the order entry screen. Each
 * constructor inflates the layout, binds the views and wires the check box and the link. The order
 * entry form drives it through the parts protocol: initialize hides it, and setStockInfo or
 * onSKabuValueChanged show it only for S株 orders. Callers read agreement through isRuleAgreed and
 * can listen through onCheckedChanged.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.check

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

import corelib.util.URLRequestBuilder

class SKabuRuleRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    /**
     * All three constructors run the same setup, so a change to one must be copied to the other
     * two.
     */
    constructor(context: Context) : super(context) {
        // Binding must run before checkButton or linkLabel is touched, because those lateinit
        // fields are filled only by ButterKnife.bind.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_skabu_rule_row, this, true))
        // The 64 here is converted to pixels for the current device before it becomes the row's
        // minimum height.
        minHeight = DeviceUtils.toPx(context, 64)
        // The check box's onChange is routed to actionCheckButton, which forwards it to
        // onCheckedChanged.
        checkButton.onChange = ::actionCheckButton
        // Tapping the link text pushes a full-screen web view as a sub-screen.
        linkLabel.setLinkText("S株取引ルール（基準となる市場及び取引時間等）", AppColors[R.color.linkText, context]) {
            val env = AppEnvironment.instance
            ViewService.instance
                    .addSubScreen(FullScreenWebViewController::class) {
                        it.setup("S株取引ルール", "SKabuRule")
                        // The page URL is the environment's trade warning base URL with the S株
                        // rule path appended.
                        it.loadRequest(
                                URLRequestBuilder()
                                        .url(env.tradeWarningBaseURL + env.sKabuRuleURL)
                                        .build())
                    }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_skabu_rule_row, this, true))
        minHeight = DeviceUtils.toPx(context, 64)
        checkButton.onChange = ::actionCheckButton
        linkLabel.setLinkText("S株取引ルール（基準となる市場及び取引時間等）", AppColors[R.color.linkText, context]) {
            val env = AppEnvironment.instance
            ViewService.instance
                    .addSubScreen(FullScreenWebViewController::class) {
                        it.setup("S株取引ルール", "SKabuRule")
                        it.loadRequest(
                                URLRequestBuilder()
                                        .url(env.tradeWarningBaseURL + env.sKabuRuleURL)
                                        .build())
                    }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_skabu_rule_row, this, true))
        minHeight = DeviceUtils.toPx(context, 64)
        checkButton.onChange = ::actionCheckButton
        linkLabel.setLinkText("S株取引ルール（基準となる市場及び取引時間等）", AppColors[R.color.linkText, context]) {
            val env = AppEnvironment.instance
            ViewService.instance
                    .addSubScreen(FullScreenWebViewController::class) {
                        it.setup("S株取引ルール", "SKabuRule")
                        it.loadRequest(
                                URLRequestBuilder()
                                        .url(env.tradeWarningBaseURL + env.sKabuRuleURL)
                                        .build())
                    }
        }
    }

    /**
     * Filled by ButterKnife.bind in the constructors; reading it earlier throws.
     */
    @BindView(R.id.check_button) lateinit var checkButton: KabuCheckBox
    @BindView(R.id.link_label) lateinit var linkLabel: SmartLabel

    /**
     * チェックボタンを押した時に発火するコールバック
     */
    var onCheckedChanged: (() -> Unit)? = null

    /**
     * The checked value is ignored, so listeners read the current state through isRuleAgreed
     * instead.
     */
    @IBAction
    internal fun actionCheckButton(checked: Boolean) {
        onCheckedChanged?.invoke()
    }

    /**
     * 高さ制約は設定しない
     */
    override fun setupHeightConstraint(superView: View) {
    }

    /**
     * 初期状態は非表示にする
     */
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // The row stays hidden until stock info arrives and updateHidden decides.
        setGone(true)
    }

    /**
     * 単純に表示・非表示の判定を流すだけ
     */
    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        updateHidden(orderEntry)
    }

    /**
     * Same visibility check as setStockInfo, run again whenever the S株 value changes.
     */
    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) = updateHidden(orderEntry)

    /**
     * Reads the check box directly, so the value reflects the box even while the row is hidden.
     */
    fun isRuleAgreed(): Boolean = checkButton.isChecked

    /**
     * 表示・非表示の判定を行う。
     */
    private fun updateHidden(orderEntry: OrderEntry) {
        // setGone(true) hides the row, as in initialize, so the row shows only when
        // orderEntry.isSKabu.check is true.
        setGone(!orderEntry.isSKabu.check)
    }

}
