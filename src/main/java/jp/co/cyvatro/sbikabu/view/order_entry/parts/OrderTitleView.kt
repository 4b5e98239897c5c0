/*
 * Shows the order-type title bar of the order entry screen as a label over a GradientView, filled
 * in one of two ways. setupByFirstOrder is called from outside and sets the label and a gradient
 * type. The onOrderMethodChanged callback instead builds a secondary-order title on a flat
 * background colour. Neither path resets what the other sets, so initialize clears the text,
 * background and gradient together before the view is reused.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.UIColor
import corelib.ios.backgroundColor
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.OrderUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppColors.GradientType
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderMethod
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.view.common.GradientView
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

/**
 * 注文入力画面の注文区分を表示
 */
class OrderTitleView : SmartFrameLayout, BaseOrderEntryPartsProtocol {

    /**
     * Bound by ButterKnife inside each constructor, so it can be used from any method called after
     * construction.
     */
    @BindView(R.id.gradient_view)
    lateinit var gradientView: GradientView

    @BindView(R.id.order_title_label)
    lateinit var textLabel: SmartLabel

    /**
     * Each constructor inflates the title layout into this view, binds both fields and sets a
     * minimum height of 34 passed through DeviceUtils.toPx.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_order_parts_order_title, this, true).also(ButterKnife::bind)
        minimumHeight = DeviceUtils.toPx(context, 34)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_order_parts_order_title, this, true).also(ButterKnife::bind)
        minimumHeight = DeviceUtils.toPx(context, 34)
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_order_parts_order_title, this, true).also(ButterKnife::bind)
        minimumHeight = DeviceUtils.toPx(context, 34)
    }

    override val isStripeBackgroundColor: Boolean get() = false

    /**
     * Left empty: no height constraint is added beyond the minimum height set in the constructors.
     */
    override fun setupHeightConstraint(superView: View) {
    }

    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Takes the view's bottomMargin as an unconverted count, runs it through
            // DeviceUtils.toPx and writes the result into the margin params before attaching;
            // nothing changes when the params are not margin params.
            val h = this@OrderTitleView.bottomMargin
            bottomMargin = DeviceUtils.toPx(context, h)
        }
        super.onAttachedToWindow()
    }


    /**
     * Blanks the title with no text, a clear background and no gradient type, so a later setup
     * starts from neither earlier style.
     */
    override fun initialize(orderTypeInfo: OrderTypeInfo) {

        textLabel.text = null
        gradientView.backgroundColor = UIColor.clear
        gradientView.gradientType = null

    }

    override fun onOrderMethodChanged(orderEntry: OrderEntry) {
        // Without an order method the title is left as it was.
        val orderMethod = orderEntry.orderMethod ?: return

        // Example: a margin-open entry is titled orderMethod.text + "取引 " + orderName(marginClose,
        // reversed side), so it names the closing trade.
        setupBySecondaryOrder(
            orderMethod,
            // 信用新規の場合は返済として表示
            if (orderEntry.tradeType.isMarginOpen) TradeType.marginClose else orderEntry.tradeType,
            orderEntry.buySell.reverse
        )
    }

    fun setupByFirstOrder(entryType: OrderEntryType, tradeType: TradeType, buySell: BuySell, isSKabu: Boolean?) {

        // A new entry gives orderName(tradeType, buySell, isSKabu) + "(注文入力)"; any other entry
        // type appends "(訂正入力)" instead.
        val text = (if (entryType.isNew) "(注文入力)" else "(訂正入力)")
            .let { OrderUtils.orderName(tradeType, buySell, isSKabu) + it }

        // Actual trades get the ACTUAL gradient whatever the side; other trade types take their
        // gradient from buySell.
        val gradientType = when {
            tradeType.isActual -> GradientType.ACTUAL
            else -> buySell.gradientType
        }

        setupWithGradientType(gradientType, text)
    }

    private fun setupBySecondaryOrder(orderMethod: OrderMethod, tradeType: TradeType, buySell: BuySell) {

        // orderName is called here without the isSKabu argument.
        val text = orderMethod.text + "取引" + " " + OrderUtils.orderName(tradeType, buySell)
        val backgroundColor = AppColors[R.color.orderEntrySecondaryOrderTitleBackground, context]

        setupWithBackgroundColor(backgroundColor, text)
    }

    /**
     * Sets only the background colour; any gradient type already set stays in place.
     */
    private fun setupWithBackgroundColor(backgroundColor: UIColor, text: String) {
        textLabel.text = text
        gradientView.backgroundColor = backgroundColor
    }

    /**
     * Sets only the gradient type's raw value; the background colour is not changed.
     */
    private fun setupWithGradientType(gradientType: GradientType, text: String) {
        textLabel.text = text
        gradientView.gradientType = gradientType.rawValue
    }
}
