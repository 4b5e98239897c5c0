/*
 * Binds an order title's text label and GradientView by ID and clears both on unbind. Unbind works
 * once per binding.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public final class OrderTitleView_ViewBinding implements Unbinder {
  private OrderTitleView target;

  public OrderTitleView_ViewBinding(OrderTitleView target) {
    this(target, target);
  }

  public OrderTitleView_ViewBinding(OrderTitleView target, View source) {
    this.target = target;

    // The field textLabel is found under R.id.order_title_label, not text_label as in the price
    // views, so these layouts are not interchangeable.
    target.textLabel = Utils.findRequiredViewAsType(source, R.id.order_title_label, "field 'textLabel'", SmartLabel.class);
    target.gradientView = Utils.findRequiredViewAsType(source, R.id.gradient_view, "field 'gradientView'", GradientView.class);
  }

  @Override
  public void unbind() {
    OrderTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLabel = null;
    target.gradientView = null;
  }
}
