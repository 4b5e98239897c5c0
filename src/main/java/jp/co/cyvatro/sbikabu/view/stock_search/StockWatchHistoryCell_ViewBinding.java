/*
 * Binds the single watchHistoryLabel of a StockWatchHistoryCell to its SmartLabel child and clears
 * it in unbind.
 */
package jp.co.cyvatro.sbikabu.view.stock_search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockWatchHistoryCell_ViewBinding implements Unbinder {
  private StockWatchHistoryCell target;

  public StockWatchHistoryCell_ViewBinding(StockWatchHistoryCell target) {
    // Self-rooted variant: the cell searches its own subtree for watch_history_label.
    this(target, target);
  }

  public StockWatchHistoryCell_ViewBinding(StockWatchHistoryCell target, View source) {
    this.target = target;

    target.watchHistoryLabel = Utils.findRequiredViewAsType(source, R.id.watch_history_label, "field 'watchHistoryLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    StockWatchHistoryCell target = this.target;
    // Reports a second unbind clearly; without this check the field write below would dereference
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchHistoryLabel = null;
  }
}
