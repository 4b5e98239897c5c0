/*
 * Drives the order confirmation dialog. setup lets the base class fill the table, then sets a
 * bottom notice and a title built from the trade title and whether the entry is new. Assigning
 * orderEntry refreshes the header label and gradient styles. On start, a tracking event chosen
 * from the entry kind, trade type and side is sent, unless the board order screen is in the
 * foreground. Both buttons close the dialog through the owner before running their callback.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.confirm

import android.view.View
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ui.SmartLabel
import corelib.util.OrderUtils
import corelib.util.check
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderConfirmInfo
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponseInfo
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderConfirmBinding
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.order_entry.common.BaseOrderDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderDialogTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry

/**
 * 注文確認ダイアログ
 */
class OrderConfirmViewController : BaseOrderDialogViewController() {

    /** 注文ボタン callback */
    var onClickOrderButton: (() -> Unit)? = null

    /** キャンセルボタン callback */
    var onClickCancelButton: (() -> Unit)? = null

    /**
     * Runs after each assignment; a null entry leaves the header text and gradients as they were.
     */
    override var orderEntry: OrderEntry? by didSet(null) {
        orderEntry?.let { orderEntry ->
            titleLabel.text = orderEntry.stockKey.codeAndName
            orderButton.gradientType = orderEntry.orderButtonGradientType(false)
            orderTitleLabel.gradientType = orderEntry.gradientType
        }
    }

    @BindView(R.id.bottom_message_label)
    lateinit var bottomMessageLabel: SmartLabel

    @BindView(R.id.order_button)
    lateinit var orderButton: GradientButton

    override fun setup(
        orderEntry: OrderEntry,
        records: List<OrderDialogTableBuilder.TableRow>,
        orderConfirmInfo: BaseOrderResponseInfo?
    ) {
        // The base setup runs first so the table rows are in place before this class sets its own
        // labels.
        super.setup(orderEntry, records, orderConfirmInfo)
        bottomMessageLabel.text = makeDialogBottomMessage(orderConfirmInfo)
        // A new entry gives "<name>(注文確認)"; any entry that is not new, including a cancel, gives
        // "<name>(訂正確認)".
        orderTitleLabel.text = "${orderName(orderConfirmInfo?.tradeTitle)}${if (orderEntry.isNew) "(注文確認)" else "(訂正確認)"}"
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // If bind() returns null, the controller is not attached to the layout binding.
        val binding = bind() as FragmentOrderConfirmBinding?
        binding?.controller = this@OrderConfirmViewController
    }

    override fun start() {
        super.start()

        // Nothing is sent when getConfirmTracking finds no matching event.
        getConfirmTracking()?.send()
    }

    /** キャンセルボタンを押した時 */
    @IBAction
    fun actionCancelButton(sender: View) {
        // The dialog is removed before the callback runs, and the callback still runs when there
        // is no owner.
        owner?.removeDialog()
        onClickCancelButton?.invoke()
    }

    /** 注文ボタンを押した時 */
    @IBAction
    fun actionOrderButton(sender: View) {
        owner?.removeDialog()
        onClickOrderButton?.invoke()
    }

    override fun isConfirm() = true

    override fun clear() {
        super.clear()

        // Clearing the notice stops a reused dialog from showing the notice left by a previous
        // order.
        bottomMessageLabel.text = null
    }

    /** ダイアログ下部に表示する注意文言 */
    private fun makeDialogBottomMessage(orderConfirmInfo: BaseOrderResponseInfo?): String? {
        // Only a BaseOrderConfirmInfo whose market type is SOR produces a notice. A null info or
        // any other response type gives null, which leaves the label empty.
        return if ((orderConfirmInfo as? BaseOrderConfirmInfo)?.marketType == MarketType.sor) {
            AppMessage.instance.get("I_0010")
        } else {
            null
        }
    }

    /** タイトルに表示する注文種別名 */
    private fun orderName(tradeTitle: String?): String {
        // Gives an empty string when there is no order entry. The S株 flag passed to OrderUtils
        // comes from whether the trade title contains "S株".
        return orderEntry?.run {
            OrderUtils.orderName(tradeType, buySell, tradeTitle?.contains("S株").check)
        }.orEmpty()
    }

    /** 注文確認画面で送信するトラッキング情報 */
    private fun getConfirmTracking(): Tracking? {
        // The foreground controller is read when the dialog starts, so the check reflects the
        // screen that opened it.
        val currentController = ViewService.instance.foregroundController
        // 板注文以外で呼び出された場合のみ送信する
        if (currentController is BoardOrderViewController) {
            return null
        }

        // A new entry is mapped by trade type and side, for example a new margin close sell gives
        // orderConfirmNewMarginCloseSell. Genbiki and genwatashi each have one event for both
        // sides, and other trade types give null.
        return orderEntry?.let { orderEntry ->
            when {
                orderEntry.isNew -> {
                    when (orderEntry.tradeType) {
                        TradeType.cash -> if (orderEntry.isBuy) Tracking.orderConfirmNewCashBuy else Tracking.orderConfirmNewCashSell
                        TradeType.marginOpen -> if (orderEntry.isBuy) Tracking.orderConfirmNewMarginOpenBuy else Tracking.orderConfirmNewMarginOpenSell
                        TradeType.marginClose -> if (orderEntry.isBuy) Tracking.orderConfirmNewMarginCloseBuy else Tracking.orderConfirmNewMarginCloseSell
                        TradeType.genbiki -> Tracking.orderConfirmNewGenbiki
                        TradeType.genwatashi -> Tracking.orderConfirmNewGenwatashi
                        else -> null
                    }
                }
                // Every correction shares one event, checked only after isNew. Cancels and other
                // entry kinds send nothing.
                orderEntry.isCorrect -> Tracking.orderConfirmAmend
                else -> null
            }
        }
    }
}
