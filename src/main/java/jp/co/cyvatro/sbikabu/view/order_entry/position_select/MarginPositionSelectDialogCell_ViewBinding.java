/*
 * Binds seven SmartLabel fields and one NumberInputView of a MarginPositionSelectDialogCell by id,
 * and nulls all eight on unbind. The one-argument constructor treats the cell as its own root
 * view; the two-argument form runs the lookups against another view. Bindings exist from
 * construction until a single call to unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.NumberInputView;

public final class MarginPositionSelectDialogCell_ViewBinding implements Unbinder {
  private MarginPositionSelectDialogCell target;

  public MarginPositionSelectDialogCell_ViewBinding(MarginPositionSelectDialogCell target) {
    // Requires the cell to contain every bound id in its own view tree.
    this(target, target);
  }

  public MarginPositionSelectDialogCell_ViewBinding(MarginPositionSelectDialogCell target,
      View source) {
    this.target = target;

    target.openTradeDateLabel = Utils.findRequiredViewAsType(source, R.id.open_trade_date_label, "field 'openTradeDateLabel'", SmartLabel.class);
    target.lastTradeDateLabel = Utils.findRequiredViewAsType(source, R.id.last_trade_date_label, "field 'lastTradeDateLabel'", SmartLabel.class);
    target.bargainMarketLabel = Utils.findRequiredViewAsType(source, R.id.bargain_market_label, "field 'bargainMarketLabel'", SmartLabel.class);
    target.contPositionLabel = Utils.findRequiredViewAsType(source, R.id.cont_position_label, "field 'contPositionLabel'", SmartLabel.class);
    target.unactualQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactual_quantity_label, "field 'unactualQuantityLabel'", SmartLabel.class);
    target.openPriceLabel = Utils.findRequiredViewAsType(source, R.id.open_price_label, "field 'openPriceLabel'", SmartLabel.class);
    target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
    // The only lookup that is not a label: it throws if the view under number_input_view is absent
    // or is not a NumberInputView.
    target.numberInputView = Utils.findRequiredViewAsType(source, R.id.number_input_view, "field 'numberInputView'", NumberInputView.class);
  }

  @Override
  public void unbind() {
    MarginPositionSelectDialogCell target = this.target;
    // Reached on a second call because the first one set this.target to null; the fields are then
    // left unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openTradeDateLabel = null;
    target.lastTradeDateLabel = null;
    target.bargainMarketLabel = null;
    target.contPositionLabel = null;
    target.unactualQuantityLabel = null;
    target.openPriceLabel = null;
    target.uplLabel = null;
    target.numberInputView = null;
  }
}
