/*
 * Shows one order-entry row with the status of the position being sold and, where it applies, a
 * premium short-selling fee. Each constructor inflates the same layout into the view and binds the
 * labels. initialize hides the row for correction or buy orders and clears the shown values.
 * setStockInfo then fills the row from a PreOrderResponse and resizes both the row and its title
 * label to fit the fee line.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

import unnamed.Formatter

class SellPositionStatusRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    @BindView(R.id.status_label)
    lateinit var statusLabel: SmartLabel

    @BindView(R.id.hyper_fee_label)
    lateinit var hyperFeeLabel: SmartLabel

    @BindView(R.id.hyper_fee_view)
    lateinit var hyperFeeView: SmartLinerLayout


    constructor(context: Context) : super(context) {
        // All three constructors repeat this inflate-and-bind step, so any layout change must be
        // made in each of them.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_sell_position_status_row, this, true))
        minHeight = DeviceUtils.toPx(context, 62)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_sell_position_status_row, this, true))
        minHeight = DeviceUtils.toPx(context, 62)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_sell_position_status_row, this, true))
        minHeight = DeviceUtils.toPx(context, 62)
    }


    // --------------------------------------------------------------------
    // View Life-Cycle
    // --------------------------------------------------------------------
    override fun onAttachedToWindow() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The bottomMargin value is passed through DeviceUtils.toPx before it is set on the
            // layout params, and this happens before the superclass handles the attach.
            it.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        }
        super.onAttachedToWindow()
    }


    // --------------------------------------------------------------------
    // Implements BaseOrderEntryPartsProtocol
    // --------------------------------------------------------------------
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // The row is shown only for new sell orders. Labels and height are reset so values from an
        // earlier response do not remain.
        setGone(orderTypeInfo.isCorrect || orderTypeInfo.buySell.isBuy)
        statusLabel.text = null
        hyperFeeLabel.text = null
        hyperFeeView.setGone(true)
        minHeight = DeviceUtils.toPx(context, 62)
    }

    override fun setupHeightConstraint(superView: View) {
        // Nothing
    }

    /**
     * Responses that are not a PreOrderResponse are ignored, which leaves the state that
     * initialize set.
     */
    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {

        (response as? PreOrderResponse)?.let {

            val positionStatus = it.positionStatus
            statusLabel.text = positionStatus?.text

            // Elvis binds tighter than &&, so a null positionStatus counts as false and the fee is
            // shown only when the flag is "1" as well.
            val isShowHyperFee = it.premiumShortSellingKbn == "1" && it.positionStatus?.isShowHyperFee ?: false
            hyperFeeView.setGone(!isShowHyperFee)

            if (isShowHyperFee) {
                // When the fee is hidden, the label keeps whatever text it already had, which is
                // null after initialize.
                hyperFeeLabel.text = Formatter.number(it.premiumFee, yen = AppConstants.yen)
            }

           minHeight = DeviceUtils.toPx(context, if (isShowHyperFee) 94 else 62)
            // Percent height is relative to the row, so the title stays about the same size: 0.25
            // × 94 ≈ 23.5 and 0.38 × 62 ≈ 23.6.
            updateTitleLabelConstraint(if (isShowHyperFee) 0.25F else 0.38F)
        }
    }

    /**
     * ハイパー超過金利の表示有無に応じて
     * タイトルラベルの縦幅を変更する。
     */
    private fun updateTitleLabelConstraint(height: Float) {
        // 制約セットを新規生成する
        val constraintSet = ConstraintSet()
        // 新規生成した制約セットに現在の制限を複写する
        constraintSet.clone(this as ConstraintLayout)
        // 新しい制約をidに適用する
        constraintSet.constrainPercentHeight(R.id.title_label, height)
        // 現在の画面に適用する
        constraintSet.applyTo(this)
    }
}
