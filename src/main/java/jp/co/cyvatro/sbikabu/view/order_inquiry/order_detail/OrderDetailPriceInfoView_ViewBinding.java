/*
 * Extends the shared price info binding with a market label. The base constructor binds the
 * inherited fields before marketLabel is found, and unbind clears marketLabel and then delegates,
 * so the base clears its own fields and runs its own repeat check.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail;

import android.view.View;

import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView_ViewBinding;

public final class OrderDetailPriceInfoView_ViewBinding extends PriceInfoView_ViewBinding {
  private OrderDetailPriceInfoView target;

  public OrderDetailPriceInfoView_ViewBinding(OrderDetailPriceInfoView target) {
    // The view acts as its own root for the lookups.
    this(target, target);
  }

  public OrderDetailPriceInfoView_ViewBinding(OrderDetailPriceInfoView target, View source) {
    super(target, source);

    this.target = target;

    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    OrderDetailPriceInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketLabel = null;

    super.unbind();
  }
}
