/*
 * Shows a brief order-accepted banner tinted by the buy/sell side. show stores the side, which
 * recolors the gradient container, sets the message and starts a chain of animations: an instant
 * reset to transparent, a 1200 ms fade to 0.95 alpha, then, after an 800 ms delay, a 1200 ms fade
 * out whose end calls hide. hide clears the side, hides the view and cancels both stored
 * animators, so a caller can cut the chain short at any point.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.hidden
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.OrderUtils
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.view.common.GradientView

/**
 * スピード注文完了
 */
class SpeedOrderCompleteView : SmartConstraintLayout {

    @BindView(R.id.container_view)
    lateinit var containerView: GradientView
    @BindView(R.id.message_label)
    lateinit var messageLabel: SmartLabel

    // フェードインアニメ
    private var fadeInAnimator: ViewPropertyAnimator? = null
    // フェードアウトアニメ
    private var fadeOutAnimator: ViewPropertyAnimator? = null

    // 現在の売買区分(nullはなし、それ以外は種別を表す)
    var buySell: BuySell? by didSet(null) {
        // Runs on every assignment, so setting null in hide passes null to gradientType.
        containerView.gradientType = buySell?.gradientType?.rawValue
    }

    /**
     * Each constructor inflates the layout attached to this view and binds the lateinit fields,
     * which must happen before buySell or messageLabel is used.
     */
    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_complete, this, true))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_complete, this, true))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_complete, this, true))
    }

    /**
     * Calling show again while the banner is visible restarts the fade from alpha 0, because
     * fadeIn resets alpha before animating.
     */
    fun show(tradeType: TradeType, buySell: BuySell) {
        // メッセージを表示
        // 現在の状態を設定
        this.buySell = buySell

        // メッセージ更新
        messageLabel.text = makeMessage(tradeType, buySell)
        // フェードイン
        fadeIn()
    }

    /**
     * Runs either when called directly or at the end of fadeOut; resetting alpha to 0 lets the
     * next fadeIn start from transparent.
     */
    fun hide() {
        this.buySell = null
        hidden = true
        alpha = 0f
        removeAllAnimations()
    }

    /**
     * Joins OrderUtils.orderName for the trade type and side with a fixed acceptance phrase.
     */
    private fun makeMessage(tradeType: TradeType, buySell: BuySell): String {
        return "${OrderUtils.orderName(tradeType, buySell)}のご注文を受付いたしました。"
    }

    private fun fadeIn() {
        hidden = false
        alpha = 0f
        // The zero-duration step to alpha 0 runs first, and its end action starts the visible
        // fade; setStartDelay(0) also resets the delay left on the view's shared animator by an
        // earlier fadeOut.
        animate().setStartDelay(0)
                .setDuration(0)
                .alpha(0f)
                .withEndAction {
                    // This is not started explicitly, because a ViewPropertyAnimator begins on its
                    // own on the next frame. The full cycle is 1200 + 800 + 1200 = 3200 ms before
                    // hide runs.
                    fadeInAnimator = animate().setDuration(1200)
                            .alpha(0.95f)
                            .withEndAction {
                                fadeOut()
                            }
                }
                .start()
    }

    private fun fadeOut() {
        fadeOutAnimator = animate().setDuration(1200)
                .setStartDelay(800)
                .alpha(0f)
                .withEndAction { hide() }
    }

    private fun removeAllAnimations() {
        // Both fields are null before the first fade has run, so the safe calls skip them.
        fadeInAnimator?.cancel()
        fadeOutAnimator?.cancel()
    }

}
