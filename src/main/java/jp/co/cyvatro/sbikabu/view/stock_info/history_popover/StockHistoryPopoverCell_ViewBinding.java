/*
 * Connects a StockHistoryPopoverCell's codeLabel and nameLabel fields to its child views through
 * ButterKnife, and unbind clears them again. Each binding can be unbound once.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.history_popover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockHistoryPopoverCell_ViewBinding implements Unbinder {
  private StockHistoryPopoverCell target;

  public StockHistoryPopoverCell_ViewBinding(StockHistoryPopoverCell target) {
    // The cell is its own view root, so the labels are looked up among its own descendants.
    this(target, target);
  }

  public StockHistoryPopoverCell_ViewBinding(StockHistoryPopoverCell target, View source) {
    this.target = target;

    target.codeLabel = Utils.findRequiredViewAsType(source, R.id.code_label, "field 'codeLabel'", SmartLabel.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    StockHistoryPopoverCell target = this.target;
    // A second unbind throws here instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeLabel = null;
    target.nameLabel = null;
  }
}
