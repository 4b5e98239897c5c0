/*
 * Binds a detail title cell's gradient backdrop and title label, both found under the source view,
 * and nulls both on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public final class OrderDetailTitleCell_ViewBinding implements Unbinder {
  private OrderDetailTitleCell target;

  public OrderDetailTitleCell_ViewBinding(OrderDetailTitleCell target) {
    // Uses the cell as its own root, so gradient_view and title_label must be inside the cell's
    // own subtree.
    this(target, target);
  }

  public OrderDetailTitleCell_ViewBinding(OrderDetailTitleCell target, View source) {
    this.target = target;

    target.gradientView = Utils.findRequiredViewAsType(source, R.id.gradient_view, "field 'gradientView'", GradientView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    OrderDetailTitleCell target = this.target;
    // A second unbind sees target as null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradientView = null;
    target.titleLabel = null;
  }
}
