/*
 * Shows a segmented control for picking the sort order used when closing margin positions, and
 * exposes the chosen value as marginCloseSortType. Each constructor inflates the row layout into
 * this view, binds segments, sets a minimum height and loads the MarginCloseSortType values into
 * the segments. initialize hides the row and preselects profitFirst. setDefaultValue and
 * onMarginCloseMethodChanged then decide visibility from the current OrderEntry.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.isGone
import corelib.ui.SegmentButtons
import corelib.ui.SmartConstraintLayout
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseMethod
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseSortType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

class MarginCloseSortTypeRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    /**
     * Typed as nullable, so callers must handle a null selection.
     */
    val marginCloseSortType: MarginCloseSortType?
        get() = segments.selectedValue(MarginCloseSortType::class)

    /**
     * The three constructors repeat the same setup, so any change must be made in all of them;
     * binding has to run first because segments is lateinit and is only assigned by ButterKnife.
     */
    constructor(context: Context) : super(context) {
        ButterKnife.bind(
                LayoutInflater.from(getContext())
                        .inflate(R.layout.view_order_parts_margin_close_sort_type_row, this, true)
        )
        // The literal 45 is passed through DeviceUtils.toPx before it becomes minHeight.
        minHeight = DeviceUtils.toPx(getContext(), 45)
        segments.setEnumValues(MarginCloseSortType.Companion.values)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(
                LayoutInflater.from(getContext())
                        .inflate(R.layout.view_order_parts_margin_close_sort_type_row, this, true)
        )
        minHeight = DeviceUtils.toPx(getContext(), 45)
        segments.setEnumValues(MarginCloseSortType.Companion.values)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(
                LayoutInflater.from(getContext())
                        .inflate(R.layout.view_order_parts_margin_close_sort_type_row, this, true)
        )
        minHeight = DeviceUtils.toPx(getContext(), 45)
        segments.setEnumValues(MarginCloseSortType.Companion.values)
    }

    override fun setupHeightConstraint(superView: View) {
        // This row sets no height constraint
    }

    /**
     * Only MarginLayoutParams are adjusted; any other params type leaves the margin untouched.
     */
    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Converts the view's own bottomMargin value with DeviceUtils.toPx and writes it into
            // the params before the superclass attach runs.
            bottomMargin = DeviceUtils.toPx(context, this@MarginCloseSortTypeRowView.bottomMargin)
        }
        super.onAttachedToWindow()
    }


    /**
     * Reading this before a constructor's bind call throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.segments)
    lateinit var segments: SegmentButtons

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // The row starts hidden until updateHidden sees an OrderEntry.
        isGone = true

        segments.select(MarginCloseSortType.profitFirst)
    }

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        updateHidden(orderEntry)
    }

    override fun onMarginCloseMethodChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        updateHidden(orderEntry)
    }

    /**
     * For example, a margin close that is not a correction, with method specify, is hidden; with
     * any other method it is shown.
     */
    private fun updateHidden(orderEntry: OrderEntry) {
        isGone = (!orderEntry.isMarginClose ||
                orderEntry.isCorrect ||
                orderEntry.marginCloseMethod == MarginCloseMethod.specify)
    }

}
