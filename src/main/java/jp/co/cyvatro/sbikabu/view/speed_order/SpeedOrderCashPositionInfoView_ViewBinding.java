/*
 * Binds five SmartLabel fields of a SpeedOrderCashPositionInfoView, from capacityLabel through
 * unrealizedPlLabel, and nulls them on unbind; the view must not read these fields before binding
 * or after unbind.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SpeedOrderCashPositionInfoView_ViewBinding implements Unbinder {
  private SpeedOrderCashPositionInfoView target;

  public SpeedOrderCashPositionInfoView_ViewBinding(SpeedOrderCashPositionInfoView target) {
    this(target, target);
  }

  /**
   * Takes an explicit root, so the labels can be searched in a hierarchy other than the view
   * itself; the one-argument form above passes the view as that root.
   */
  public SpeedOrderCashPositionInfoView_ViewBinding(SpeedOrderCashPositionInfoView target,
      View view) {
    this.target = target;

    target.capacityLabel = Utils.findRequiredViewAsType(view, R.id.capacity_label, "field 'capacityLabel'", SmartLabel.class);
    target.capacityUnitLabel = Utils.findRequiredViewAsType(view, R.id.capacity_unit_label, "field 'capacityUnitLabel'", SmartLabel.class);
    target.quantityLabel = Utils.findRequiredViewAsType(view, R.id.quantity_label, "field 'quantityLabel'", SmartLabel.class);
    target.positionPriceLabel = Utils.findRequiredViewAsType(view, R.id.position_price_label, "field 'positionPriceLabel'", SmartLabel.class);
    target.unrealizedPlLabel = Utils.findRequiredViewAsType(view, R.id.unrealized_PI_label, "field 'unrealizedPlLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SpeedOrderCashPositionInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, any later unbind fails at the check above instead of reaching the
    // fields.
    this.target = null;

    target.capacityLabel = null;
    target.capacityUnitLabel = null;
    target.quantityLabel = null;
    target.positionPriceLabel = null;
    target.unrealizedPlLabel = null;
  }
}
