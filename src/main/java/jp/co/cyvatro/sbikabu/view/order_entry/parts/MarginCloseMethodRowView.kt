/*
 * Lets the user pick a margin close method from segment buttons, next to a button for choosing
 * positions that is enabled only while the specify method is selected. Each constructor inflates
 * and binds the layout before it touches the segments. It then fills them with every
 * MarginCloseMethod value, preselects summary, and wires the selection and click callbacks. Host
 * code reads or writes the choice through method and listens through onMethodChanged and
 * onClickPositionSelect, while initialize decides whether the row is shown at all.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.setGone
import corelib.ui.SegmentButtons
import corelib.ui.SmartConstraintLayout
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

class MarginCloseMethodRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {
    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_order_parts_margin_close_method_row, this, true))
        minHeight = DeviceUtils.toPx(this.context, 45)

        segments.setEnumValues(MarginCloseMethod.values())
        // summary is selected before the onSelected listener is attached, so this default choice
        // is never reported to onMethodChanged.
        segments.select(MarginCloseMethod.summary)
        // Button state is refreshed before the callback runs, so a listener that reads
        // selectButton sees the new enabled state.
        segments.onSelected(MarginCloseMethod::class) { value, _ ->
            updateSelectButtonState()
            onMethodChanged?.invoke(value)
        }
        selectButton.setOnClickListener { actionPositionSelectButton(it) }
    }

    /**
     * Same setup as the one-argument constructor; a change to the setup has to be repeated in all
     * three constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_order_parts_margin_close_method_row, this, true))
        minHeight = DeviceUtils.toPx(this.context, 45)

        segments.setEnumValues(MarginCloseMethod.values())
        segments.select(MarginCloseMethod.summary)
        segments.onSelected(MarginCloseMethod::class) { value, _ ->
            updateSelectButtonState()
            onMethodChanged?.invoke(value)
        }
        selectButton.setOnClickListener { actionPositionSelectButton(it) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(this.context).inflate(R.layout.view_order_parts_margin_close_method_row, this, true))
        minHeight = DeviceUtils.toPx(this.context, 45)

        segments.setEnumValues(MarginCloseMethod.values())
        segments.select(MarginCloseMethod.summary)
        segments.onSelected(MarginCloseMethod::class) { value, _ ->
            updateSelectButtonState()
            onMethodChanged?.invoke(value)
        }
        selectButton.setOnClickListener { actionPositionSelectButton(it) }
    }

    /**
     * The margin is written only when the parent supplies MarginLayoutParams; with any other
     * params type the bottom margin is left unchanged.
     */
    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.also { layoutParams ->
            layoutParams.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        }
        super.onAttachedToWindow()
    }

    @BindView(R.id.segments) lateinit var segments: SegmentButtons
    @BindView(R.id.select_button) lateinit var selectButton: GradientButton

    @IBAction
    internal fun actionPositionSelectButton(sender: View) {
        onClickPositionSelect?.invoke()
    }

    var onClickPositionSelect: (() -> Unit)? = null

    var onMethodChanged: ((MarginCloseMethod) -> Unit)? = null

    /**
     * Reading may give null when the segments have no selection. Writing null falls back to
     * summary, and the select button is refreshed explicitly after every write.
     */
    var method: MarginCloseMethod?
        get() {
            return segments.selectedValue(MarginCloseMethod::class)
        }
        set(value) {
            segments.select(value ?: MarginCloseMethod.summary)
            updateSelectButtonState()
        }

    override fun setupHeightConstraint(superView: View) {
        // nop
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // Shown only for a margin close that is not a correction: isMarginClose true with
        // isCorrect false gives setGone(false), while isCorrect true hides the row.
        setGone(!(orderTypeInfo.isMarginClose && !orderTypeInfo.isCorrect))
    }

    internal fun updateSelectButtonState() {
        // Called from both the selection listener and the method setter, which keeps the button's
        // enabled state in step with the segments on either path.
        selectButton.isEnabled = (method == MarginCloseMethod.specify)
    }
}
