/*
 * Shows a tap-to-dismiss confirmation panel telling the user which order a second tap on the same
 * button will place. show records the side, which sets the gradient container, fills the title
 * from OrderUtils.orderName and the message from the side's texts, then makes the view visible.
 * Tapping the container calls hide, which hides the view and clears the side, passing null to the
 * gradient.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.hidden
import corelib.ui.SmartLabel
import corelib.util.OrderUtils
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.view.common.GradientView

/**
 * スピード注文確認
 */
class SpeedOrderConfirmView : FrameLayout {

    @BindView(R.id.container_view)
    lateinit var containerView: GradientView

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.message_label)
    lateinit var messageLabel: SmartLabel

    // 現在の発注状態(nullはなし、それ以外は種別を表す)
    var buySell: BuySell? by didSet(null) {
        // Runs on each assignment, so setting null in hide passes null to gradientType.
        containerView.gradientType = buySell?.gradientType?.rawValue
    }

    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_confirm, this, true))
        // The listener is attached after ButterKnife.bind because containerView is lateinit and
        // unset until binding. Every constructor does the same, so taps dismiss the panel however
        // the view is created.
        containerView.setOnClickListener { actionTap() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_confirm, this, true))
        containerView.setOnClickListener { actionTap() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_confirm, this, true))
        containerView.setOnClickListener { actionTap() }
    }

    fun show(tradeType: TradeType, buySell: BuySell) {
        // 現在の状態を設定
        this.buySell = buySell

        // タイトルとメッセージを更新
        titleLabel.text = OrderUtils.orderName(tradeType, buySell)
        // The title depends on both the trade type and the side, but the message depends on the
        // side alone.
        messageLabel.text = makeMessage(buySell)
        // 表示
        hidden = false
    }

    fun hide() {
        hidden = true
        // 現在の状態なしに設定
        this.buySell = null
    }

    private fun makeMessage(buySell: BuySell): String {
        // Quotes the side's textWithKana, with the reverse side's text plus 気配 in parentheses, and
        // names the side's own text as the order to be placed.
        return "もう一度「${buySell.textWithKana}（${buySell.reverse.text}気配）」ボタンを" +
                "タップすることで${buySell.text}注文を発注いたします。"
    }

    private fun actionTap() {
        hide()
    }

}
