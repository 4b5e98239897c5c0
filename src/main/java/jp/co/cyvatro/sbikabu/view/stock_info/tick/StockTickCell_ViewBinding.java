/*
 * Binds a StockTickCell's three SmartLabel fields and its lineViews list to descendant views, and
 * unbind clears all four fields.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.tick;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockTickCell_ViewBinding implements Unbinder {
  private StockTickCell target;

  public StockTickCell_ViewBinding(StockTickCell target) {
    // Used when the cell is itself the inflated root, so every lookup searches the cell.
    this(target, target);
  }

  public StockTickCell_ViewBinding(StockTickCell target, View source) {
    this.target = target;

    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", SmartLabel.class);
    target.volumeLabel = Utils.findRequiredViewAsType(source, R.id.volume_label, "field 'volumeLabel'", SmartLabel.class);
    target.executionPriceLabel = Utils.findRequiredViewAsType(source, R.id.execution_price_label, "field 'executionPriceLabel'", SmartLabel.class);
    // Both line views are required, so the filtered list always holds two entries, line_1 then
    // line_2, and the null filter removes nothing here.
    target.lineViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.line_1, "field 'lineViews'"),
        Utils.findRequiredView(source, R.id.line_2, "field 'lineViews'"));
  }

  @Override
  public void unbind() {
    StockTickCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLabel = null;
    target.volumeLabel = null;
    target.executionPriceLabel = null;
    // Only the field is cleared; the list it pointed to is left as it is.
    target.lineViews = null;
  }
}
