package jp.co.cyvatro.sbikabu.view.order_entry.input

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import butterknife.BindView
import corelib.ios.UIColor
import corelib.ios.frame
import corelib.ios.gone
import corelib.ui.SmartButton
import corelib.ui.ToastPopup
import corelib.ui.VerticalStackView
import corelib.util.AlertUtils
import corelib.util.DeviceUtils
import corelib.util.DidSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionProtocol
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsProtocol
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInvalidNumberInput
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BaseOcoStopLimitRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.Base.BasePriceRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.QuantityRowView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.TradingPasswordRowView
import jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController
import kotlin.reflect.KClass

open class BaseOrderEntryViewController : BaseViewController(), OrderEntry {

    @BindView(R.id.info_button)
    lateinit var infoButton: SmartButton

    @BindView(R.id.market_type_view)
    lateinit var marketTypeView: MarketTypeView

    @BindView(R.id.stack_view)
    lateinit var stackView: VerticalStackView
    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView

    // 修正予定の元注文
    var targetOriginalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null
    /**
     * This is reset to null on every clear.
     */
    private var reservedMarketType: MarketType? = null

    // 新規注文の場合は clear() で消える
    var correctPriceRequest: PriceRequest? = null

    var preOrderResponse: PreOrderBaseResponse? = null

    // 入力行
    var priceRowView: BasePriceRowView? = null
    var ifdPrimaryPriceRowView: BasePriceRowView? = null
    var ifdSecondaryPriceRowView: BasePriceRowView? = null
    var ifdocoPrimaryPriceRowView: BasePriceRowView? = null
    var ocoLimitRowView: BaseOcoLimitRowView? = null
    var ifdoco1SecondaryLimitRowView: BaseOcoLimitRowView? = null
    var ocoStopLimitRowView: BaseOcoStopLimitRowView? = null
    var ifdoco2SecondaryStopLimitRowView: BaseOcoStopLimitRowView? = null
    var tradingPasswordRowView: TradingPasswordRowView? = null
    var quantityRowView: QuantityRowView? = null

    @BindView(R.id.secondary_left_line_view)
    lateinit var secondaryLeftLineView: View

    var ifdSecondaryOrderTitleView: OrderTitleView? = null
    var ifdocoSecondaryOrderTitleView: OrderTitleView? = null
    private fun updateSecondaryLeftLineViewLayout() {

        // 表示/非表示
        val hasSecondaryOrder = orderMethod?.hasSecondaryOrder ?: false

        if (hasSecondaryOrder) {
            secondaryLeftLineView.gone = false

            // Every secondary-order method other than ifd uses the ifdoco title as the top of the
            // line.
            val secondaryTitleView = when (orderMethod) {
                OrderMethod.ifd -> ifdSecondaryOrderTitleView
                else -> ifdocoSecondaryOrderTitleView
            }

            // 二次注文タイトルから取引パスワード行までの範囲に線を引く
            val marginTop = secondaryTitleView?.frame?.origin?.y?.toInt() ?: 0
            // Bottom margin is the distance from the trading password row to the bottom of the
            // stack, so the line ends at that row. For example, a 1200px stack with the row at
            // y=900 gives a 300px margin. If the row is absent, its y counts as 0 and the margin
            // becomes the whole stack height.
            val paddingBottom = stackView.frame.height - (tradingPasswordRowView?.frame?.origin?.y ?: 0.00)

            val marginHorizontal = 0
            val marginBottom = paddingBottom.toInt()
            run {

                // The line is 3 dp wide, converted to pixels for the device.
                val width = DeviceUtils.toPx(context, 3)
                val params = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                params.setMargins(marginHorizontal, marginTop, marginHorizontal, marginBottom)
                secondaryLeftLineView.layoutParams = params
            }
            // The relayout is posted to the handler so it runs on a later pass of the main thread
            // rather than during the current call.
            view.handler.post {
                secondaryLeftLineView.requestLayout()
            }
        } else {
            secondaryLeftLineView.gone = true
        }
    }

    open fun clear() {
        preOrderResponse = null

        // The info button is re-enabled on every clear except on the ptx market.
        infoButton.isEnabled = (marketType != MarketType.ptx)

        scrollView.scrollTo(0, 0)

        // A correction keeps its original order and price request across clears; only a new order
        // drops them.
        if (isNew) {
            correctPriceRequest = null
            targetOriginalOrder = null
        }

        reservedMarketType = null
    }

