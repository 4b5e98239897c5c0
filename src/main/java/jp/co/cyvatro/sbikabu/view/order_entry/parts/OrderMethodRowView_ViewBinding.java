/*
 * Binds an order-method row's segment buttons, fixed label and help button by ID, and nulls all
 * three on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class OrderMethodRowView_ViewBinding implements Unbinder {
  private OrderMethodRowView target;

  public OrderMethodRowView_ViewBinding(OrderMethodRowView target) {
    this(target, target);
  }

  public OrderMethodRowView_ViewBinding(OrderMethodRowView target, View source) {
    this.target = target;

    target.segments = Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
    target.fixedLabel = Utils.findRequiredViewAsType(source, R.id.fixed_label, "field 'fixedLabel'", SmartLabel.class);
    // The layout ID is action_help_button while the field is helpButton, so renaming either the
    // layout ID or this reference breaks the binding.
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.action_help_button, "field 'helpButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the instance reference has been dropped.
    OrderMethodRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
    target.fixedLabel = null;
    target.helpButton = null;
  }
}
