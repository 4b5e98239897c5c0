/*
 * Binds nine SmartLabel fields of a SpeedOrderMarginPositionInfoView: capacity and its unit,
 * maintenanceRateLabel, and sell and buy pairs for quantity, position price and
 * sellUnrealizedPlLabel/buyUnrealizedPlLabel. It then nulls them all on unbind. The lookups run in
 * field order inside the constructor, so the layout must hold every id before binding, and after
 * unbind the same Unbinder cannot be used again.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SpeedOrderMarginPositionInfoView_ViewBinding implements Unbinder {
  private SpeedOrderMarginPositionInfoView target;

  public SpeedOrderMarginPositionInfoView_ViewBinding(SpeedOrderMarginPositionInfoView target) {
    this(target, target);
  }

  public SpeedOrderMarginPositionInfoView_ViewBinding(SpeedOrderMarginPositionInfoView target,
      View view) {
    this.target = target;

    target.capacityLabel = Utils.findRequiredViewAsType(view, R.id.capacity_label, "field 'capacityLabel'", SmartLabel.class);
    target.capacityUnitLabel = Utils.findRequiredViewAsType(view, R.id.capacity_unit_label, "field 'capacityUnitLabel'", SmartLabel.class);
    target.maintenanceRateLabel = Utils.findRequiredViewAsType(view, R.id.maintenance_rate_label, "field 'maintenanceRateLabel'", SmartLabel.class);
    // Each of the three sell and buy pairs comes from two distinct ids; swapping one id for the
    // other would put sell figures in the buy slot without any error, since both sides are
    // SmartLabel.
    target.sellQuantityLabel = Utils.findRequiredViewAsType(view, R.id.sell_quantity_label, "field 'sellQuantityLabel'", SmartLabel.class);
    target.buyQuantityLabel = Utils.findRequiredViewAsType(view, R.id.buy_quantity_label, "field 'buyQuantityLabel'", SmartLabel.class);
    target.sellPositionPriceLabel = Utils.findRequiredViewAsType(view, R.id.sell_position_price_label, "field 'sellPositionPriceLabel'", SmartLabel.class);
    target.buyPositionPriceLabel = Utils.findRequiredViewAsType(view, R.id.buy_position_price_label, "field 'buyPositionPriceLabel'", SmartLabel.class);
    target.sellUnrealizedPlLabel = Utils.findRequiredViewAsType(view, R.id.sell_unrealized_pi_label, "field 'sellUnrealizedPlLabel'", SmartLabel.class);
    target.buyUnrealizedPlLabel = Utils.findRequiredViewAsType(view, R.id.buy_unrealized_pi_label, "field 'buyUnrealizedPlLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SpeedOrderMarginPositionInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call throws at the check above, because target is nulled before the fields.
    this.target = null;

    target.capacityLabel = null;
    target.capacityUnitLabel = null;
    target.maintenanceRateLabel = null;
    target.sellQuantityLabel = null;
    target.buyQuantityLabel = null;
    target.sellPositionPriceLabel = null;
    target.buyPositionPriceLabel = null;
    target.sellUnrealizedPlLabel = null;
    target.buyUnrealizedPlLabel = null;
  }
}