    fun receiveUnusualError(message: String, invalidNumberInput: OrderInvalidNumberInput) {

        AlertUtils.showErrorNotice(message)

        // The error alert is always shown, but no field is reset when no order method is set.
        val orderMethod = orderMethod ?: return
        when (invalidNumberInput) {

            // Quantity is reset whatever the order method is.
            OrderInvalidNumberInput.quantity -> {
                quantityRowView?.setQuantity(null)
            }

            OrderInvalidNumberInput.limitPrice -> {
                when (orderMethod) {
                    OrderMethod.normal -> priceRowView?.setPrice(null)
                    OrderMethod.ifd -> ifdPrimaryPriceRowView?.setPrice(null)
                    OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.setPrice(null)
                    else -> Unit
                }
            }
            OrderInvalidNumberInput.triggerPrice -> {
                when (orderMethod) {
                    OrderMethod.normal -> priceRowView?.setTriggerPrice(null)
                    OrderMethod.ifd -> ifdPrimaryPriceRowView?.setTriggerPrice(null)
                    OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.setTriggerPrice(null)
                    else -> Unit
                }
            }
            OrderInvalidNumberInput.stopLimitPrice -> {
                when (orderMethod) {
                    OrderMethod.normal -> priceRowView?.setStopLimitPrice(null)
                    OrderMethod.ifd -> ifdPrimaryPriceRowView?.setStopLimitPrice(null)
                    OrderMethod.ifdoco -> ifdocoPrimaryPriceRowView?.setStopLimitPrice(null)
                    else -> Unit
                }
            }
            // OCO fields exist only for oco and ifdoco, so other methods leave every row
            // untouched.
            OrderInvalidNumberInput.oco1LimitPrice -> {
                when (orderMethod) {
                    OrderMethod.oco -> ocoLimitRowView?.setPrice(null)
                    OrderMethod.ifdoco -> ifdoco1SecondaryLimitRowView?.setPrice(null)
                    else -> Unit
                }
            }
            OrderInvalidNumberInput.oco2TriggerPrice -> {
                when (orderMethod) {
                    OrderMethod.oco -> ocoStopLimitRowView?.setTriggerPrice(null)
                    OrderMethod.ifdoco -> ifdoco2SecondaryStopLimitRowView?.setTriggerPrice(null)
                    else -> Unit
                }
            }
            OrderInvalidNumberInput.oco2LimitPrice -> {
                when (orderMethod) {
                    OrderMethod.oco -> ocoStopLimitRowView?.setPrice(null)
                    OrderMethod.ifdoco -> ifdoco2SecondaryStopLimitRowView?.setPrice(null)
                    else -> Unit
                }
            }
            // ifd2 fields are reset on the ifd secondary row without checking the order method.
            OrderInvalidNumberInput.ifd2LimitPrice -> {
                ifdSecondaryPriceRowView?.setPrice(null)
            }
            OrderInvalidNumberInput.ifd2TriggerPrice -> {
                ifdSecondaryPriceRowView?.setTriggerPrice(null)
            }
            OrderInvalidNumberInput.ifd2StopLimitPrice -> {
                ifdSecondaryPriceRowView?.setStopLimitPrice(null)
            }
            else -> Unit
        }
    }

    /**
     * When confirmation is skipped there is no border. Otherwise the sell colour is used only for
     * a sell that is not actual, and the buy colour in every other case.
     */
    private val orderButtonBorderColor: UIColor?
        get() = if (AppSetting.instance.omitConfirm) {
            null
        } else {
            val colorId = if (isSell && !isActual) R.color.sellBorder else R.color.buyBorder
            AppColors.get(colorId, activity)
        }


    /**
     * The text uses the same colour rule as the border, except it is white when confirmation is
     * skipped.
     */
    private val orderButtonTextColor: UIColor?
        get() = if (AppSetting.instance.omitConfirm) {
            UIColor(Color.WHITE)
        } else {
            val colorId = if (isSell && !isActual) R.color.sellBorder else R.color.buyBorder
            AppColors.get(colorId, activity)
        }

    private fun adjustScrollContentOffset(bottom: Double, keyboardHeight: Double) {

        // キーボードと重なったら補正
        if (bottom < keyboardHeight) {

            // The scroll is the current position plus the overlap. For example, keyboard 800,
            // bottom 600 and scrollY 100 scroll to 300. Nothing moves when bottom is at least the
            // keyboard height.
            val offset = (keyboardHeight - bottom) + scrollView.scrollY

            scrollView.smoothScrollTo(0, offset.toInt())
        }
    }

    fun selectPrimaryMarket() {
        marketTypeView.selectPrimary()
        ToastPopup.show(AppMessage.instance.get("I_0002"))
    }

    private fun restoreMarketType(marketType: MarketType) {

        marketTypeView.setMarketType(marketType)
        ToastPopup.show("${marketType.text}に変更しました。")
    }

    /**
     * By default the request is returned exactly as orderRequest gives it, and may be null.
     */
    open fun makeOrderRequest(): BaseOrderRequest? = orderRequest

    open val inputTracking: Tracking
        get() = Tracking.correctInput

    override fun removeDialog(target: KClass<out BaseViewController>?, byBackKey: Boolean) {
        // 受付画面はバックキーで閉じない
        if (byBackKey && foregroundDialog is OrderReceptionViewController) {
            return
        }
        // The selection dialog's cancel callback runs before the dialog is removed, so a back key
        // behaves like a cancel.
        if (byBackKey && foregroundDialog is SelectionDialogViewController) {
            (foregroundDialog as SelectionDialogViewController).onCancelled?.invoke()
        }
        super.removeDialog(target, byBackKey)
    }

    override val cashPosition: CashPositionProtocol?
        get() = null

    override val defaultPayLimit: PayLimit?
        get() = null

    override val ippanMgPaymentLimit: String?
        get() = null

    override val marginCloseMethod: MarginCloseMethod?
        get() = null

    override val marginClosePayLimit: PayLimit?
        get() = null

    override val marginPositionsResponse: MarginPositionsProtocol?
        get() = null

    /**
     * This is the only payment value here that is not null: it is "0".
     */
    override val paymentLimit: String?
        get() = "0"

    /**
     * The setter hook currently does nothing when the order type changes.
     */
    var targetOrderTypeInfo: OrderTypeInfo? by(object : DidSet() {

        override fun didSet(old: OrderTypeInfo?) {
            // 注文種別変更時
        }
    })

    /**
     * The price stays null when the price method needs no value.
     */
    data class PriceRequest(var priceMethod: PriceMethod, var price: String? = null)

}
