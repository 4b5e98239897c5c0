/*
 * Binds five SmartLabel fields of a MarginPositionTypeSelectCell by id and clears them on unbind.
 * The one-argument constructor searches the cell's own view tree, and unbind is allowed only once.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class MarginPositionTypeSelectCell_ViewBinding implements Unbinder {
  private MarginPositionTypeSelectCell target;

  public MarginPositionTypeSelectCell_ViewBinding(MarginPositionTypeSelectCell target) {
    // Passing the cell twice makes it both the object that receives the fields and the root
    // searched for their ids.
    this(target, target);
  }

  public MarginPositionTypeSelectCell_ViewBinding(MarginPositionTypeSelectCell target, View source) {
    this.target = target;

    target.marginTypeLabel = Utils.findRequiredViewAsType(source, R.id.margin_type_label, "field 'marginTypeLabel'", SmartLabel.class);
    target.currentPriceLabel = Utils.findRequiredViewAsType(source, R.id.current_price_label, "field 'currentPriceLabel'", SmartLabel.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.quantity_label, "field 'quantityLabel'", SmartLabel.class);
    target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
    // Like the lookups above, this throws if upl_percentage_label is absent, leaving the four
    // fields before it already set.
    target.uplPercentageLabel = Utils.findRequiredViewAsType(source, R.id.upl_percentage_label, "field 'uplPercentageLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    MarginPositionTypeSelectCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marginTypeLabel = null;
    target.currentPriceLabel = null;
    target.quantityLabel = null;
    target.uplLabel = null;
    target.uplPercentageLabel = null;
  }
}
