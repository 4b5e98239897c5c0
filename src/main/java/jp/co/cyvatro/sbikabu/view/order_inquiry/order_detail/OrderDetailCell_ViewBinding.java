/*
 * Binds a detail row's title and value labels under a root view and clears them on unbind. The
 * one-argument constructor passes the cell as both target and root, so the lookups search the
 * cell's own children.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class OrderDetailCell_ViewBinding implements Unbinder {
  private OrderDetailCell target;

  public OrderDetailCell_ViewBinding(OrderDetailCell target) {
    this(target, target);
  }

  public OrderDetailCell_ViewBinding(OrderDetailCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.valueLabel = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    OrderDetailCell target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.valueLabel = null;
  }
}
