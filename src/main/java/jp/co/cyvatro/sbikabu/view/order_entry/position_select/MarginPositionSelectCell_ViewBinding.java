/*
 * Connects nine SmartLabel fields of a MarginPositionSelectCell to views in its layout and clears
 * them on unbind. The one-argument constructor makes the cell search its own subtree; the
 * two-argument form takes any root. Every field has the same type, so a wrong id would bind
 * silently to another label instead of failing the type check.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class MarginPositionSelectCell_ViewBinding implements Unbinder {
  private MarginPositionSelectCell target;

  public MarginPositionSelectCell_ViewBinding(MarginPositionSelectCell target) {
    // Delegates with the cell as source, so the cell must be a View that holds all nine ids.
    this(target, target);
  }

  public MarginPositionSelectCell_ViewBinding(MarginPositionSelectCell target, View source) {
    this.target = target;

    // Lookups run top to bottom and stop at the first absent id with an IllegalStateException
    // naming that field.
    target.openTradeDateLabel = Utils.findRequiredViewAsType(source, R.id.open_trade_date_label, "field 'openTradeDateLabel'", SmartLabel.class);
    target.lastTradeDateLabel = Utils.findRequiredViewAsType(source, R.id.last_trade_date_label, "field 'lastTradeDateLabel'", SmartLabel.class);
    target.bargainMarketLabel = Utils.findRequiredViewAsType(source, R.id.bargain_market_label, "field 'bargainMarketLabel'", SmartLabel.class);
    target.contPositionLabel = Utils.findRequiredViewAsType(source, R.id.cont_position_label, "field 'contPositionLabel'", SmartLabel.class);
    target.unactualQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactual_quantity_label, "field 'unactualQuantityLabel'", SmartLabel.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.quantity_label, "field 'quantityLabel'", SmartLabel.class);
    target.actualQuantityLabel = Utils.findRequiredViewAsType(source, R.id.actual_quantity_label, "field 'actualQuantityLabel'", SmartLabel.class);
    target.openPriceLabel = Utils.findRequiredViewAsType(source, R.id.open_price_label, "field 'openPriceLabel'", SmartLabel.class);
    target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    MarginPositionSelectCell target = this.target;
    // A second unbind throws here because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openTradeDateLabel = null;
    target.lastTradeDateLabel = null;
    target.bargainMarketLabel = null;
    target.contPositionLabel = null;
    target.unactualQuantityLabel = null;
    target.quantityLabel = null;
    target.actualQuantityLabel = null;
    target.openPriceLabel = null;
    target.uplLabel = null;
  }
}
