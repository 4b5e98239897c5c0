/*
 * Binds eight label views of a CashPositionSelectCell to its fields by id and nulls them on
 * unbind. The one-argument constructor passes the cell as both target and source, so it searches
 * the cell's own view tree; the two-argument form lets a caller search another root. unbind may be
 * called once; a second call throws.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class CashPositionSelectCell_ViewBinding implements Unbinder {
  private CashPositionSelectCell target;

  public CashPositionSelectCell_ViewBinding(CashPositionSelectCell target) {
    // Used when the cell is itself the view that contains all eight label ids.
    this(target, target);
  }

  public CashPositionSelectCell_ViewBinding(CashPositionSelectCell target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once and leaves earlier fields set. The field
    // unactualyQuantityLabel is bound to the unactual_quantity_label id as written.
    target.azukariLabel = Utils.findRequiredViewAsType(source, R.id.azukari_label, "field 'azukariLabel'", SmartLabel.class);
    target.kouzaLabel = Utils.findRequiredViewAsType(source, R.id.kouza_label, "field 'kouzaLabel'", SmartLabel.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.quantity_label, "field 'quantityLabel'", SmartLabel.class);
    target.unactualyQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactual_quantity_label, "field 'unactualyQuantityLabel'", SmartLabel.class);
    target.currentPriceLabel = Utils.findRequiredViewAsType(source, R.id.current_price_label, "field 'currentPriceLabel'", SmartLabel.class);
    target.acqPriceLabel = Utils.findRequiredViewAsType(source, R.id.acq_price_label, "field 'acqPriceLabel'", SmartLabel.class);
    target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
    target.uplRateLabel = Utils.findRequiredViewAsType(source, R.id.upl_rate_label, "field 'uplRateLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    CashPositionSelectCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.azukariLabel = null;
    target.kouzaLabel = null;
    target.quantityLabel = null;
    target.unactualyQuantityLabel = null;
    target.currentPriceLabel = null;
    target.acqPriceLabel = null;
    target.uplLabel = null;
    target.uplRateLabel = null;
  }
}
