/*
 * Adapts the base order-cancel dialog to the board-order screen. The trade password area is hidden
 * once the view loads, and both buttons report to callbacks that the owner sets.
 */
package jp.co.cyvatro.sbikabu.view.board_order

import android.view.View
import corelib.ios.setHidden
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.order_entry.cancel.BaseOrderCancelViewController

/**
 * 注文取消画面
 */
internal class BoardOrderCancelViewController : BaseOrderCancelViewController() {

    /**
     * 次へタップ
     */
    var onNext: ((preOrderResponse: PreOrderForCorrectResponse?) -> Unit)? = null

    /**
     * 取消タップ
     */
    var onCancelled: (() -> Unit)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()

        tradePasswordArea.setHidden(true)
    }

    override fun actionLeftButton(sender: View) {
        super.actionLeftButton(sender)

        onCancelled?.invoke()
    }

    override fun actionRightButton(sender: View) {
        // 既定の引数でダイアログを閉じる
        owner?.removeDialog()

        // This runs after the dialog is removed, and it passes on preOrderResponse even when that
        // is null.
        onNext?.invoke(preOrderResponse)
    }
}
