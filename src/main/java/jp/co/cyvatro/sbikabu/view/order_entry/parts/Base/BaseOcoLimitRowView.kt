/*
 * Provides an order-entry row that holds a condition label, a pre-change price view and a price
 * input field, and is driven through the BaseOrderEntryPartsProtocol calls. Each constructor
 * inflates the same layout, binds the views with ButterKnife, and sends the input's board-input
 * tap to onClickLimitBoardInput, which hands it to the owner's onClickBoardInput callback. Price,
 * default price, current price and stock data all flow into priceInputView. The initialize call
 * resets the row and leaves it hidden.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.frame
import corelib.ios.isGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController
import jp.co.cyvatro.sbikabu.view.order_entry.parts.PreChangePriceView
import jp.co.cyvatro.sbikabu.view.order_entry.parts.PriceInputView

open class BaseOcoLimitRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {
    @BindView(R.id.order_condition_label)
    lateinit var orderConditionLabel: SmartLabel

    /**
     * Assigning this installs a keyboard handler on priceInputView. The handler reads this
     * property when it fires, so later reassignments take effect. Example: a row at y 100 with the
     * input at y 20 and height 40 reports 160, along with the keyboard height.
     */
    var onShowKeyboard: ((Double, Double) -> Unit)? by didSet(null) {
        priceInputView.onShowKeyBoard = { inputView, height ->
            Tracking.orderInputTenkey.send()
            // 入力欄の下端位置とキーボードの高さを通知する
            val positionFromTop = frame.origin.y + inputView.frame.origin.y + inputView.frame.height
            onShowKeyboard?.invoke(positionFromTop, height)
        }
    }

    @BindView(R.id.pre_change_price_view)
    lateinit var preChangePriceView: PreChangePriceView

    @BindView(R.id.price_input_view)
    lateinit var priceInputView: PriceInputView


    // キー盤入力の呼び出し
    var onClickBoardInput: ((Boolean, (String?) -> Unit) -> Unit)? = null

    var price: String?
        get() {
            return priceInputView.price
        }
        set(value) {
            priceInputView.price = value
        }

    constructor(context: Context) : super(context) {
        // Binding has to run before the next line, because priceInputView is a lateinit field
        // filled in by ButterKnife.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_oco_limit_row, this, true))
        priceInputView.onClickBoardInput = ::onClickLimitBoardInput
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_oco_limit_row, this, true))
        priceInputView.onClickBoardInput = ::onClickLimitBoardInput
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_oco_limit_row, this, true))
        priceInputView.onClickBoardInput = ::onClickLimitBoardInput
    }

    private fun onClickLimitBoardInput() {
        // The returned text is applied only when it is not empty, so an empty result leaves the
        // current price as it was.
        onClickBoardInput?.invoke(false) {
            if (!it.isEmpty()) {
                this.price = it
            }
        }
    }

    /**
     * Converts bottomMargin with DeviceUtils.toPx and writes it into the layout params before the
     * parent's attach runs. Params that are not margin params are left unchanged.
     */
    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        super.onAttachedToWindow()
    }

    /**
     * Clears the input and hides the row. The pre-change price view is shown only for orders that
     * are not new, and the label starts at the no-limit condition.
     */
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        priceInputView.clear()
        isGone = true
        preChangePriceView.isGone = orderTypeInfo.isNew
        preChangePriceView.clear()

        val map = OrderLimit.limitNone
        orderConditionLabel.text = map.text
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // Shows the allowed price range and sets up the input's price steps and decimal places
        // from the pre-order response.
        priceInputView.text = response.priceRange
        priceInputView.prepare(response.priceSteps, response.decimalPlace)
    }

    override fun onChangeDefaultPrice(defaultPrice: String) {
        priceInputView.defaultValue = defaultPrice
    }

    // 配下に現在値を通知する
    override fun onChangeCurrentPrice(currentPrice: String?) {
        priceInputView.currentPrice = currentPrice
    }

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
    }

    override fun setCorrectPriceRequest(orderEntry: OrderEntry, priceRequest: BaseOrderEntryViewController.PriceRequest) {
    }
}
