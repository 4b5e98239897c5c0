/*
 * Binds the views of a SpeedOrderBidAskButton: one SmartButton, six SmartLabel fields from
 * toneLabel to quantityLabel, and a plain View named disableMask, all found by id under the button
 * itself or a supplied root. The constructor fills the fields in the order listed, and unbind sets
 * all eight back to null, after which a further unbind throws.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SpeedOrderBidAskButton_ViewBinding implements Unbinder {
  private SpeedOrderBidAskButton target;

  public SpeedOrderBidAskButton_ViewBinding(SpeedOrderBidAskButton target) {
    this(target, target);
  }

  public SpeedOrderBidAskButton_ViewBinding(SpeedOrderBidAskButton target, View view) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(view, R.id.button, "field 'button'", SmartButton.class);
    target.toneLabel = Utils.findRequiredViewAsType(view, R.id.tone_label, "field 'toneLabel'", SmartLabel.class);
    target.currentPriceLabel = Utils.findRequiredViewAsType(view, R.id.current_price_label, "field 'currentPriceLabel'", SmartLabel.class);
    target.orderPriceLabel = Utils.findRequiredViewAsType(view, R.id.order_price_label, "field 'orderPriceLabel'", SmartLabel.class);
    target.orderPriceTitleLabel = Utils.findRequiredViewAsType(view, R.id.order_price_title_label, "field 'orderPriceTitleLabel'", SmartLabel.class);
    target.titleLabel = Utils.findRequiredViewAsType(view, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.quantityLabel = Utils.findRequiredViewAsType(view, R.id.quantity_label, "field 'quantityLabel'", SmartLabel.class);
    // disableMask is fetched with findRequiredView rather than the typed variant, so any View
    // subclass is accepted and no cast is checked; it still throws if disable_mask is absent.
    target.disableMask = Utils.findRequiredView(view, R.id.disable_mask, "field 'disableMask'");
  }

  @Override
  public void unbind() {
    SpeedOrderBidAskButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the check above reject a repeated call.
    this.target = null;

    target.button = null;
    target.toneLabel = null;
    target.currentPriceLabel = null;
    target.orderPriceLabel = null;
    target.orderPriceTitleLabel = null;
    target.titleLabel = null;
    target.quantityLabel = null;
    target.disableMask = null;
  }
}
