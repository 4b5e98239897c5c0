/*
 * Shows a floating tooltip on the board order screen in two modes. The confirm mode is a prompt
 * that stays until something hides it. The complete mode is a notice whose background fades in and
 * out, after which it hides itself. The private state records which mode is on screen, and
 * hide(forState) checks it so that a late fade-out end action cannot hide a prompt shown
 * afterwards. Taps are passed to onTap, and setting buySell recolours the background gradient.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import butterknife.BindView

import corelib.ios.hidden
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.OrderUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderHandler
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderSelectionType
import jp.co.cyvatro.sbikabu.view.common.GradientView
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry

class BoardOrderTooltip : FrameLayout {

    /**
     * NONE means nothing is on screen or the labels were just emptied; clear() always resets state
     * to NONE.
     */
    enum class DisplayState {
        NONE,
        CONFIRM,
        COMPLETE
    }

    constructor(context: Context) : super(context) {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_board_order_tooltip, this, true)

        butterknife.ButterKnife.bind(this)

        hide()
        clear()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_board_order_tooltip, this, true)

        butterknife.ButterKnife.bind(this)

        hide()
        clear()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_board_order_tooltip, this, true)

        butterknife.ButterKnife.bind(this)

        hide()
        clear()
    }

    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel
    @BindView(R.id.message_label) lateinit var messageLabel: SmartLabel
    @BindView(R.id.complete_label) lateinit var completeLabel: SmartLabel
    @BindView(R.id.dialog_bg_view) lateinit var dialogBgView: GradientView

    var onTap: (() -> Unit)? = null
    private var state = DisplayState.NONE
    /**
     * Setting this copies the side's gradient type to the background view; a null side sets the
     * gradient type to null.
     */
    var buySell: BuySell? by didSet(null) {
        dialogBgView.gradientType = buySell?.gradientType?.rawValue
    }

    private var fadeInAnimator: ViewPropertyAnimator? = null

    /**
     * Returns true for every event, so touches never reach views underneath; onTap fires once per
     * gesture, when the finger lifts.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_UP) onTap?.invoke()

        return true
    }

    fun showConfirmMessage(selectedData: BoardOrderHandler.SelectedData?) {
        clear()

        completeLabel.visibility = View.GONE
        messageLabel.visibility = View.VISIBLE
        titleLabel.visibility = View.VISIBLE

        val buySell = selectedData?.buySell
        val selectionType = selectedData?.selectionType

        // A missing side or selection type leaves the labels cleared and state at NONE, and show()
        // is not called.
        if (buySell == null || selectionType == null) return

        this.buySell = buySell

        val orderName = OrderUtils.orderName(BoardSetting.getInstance().tradeType, buySell)

        messageLabel.gravity = Gravity.LEFT
        // CHANGE_CANCEL prompts the user to correct or cancel an existing order; any other
        // selection asks them to confirm a new order at the tapped price.
        if (selectionType === BoardOrderSelectionType.CHANGE_CANCEL) {
            titleLabel.text = "$orderName(訂正/取消)"
            setMessage("注文訂正する場合は、別の価格をタップ。\n注文取消する場合は、同じ価格をタップ。\n欄外をタップするとキャンセルいたします。")
        } else {
            titleLabel.text = orderName
            setMessage("同じ価格でもう一度タップすると、指定した価格で発注いたします。\n別の価格をタップするとキャンセルいたします。")
        }

        state = DisplayState.CONFIRM
        show()
    }

    fun showCompleteMessage(orderEntry: OrderEntry) {

        clear()

        completeLabel.visibility = View.VISIBLE
        messageLabel.visibility = View.GONE
        titleLabel.visibility = View.GONE

        buySell = orderEntry.buySell

        // Only one text is chosen, checked in the order new, correction, cancel; if none of them
        // applies, the label stays empty from clear().
        if (orderEntry.isNew) {
            // orderName に「のご注文を受付いたしました。」を連結する
            completeLabel.text = "${orderEntry.orderName}のご注文を受付いたしました。"
        } else if (orderEntry.isCorrect) {
            completeLabel.text = "ご注文（訂正）を受付いたしました。"
        } else if (orderEntry.isCancel) {
            completeLabel.text = "ご注文の取消を受付いたしました。"
        }

        state = DisplayState.COMPLETE
        fadeIn()
    }

    /**
     * Cancels any stored fade first, so a running complete-message sequence cannot later dim or
     * hide this prompt, then shows it at full opacity.
     */
    fun show() {
        removeAllAnimations()

        hidden = false
        alpha = 1.0f
        dialogBgView.alpha = 0.95f
    }

    fun hide(forState: DisplayState = DisplayState.NONE) {
        // Example: after showCompleteMessage, the end action of fadeOut calls hide(COMPLETE). If
        // showConfirmMessage ran in the meantime, state is CONFIRM and nothing is hidden. Passing
        // NONE hides without any check.
        if (state === forState || forState === DisplayState.NONE) {
            removeAllAnimations()

            hidden = true
            alpha = 0f

            clear()
        }
    }

    private fun clear() {
        messageLabel.text = null
        completeLabel.text = null
        titleLabel.text = null

        state = DisplayState.NONE
    }

    private fun setMessage(text: String) {
        messageLabel.text = text
    }

    private fun fadeIn() {
        alpha = 1f
        hidden = false
        // Snaps the background to transparent with a zero-length animation, then fades it up to
        // 0.95 over 1200 ms before chaining into fadeOut.
        dialogBgView.animate()
            .setStartDelay(0)
            .setDuration(0)
            .alpha(0f)
            .withEndAction({
                fadeInAnimator = dialogBgView.animate()
                    .setDuration(1200)
                    .alpha(0.95f)
                    .withEndAction({
                        fadeOut()
                    })
            })
            .start()
    }

    internal fun fadeOut() {
        // Holds for 800 ms, then fades out over 1200 ms, so a complete message shows for about 3.2
        // s in total before hide(COMPLETE).
        fadeOutAnimator = dialogBgView.animate()
            .setStartDelay(800)
            .setDuration(1200)
            .alpha(0f)
            .withEndAction({ hide(DisplayState.COMPLETE) })
    }

    private var fadeOutAnimator: ViewPropertyAnimator? = null

    private fun removeAllAnimations() {
        fadeInAnimator?.let {
            it.cancel()
        }
        fadeOutAnimator?.let {
            it.cancel()
        }
    }
}
