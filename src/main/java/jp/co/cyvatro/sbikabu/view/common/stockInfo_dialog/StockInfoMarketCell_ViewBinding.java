/*
 * Binds the title and value labels of a StockInfoMarketCell and clears them on unbind. When the
 * cell passes itself as source through the one-argument constructor, both labels must sit in the
 * cell's own view tree.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockInfoMarketCell_ViewBinding implements Unbinder {
  private StockInfoMarketCell target;

  public StockInfoMarketCell_ViewBinding(StockInfoMarketCell target) {
    // Using the target as source requires StockInfoMarketCell to be a View subtype.
    this(target, target);
  }

  public StockInfoMarketCell_ViewBinding(StockInfoMarketCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.valueLabel = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    StockInfoMarketCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.valueLabel = null;
  }
}
