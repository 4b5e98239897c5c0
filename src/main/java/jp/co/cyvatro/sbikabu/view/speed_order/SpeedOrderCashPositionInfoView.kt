/*
 * Shows a stock's position figures (quantity, acquisition price, unrealized P/L) and a separate
 * capacity figure inside a popover frame. Each constructor inflates the layout, binds the labels,
 * blanks them, aligns the popover left and sets the background colour. The stock figures are
 * filled from an IssueCashPositionResponse by update, and the capacity from a plain string by
 * updateCapacity, so the two can be refreshed at different times. clearStockInfo resets only the
 * stock figures, while clear also resets the capacity and hides its unit.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ios.setHidden
import corelib.ui.SmartLabel
import corelib.util.isEmpty

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants

import unnamed.Formatter

class SpeedOrderCashPositionInfoView : SpeedOrderPopoverFrameView {
    @BindView(R.id.quantity_label)
    lateinit var quantityLabel: SmartLabel

    @BindView(R.id.position_price_label)
    lateinit var positionPriceLabel: SmartLabel

    @BindView(R.id.unrealized_PI_label)
    lateinit var unrealizedPlLabel: SmartLabel

    @BindView(R.id.capacity_label)
    lateinit var capacityLabel: SmartLabel

    @BindView(R.id.capacity_unit_label)
    lateinit var capacityUnitLabel: SmartLabel

    constructor(context: Context) : super(context) {
        // Binding has to come before clear(), because clear writes to the lateinit labels and
        // would throw if they were not yet bound.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_cash_position_info, this, true))

        // 共通の初期化処理（inflate済み）
        clear()
        align = PopoverAlign.left
        setBackgroundColor(UIColor(0x0F132B))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_cash_position_info, this, true))

        // 共通の初期化処理（inflate済み）
        clear()
        align = PopoverAlign.left
        setBackgroundColor(UIColor(0x0F132B))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_speed_order_cash_position_info, this, true))

        // 共通の初期化処理（inflate済み）
        clear()
        align = PopoverAlign.left
        setBackgroundColor(UIColor(0x0F132B))
    }

    /**
     * The capacity labels are left as they are, so a capacity shown earlier survives a change of
     * stock information.
     */
    fun clearStockInfo() {
        quantityLabel.text = null
        positionPriceLabel.text = null
        unrealizedPlLabel.text = null
    }

    fun clear() {
        clearStockInfo()
        capacityLabel.text = null
        // The unit label stays hidden until updateCapacity receives a non-empty value.
        capacityUnitLabel.setHidden(true)
    }

    fun updateCapacity(capacity: String?) {
        capacityLabel.text = Formatter.number(capacity)
        // The unit label is shown only when the raw capacity string is non-empty. For example,
        // null or "" hides it, while the number label still gets whatever Formatter.number returns
        // for that input.
        capacityUnitLabel.setHidden(isEmpty(capacity))
    }

    /**
     * A null info is not routed to clearStockInfo: every formatter gets null, and so does the
     * colour lookup.
     */
    fun update(info: IssueCashPositionResponse?) {
        quantityLabel.text = Formatter.number(info?.position)

        positionPriceLabel.text = Formatter.number(info?.acqPrice,
                unit = AppConstants.yen)

        unrealizedPlLabel.text = Formatter.signedNumber(
                value = info?.unrealizedPl,
                unit = AppConstants.yen)

        // The colour comes from unrealizedPlFlag, not from the sign of unrealizedPl, so the two
        // fields are read independently.
        unrealizedPlLabel.setTextColor(AppColors.upDownColor(updnFlag = info?.unrealizedPlFlag, context = context))
    }
}
