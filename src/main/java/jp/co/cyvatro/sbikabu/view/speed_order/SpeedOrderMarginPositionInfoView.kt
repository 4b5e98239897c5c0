/*
 * Shows margin-trading account capacity and per-issue sell and buy position totals in a popover
 * panel. Each constructor inflates the layout, binds the labels with ButterKnife, sets a fixed
 * background and blanks everything through clear. Callers then fill the two halves on their own:
 * updateCapacity sets capacity and maintenance rate, and update sets the position figures from the
 * margin position response. clearStockInfo blanks only the position half, while clear blanks both
 * halves.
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
import corelib.util.didSet
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import unnamed.Formatter

class SpeedOrderMarginPositionInfoView : SpeedOrderPopoverFrameView {

    /**
     * Starts at center, and each new value is copied into the inherited align property.
     */
    var popoverAlign: PopoverAlign by didSet(PopoverAlign.center) { align = popoverAlign }

    @BindView(R.id.capacity_label)
    lateinit var capacityLabel: SmartLabel
    @BindView(R.id.capacity_unit_label)
    lateinit var capacityUnitLabel: SmartLabel
    @BindView(R.id.maintenance_rate_label)
    lateinit var maintenanceRateLabel: SmartLabel

    @BindView(R.id.sell_quantity_label)
    lateinit var sellQuantityLabel: SmartLabel
    @BindView(R.id.buy_quantity_label)
    lateinit var buyQuantityLabel: SmartLabel
    @BindView(R.id.sell_position_price_label)
    lateinit var sellPositionPriceLabel: SmartLabel
    @BindView(R.id.buy_position_price_label)
    lateinit var buyPositionPriceLabel: SmartLabel
    @BindView(R.id.sell_unrealized_pi_label)
    lateinit var sellUnrealizedPlLabel: SmartLabel
    @BindView(R.id.buy_unrealized_pi_label)
    lateinit var buyUnrealizedPlLabel: SmartLabel

    constructor(context: Context) : super(context) {
        // Binding must come before clear(), because clear writes to the lateinit labels and would
        // throw if they were still unbound.
        LayoutInflater.from(context).inflate(R.layout.view_speed_order_margin_position_info, this, true).run { ButterKnife.bind(this) }
        setBackgroundColor(UIColor(0x0F132B))
        clear()
    }

    /**
     * Same setup as the one-argument constructor; Android uses this one when the view is inflated
     * from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_speed_order_margin_position_info, this, true).run { ButterKnife.bind(this) }
        setBackgroundColor(UIColor(0x0F132B))
        clear()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_speed_order_margin_position_info, this, true).run { ButterKnife.bind(this) }
        setBackgroundColor(UIColor(0x0F132B))
        clear()
    }

    /**
     * Clears only the position labels, so capacity and maintenance rate keep their text. The text
     * colours set by update are left as they are.
     */
    fun clearStockInfo() {
        sellQuantityLabel.text = null
        buyQuantityLabel.text = null
        sellPositionPriceLabel.text = null
        buyPositionPriceLabel.text = null
        sellUnrealizedPlLabel.text = null
        buyUnrealizedPlLabel.text = null
    }

    fun clear() {
        clearStockInfo()
        capacityLabel.text = null
        // Hidden so that no unit shows beside an empty capacity; updateCapacity shows it again
        // once a capacity is given.
        capacityUnitLabel.setHidden(true)
        maintenanceRateLabel.text = null
    }

    fun updateCapacity(capacity: String?, maintenanceRate: String?) {
        capacityLabel.text = Formatter.number(capacity)
        // The unit is shown only when capacity is non-empty. This keeps it in step with the hidden
        // state that clear sets.
        capacityUnitLabel.setHidden(capacity.isEmpty())
        maintenanceRateLabel.text = Formatter.number(maintenanceRate)
    }

    /**
     * A null info passes null to every formatter call, so the labels show whatever the formatter
     * gives for a missing value and are not left unchanged.
     */
    fun update(info: MarginPositionTotalListByIssueResponse?) {
        sellQuantityLabel.text = Formatter.number(info?.positionCountBySell)
        buyQuantityLabel.text = Formatter.number(info?.positionCountByBuy)
        sellPositionPriceLabel.text = Formatter.number(info?.rateBySell, suffix = AppConstants.yen)
        buyPositionPriceLabel.text = Formatter.number(info?.rateByBuy, suffix = AppConstants.yen)
        sellUnrealizedPlLabel.text = Formatter.signedNumber(info?.uplBySell, AppConstants.yen)
        buyUnrealizedPlLabel.text = Formatter.signedNumber(info?.uplByBuy, AppConstants.yen)
        // The colour comes from the response's colour flag for each side, not from the sign of the
        // profit or loss amount.
        sellUnrealizedPlLabel.setTextColor(AppColors.upDownColor(info?.uplColorFlagBySell, context))
        buyUnrealizedPlLabel.setTextColor(AppColors.upDownColor(info?.uplColorFlagByBuy, context))
    }
}
