/*
 * Shows one tappable order-entry row with a yen capacity amount and a maintenance-rate percentage
 * taken from a pre-order response. Each constructor inflates the layout into this view, binds both
 * labels, sets a minimum height of 37 converted to pixels and sends clicks to onTap. The
 * order-entry flow calls initialize to blank the row and hide it for some order types, then
 * setStockInfo to fill it.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.setGone
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

import unnamed.Formatter

// 保証金率行
class MarginCapacityRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    /**
     * Runs on each tap of the row; while null, taps do nothing.
     */
    var onTap: (() -> Unit)? = null

    @BindView(R.id.capacity_label)
    lateinit var capacityLabel: SmartLabel
    @BindView(R.id.percentage_label)
    lateinit var percentageLabel: SmartLabel

    constructor(context: Context) : super(context) {
        // Binding must follow inflation, because clear and setValues use the lateinit labels and
        // would throw before it.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_margin_capacity_row, this, true))
        minHeight = DeviceUtils.toPx(context, 37)
        setOnClickListener { tapView(it) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_margin_capacity_row, this, true))
        minHeight = DeviceUtils.toPx(context, 37)
        setOnClickListener { tapView(it) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_margin_capacity_row, this, true))
        minHeight = DeviceUtils.toPx(context, 37)
        setOnClickListener { tapView(it) }
    }

    private fun tapView(v: View) {
        onTap?.invoke()
    }

    /**
     * Does nothing, so the row's height comes only from its content and the minimum height set in
     * the constructors.
     */
    override fun setupHeightConstraint(superView: View) {
    }

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        // Clearing first means a row hidden here and later shown again starts blank rather than
        // with old values.
        clear()

        // 訂正・現物・現金は見せない
        setGone(orderTypeInfo.isCorrect || orderTypeInfo.isCash || orderTypeInfo.isActual)
    }

    /**
     * Always false, so this row takes no striped background.
     */
    override val isStripeBackgroundColor: Boolean get() {
        return false
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // The capacity label gets response.capacity and the percentage label gets
        // response.maintenanceRate.
        this.setValues(response.capacity, response.maintenanceRate)
    }

    fun setValues(capacity: String?, percentage: String?) {
        capacityLabel.text = Formatter.number(capacity, unit = AppConstants.yen)
        percentageLabel.text = Formatter.number(percentage, unit = AppConstants.percent)
    }

    /**
     * Setting the texts to null blanks both labels.
     */
    fun clear() {
        capacityLabel.text = null
        percentageLabel.text = null
    }
}
