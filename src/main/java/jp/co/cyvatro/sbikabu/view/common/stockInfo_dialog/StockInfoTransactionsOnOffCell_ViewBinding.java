/*
 * Binds the title and value labels of a StockInfoTransactionsOnOffCell and clears them on unbind.
 * With the one-argument constructor the cell searches its own view tree.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockInfoTransactionsOnOffCell_ViewBinding implements Unbinder {
  private StockInfoTransactionsOnOffCell target;

  public StockInfoTransactionsOnOffCell_ViewBinding(StockInfoTransactionsOnOffCell target) {
    this(target, target);
  }

  public StockInfoTransactionsOnOffCell_ViewBinding(StockInfoTransactionsOnOffCell target,
      View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.valueLabel = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    StockInfoTransactionsOnOffCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the label fields means the binding no longer holds the cell
    // after unbind, and a repeated call is caught by the check above.
    this.target = null;

    target.titleLabel = null;
    target.valueLabel = null;
  }
}
