/*
 * Attaches the child views of a BaseOcoLimitRowView to its fields and detaches them again. The
 * constructor looks up each id inside the source tree and stores the view straight into the
 * target's field. unbind later nulls those same fields and may run only once per binding.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.PreChangePriceView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.PriceInputView;

public class BaseOcoLimitRowView_ViewBinding implements Unbinder {
  private BaseOcoLimitRowView target;

  public BaseOcoLimitRowView_ViewBinding(BaseOcoLimitRowView target) {
    // The target doubles as the search root, so the ids must lie in the row's own children; for
    // this call to compile, the row must itself be a View.
    this(target, target);
  }

  public BaseOcoLimitRowView_ViewBinding(BaseOcoLimitRowView target, View source) {
    this.target = target;

    target.priceInputView = Utils.findRequiredViewAsType(source, R.id.price_input_view, "field 'priceInputView'", PriceInputView.class);
    target.preChangePriceView = Utils.findRequiredViewAsType(source, R.id.pre_change_price_view, "field 'preChangePriceView'", PreChangePriceView.class);
    target.orderConditionLabel = Utils.findRequiredViewAsType(source, R.id.order_condition_label, "field 'orderConditionLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BaseOcoLimitRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceInputView = null;
    target.preChangePriceView = null;
    target.orderConditionLabel = null;
  }
}
