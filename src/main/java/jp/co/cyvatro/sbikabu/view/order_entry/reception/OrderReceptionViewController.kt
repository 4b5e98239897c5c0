/*
 * Shows the dialog that confirms an order was accepted. setup passes the entry, the prebuilt rows
 * and the info to the base class, then writes the order title. Assigning orderEntry refreshes the
 * stock label, the title gradient and the left button. start sends a tracking event chosen from
 * the entry kind, trade type and side. The left button goes to stock info or to account
 * management, depending on whether the footer tab is showing stock info. The right button opens
 * order inquiry on the not-executed tab.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.reception

import android.view.View
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.setGone
import corelib.util.OrderUtils
import corelib.util.check
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.BaseOrderResponseInfo
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.databinding.FragmentOrderReceptionBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.order_entry.common.BaseOrderDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderDialogTableBuilder
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController

class OrderReceptionViewController :
    BaseOrderDialogViewController() {

    override fun setup(
        entry: OrderEntry,
        records: List<OrderDialogTableBuilder.TableRow>,
        info: BaseOrderResponseInfo?
    ) {
        super.setup(entry, records, info)

        // The title is the order name followed, in parentheses, by the entry type text and 受付.
        // With no entry, orderName yields an empty string.
        orderTitleLabel.text = "${orderName(info?.tradeTitle)}(${entry.entryType.text}受付)"

    }

    @BindView(R.id.left_button)
    lateinit var leftButton: GradientButton

    /**
     * The block runs on every assignment. A null assignment leaves the labels unchanged, and
     * leftButton must already be bound before a non-null entry is set.
     */
    override var orderEntry: OrderEntry? by didSet(null) {
        orderEntry?.let {
            titleLabel.text = it.stockKey.codeAndName
            orderTitleLabel.gradientType = it.gradientType
            updateLeftButton()
        }
    }


    override fun viewDidLoad() {
        super.viewDidLoad()

        // Makes this controller the controller of the layout binding.
        bind<FragmentOrderReceptionBinding>()?.controller = this
    }

    override fun start() {
        super.start()
        // Tracking送信
        receptionTracking?.send()

    }

    @IBAction
    override fun actionLeftButton(sender: View) {
        // The dialog is removed before the next screen is shown in both branches.
        owner?.removeDialog()
        if (hasStockInfoViewController) {
            Tracking.stockInfo.send()
            ViewService.instance.removeAllSubScreen()
        } else {
            Tracking.accountManagement.send()
            ViewService.instance.setFooterScreen(AccountManagementViewController::class)
        }
    }

    @IBAction
    override fun actionRightButton(sender: View) {
        owner?.removeDialog()

        // The tab index is stored before the inquiry screen is shown and set up.
        AppSetting.instance.orderInquiryTabIndex = OrderInquiryTabIndex.NOT_EXECUTED
        ViewService.instance.setFooterScreen(OrderInquiryViewController::class).setup()
    }

    private fun updateLeftButton() {
        // The button is hidden only for an existing entry that is not new, such as an amendment or
        // a cancellation.
        leftButton.setGone(orderEntry?.isNew == false)
        leftButton.title = if (hasStockInfoViewController) {
            "銘柄情報"
        } else {
            "口座管理"
        }
    }

    private fun orderName(tradeTitle: String?): String {
        return orderEntry?.run {
            // Elvis binds tighter than || and &&, so a null title counts as false. The flag is
            // true when the title contains S株, or when cancelling an S株 order.
            val isActual =
                tradeTitle?.contains("S株") ?: false || isCancel && isSKabu.check
            OrderUtils.orderName(
                tradeType, buySell, isSKabu = isActual, originalOrder = originalOrder
            )
        }
            .orEmpty()
    }

    /**
     * 銘柄情報画面を表示しているかを判定する
     *
     * @return true:銘柄情報、false:それ以外
     */
    private val hasStockInfoViewController: Boolean
        get() = ViewService.footerTabViewController?.hasStockInfoViewController ?: false

    /**
     * Trackingを取得する
     */
    private val receptionTracking: Tracking?
        get() {
            return orderEntry?.run {
                // isNew is checked first, so a new entry never reaches the amend or cancel events;
                // a new entry with any other trade type yields null.
                return@run if (isNew) {
                    when (tradeType) {
                        TradeType.cash -> if (isBuy) Tracking.orderAcceptNewCashBuy else Tracking.orderAcceptNewCashSell
                        TradeType.marginOpen -> if (isBuy) Tracking.orderAcceptNewMarginOpenBuy else Tracking.orderAcceptNewMarginOpenSell
                        TradeType.marginClose -> if (isBuy) Tracking.orderAcceptNewMarginCloseBuy else Tracking.orderAcceptNewMarginCloseSell
                        // These two trade types use one event for both buy and sell.
                        TradeType.genbiki -> Tracking.orderAcceptNewGenbiki
                        TradeType.genwatashi -> Tracking.orderAcceptNewGenwatashi
                        else -> null
                    }
                } else if (isCorrect) {
                    Tracking.orderAcceptAmend
                } else if (isCancel) {
                    Tracking.orderAcceptCancel
                } else null
            }
        }
}
