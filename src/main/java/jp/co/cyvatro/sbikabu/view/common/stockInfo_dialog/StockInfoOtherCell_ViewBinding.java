/*
 * Binds four views of a StockInfoOtherCell: the title, value and fee labels plus a LinearLayout
 * container. They are looked up under the cell itself when the one-argument constructor is used,
 * and unbind nulls each of them once.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockInfoOtherCell_ViewBinding implements Unbinder {
  private StockInfoOtherCell target;

  public StockInfoOtherCell_ViewBinding(StockInfoOtherCell target) {
    this(target, target);
  }

  public StockInfoOtherCell_ViewBinding(StockInfoOtherCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.valueLabel = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueLabel'", SmartLabel.class);
    // The view_for_market_and_free id must resolve to a LinearLayout; any other layout class fails
    // the type check and stops binding before feeLabel is set.
    target.viewForMarkAndFee = Utils.findRequiredViewAsType(source, R.id.view_for_market_and_free, "field 'viewForMarkAndFee'", LinearLayout.class);
    target.feeLabel = Utils.findRequiredViewAsType(source, R.id.fee_label, "field 'feeLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    StockInfoOtherCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.valueLabel = null;
    target.viewForMarkAndFee = null;
    target.feeLabel = null;
  }
}
