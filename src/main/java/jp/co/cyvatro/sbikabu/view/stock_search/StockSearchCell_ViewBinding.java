/*
 * Binds a StockSearchCell's name, code and keyword SmartLabels and its PulldownButton marketButton
 * to the cell's child views. Unbind nulls the four fields and marks the binding as used up.
 */
package jp.co.cyvatro.sbikabu.view.stock_search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class StockSearchCell_ViewBinding implements Unbinder {
  private StockSearchCell target;

  public StockSearchCell_ViewBinding(StockSearchCell target) {
    // The cell is a View, so it is passed both as the object being filled and as the root to
    // search.
    this(target, target);
  }

  public StockSearchCell_ViewBinding(StockSearchCell target, View source) {
    this.target = target;

    target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
    target.stockCodeLabel = Utils.findRequiredViewAsType(source, R.id.stock_code_label, "field 'stockCodeLabel'", SmartLabel.class);
    target.keywordLabel = Utils.findRequiredViewAsType(source, R.id.keyword_label, "field 'keywordLabel'", SmartLabel.class);
    // Every lookup is required, so construction stops at the first missing or mistyped view, and
    // the fields before it stay assigned.
    target.marketButton = Utils.findRequiredViewAsType(source, R.id.market_button, "field 'marketButton'", PulldownButton.class);
  }

  @Override
  public void unbind() {
    StockSearchCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockNameLabel = null;
    target.stockCodeLabel = null;
    target.keywordLabel = null;
    target.marketButton = null;
  }
}
