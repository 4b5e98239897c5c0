/*
 * Runs the quantity row of an order entry form: a title, the original and unfilled quantities for
 * correction orders, a number input, an orderable-quantity hint and a fixed close-quantity label.
 * initialize resets every label and visibility from the order type. The other protocol callbacks
 * then apply pre-order responses. updateForNewOrder uses getLotSize, getMaxQuantity and
 * getMaxInputQuantity to configure the input's step, default and upper bound. The quantity
 * property reads from whichever of the input box or the fixed close value is visible, so it
 * depends on the visibility these callbacks set.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.count
import corelib.ios.frame
import corelib.ios.isHidden
import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartLabel
import corelib.util.check
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.stringValue

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderForCorrectResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.common.NumberInputView
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

import kotlin.math.floor

import unnamed.Formatter

class QuantityRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.original_quantity_label)
    lateinit var originalQuantityLabel: SmartLabel

    @BindView(R.id.remaining_quantity_label)
    lateinit var remainingQuantityLabel: SmartLabel

    @BindView(R.id.number_input_view_box)
    lateinit var numberInputParentView: SmartFrameLayout

    @BindView(R.id.number_input_view)
    lateinit var numberInputView: NumberInputView

    @BindView(R.id.orderable_quantity_label)
    lateinit var orderableQuantityLabel: SmartLabel

    @BindView(R.id.fixed_close_quantity_label)
    lateinit var fixedCloseQuantityLabel: SmartLabel

    /**
     * Each assignment installs a fresh keyboard callback on the number input. That callback sends
     * the tracking event and reports this row's bottom edge (frame.origin.y + frame.height) along
     * with the keyboard height. When the property is null, the event is still sent but nothing is
     * forwarded.
     */
    var onShowKeyboard: ((y: Double, height: Double) -> Unit)? by didSet(null) {
        numberInputView.onShowKeyBoard = { d: Double ->
            Tracking.orderInputTenkey.send()
            onShowKeyboard?.invoke(frame.origin.y + frame.height, d)
        }
    }

    /**
     * Each assignment reformats the label with the stock suffix, using "" as the fallback text.
     * Visibility is not touched here and is decided in onMarginCloseMethodChanged and
     * updateForNewOrder.
     */
    var fixedCloseQuantity: String? by didSet(null) {
        fixedCloseQuantityLabel.text =
            Formatter.number(fixedCloseQuantity, "", suffix = AppConstants.stock)
    }

    /**
     * Every constructor inflates the same layout into this view and binds the lateinit fields,
     * which cannot be used before this runs.
     */
    constructor(context: Context) : super(context) {
        ButterKnife.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_order_parts_quantity_row, this, true)
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_order_parts_quantity_row, this, true)
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        ButterKnife.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_order_parts_quantity_row, this, true)
        )
    }

    override fun onAttachedToWindow() {
        // bottomMargin is converted to pixels and written into the layout params just before
        // attaching. Nothing happens when the params are not margin params.
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        params?.bottomMargin = DeviceUtils.toPx(context, bottomMargin)

        super.onAttachedToWindow()
    }

    /**
     * When the input box is hidden (correction orders, or a visible fixed close quantity), the
     * getter returns fixedCloseQuantity. The setter still writes to the input view, so a value
     * that is set may not be the value read back.
     */
    var quantity: String?
        get() {
            return if (numberInputParentView.isHidden) {
                fixedCloseQuantity
            } else {
                numberInputView.value
            }
        }
        set(value) {
            numberInputView.value = value
        }

    /**
     * Resets the row for a new order type so values from a previous order do not linger. The
     * original and remaining labels appear only for non-new orders.
     */
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        originalQuantityLabel.setGone(orderTypeInfo.isNew)
        remainingQuantityLabel.setGone(orderTypeInfo.isNew)
        orderableQuantityLabel.setGone(true)
        numberInputView.placeHolder = null
        numberInputView.clear()

        // Correction orders never type a quantity here, so the input box starts hidden.
        numberInputParentView.isHidden = orderTypeInfo.isCorrect

        originalQuantityLabel.text = null
        remainingQuantityLabel.text = null
        fixedCloseQuantityLabel.text = null
        orderableQuantityLabel.text = null
        fixedCloseQuantityLabel.isHidden = true

        titleLabel.text = if (orderTypeInfo.isNew) {
            "株数"
        } else {
            "注文株数\n（未約定）"
        }

        // The taller 76 dp minimum leaves room for the orderable-quantity line. Otherwise the row
        // uses 52 dp.
        minHeight = if (orderTypeInfo.isShowOrderableQuantity) {
            DeviceUtils.toPx(context, 76)
        } else {
            DeviceUtils.toPx(context, 52)
        }
    }

    override fun setupHeightConstraint(superView: View) {
        // 必要なし
    }

    /**
     * Only new orders with a PreOrderResponse are configured. Any other response type or order is
     * ignored.
     */
    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        (response as? PreOrderResponse)?.also {
            if (orderEntry.isNew) {
                updateForNewOrder(orderEntry, it)
            }
        }
    }

    /**
     * A correction response shows the ordered and unfilled quantities, the latter in parentheses.
     * The elvis branch runs only when the cast fails, and it prefills margin-close orders with the
     * capped maximum.
     */
    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        (response as? PreOrderForCorrectResponse)?.also {
            originalQuantityLabel.text =
                Formatter.number(it.orderQuantity, suffix = AppConstants.stock)
            remainingQuantityLabel.text =
                "(" + Formatter.number(it.unactualyQuantity, suffix = AppConstants.stock) + ")"
        } ?: orderEntry.also {
            if (it.isMarginClose) {
                // 最大入力可能株数
                numberInputView.value = getMaxInputQuantity(it, response)
            }
        }
    }

    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // The quantity is cleared first because the lot size, and so the valid steps, change with
        // the SKabu flag.
        quantity = null
        (response as? PreOrderResponse)?.also {
            if (orderEntry.isNew) {
                updateForNewOrder(orderEntry, it)
            }
        }
    }

    override fun onMarginCloseMethodChanged(
        orderEntry: OrderEntry,
        response: PreOrderBaseResponse
    ) {
        // The fixed close label shows only for margin close orders not using the summary method.
        // The input box is hidden whenever that label is visible, so only one of the two is ever
        // on screen.
        fixedCloseQuantityLabel.isHidden =
            !orderEntry.isMarginClose || orderEntry.marginCloseMethod == MarginCloseMethod.summary
        numberInputParentView.isHidden =
            orderEntry.isCorrect || (fixedCloseQuantityLabel.isHidden.not())
    }

    private fun updateForNewOrder(orderEntry: OrderEntry, resp: PreOrderResponse) {
        val lotSize = getLotSize(orderEntry, resp)
        fixedCloseQuantityLabel.isHidden =
            !orderEntry.isMarginClose || orderEntry.marginCloseMethod == MarginCloseMethod.summary
        numberInputView.placeHolder = Formatter.number(lotSize, unit = AppConstants.stockUnit)
        // The step table has one entry starting at "0" with the lot size, so input moves in
        // lot-size increments.
        numberInputView.unitTable = listOf(PriceStep("0", lotSize.toString()))
        numberInputView.defaultValue = lotSize.toString()
        numberInputView.maxValue = getMaxInputQuantity(orderEntry, resp)
        numberInputParentView.isHidden =
            orderEntry.isCorrect || (fixedCloseQuantityLabel.isHidden.not())

        orderableQuantityLabel.setGone(!orderEntry.isShowOrderableQuantity)
        if (orderEntry.isShowOrderableQuantity) {
            // The orderable-quantity text is built only when the row is configured to show it;
            // otherwise the label is gone and keeps its cleared text.
            val maxQuantity = getMaxQuantity(orderEntry, resp)
            orderableQuantityLabel.text =
                "(注文可能株数:${Formatter.number(maxQuantity, "0")}${AppConstants.stock})"
        }
    }

    private fun getLotSize(orderEntry: OrderEntry, resp: PreOrderResponse): Int {
        // SKabu orders trade in single shares. Otherwise lotSize2 is used, for example 100, and 1
        // when it is null.
        return if (orderEntry.isSKabu.check) {
            1
        } else {
            resp.lotSize2 ?: 1
        }
    }

    /**
     * For cash orders, an SKabu buy allows lotSize - 1, so a lot of 100 gives "99". For a cash
     * sell of 250 held shares with a lot of 100, SKabu yields the remainder 50, while a normal
     * sell rounds down to whole lots, giving 200. The returns inside let exit the function. Any
     * other cash case, or a null lot size or holding, falls through to AppConstants.maxQuantity.
     * Non-cash orders use the position's actual quantity only for margin close or actual trades.
     */
    private fun getMaxQuantity(orderEntry: OrderEntry, resp: PreOrderBaseResponse): String? {
        return if (orderEntry.isCash) {
            (resp as? PreOrderResponse)?.lotSize2?.let { lotSize ->
                when {
                    orderEntry.isBuy && orderEntry.isSKabu.check -> {
                        return (lotSize - 1).stringValue
                    }
                    orderEntry.isCashSell -> {
                        orderEntry.cashPosition?.holdPosition?.let {
                            return if (orderEntry.isSKabu.check) {
                                (it % lotSize).toString()
                            } else {
                                (lotSize * floor((it / lotSize).toDouble())).toInt().toString()
                            }
                        }
                    }
                }
            }
            AppConstants.maxQuantity
        } else {
            if (orderEntry.tradeType.isMarginClose || orderEntry.tradeType.isActual) {
                orderEntry.marginPositionsResponse?.getActualQuantity(orderEntry.tradeType)
            } else {
                AppConstants.maxQuantity
            }
        }
    }

    private fun getMaxInputQuantity(orderEntry: OrderEntry, resp: PreOrderBaseResponse): String? {
        val maxQuantity = getMaxQuantity(orderEntry, resp)
        // The two strings are compared by count rather than by numeric value. When the computed
        // maximum has a larger count, the AppConstants.maxQuantity cap is returned instead.
        return if (AppConstants.maxQuantity.count < maxQuantity.count) {
            AppConstants.maxQuantity
        } else {
            maxQuantity
        }
    }

}
