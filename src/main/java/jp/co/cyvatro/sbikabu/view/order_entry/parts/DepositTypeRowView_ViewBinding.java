/*
 * Binds a deposit-type row's segment buttons and fixed label from the source view by ID. Unbind
 * detaches them and marks the binding as spent.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class DepositTypeRowView_ViewBinding implements Unbinder {
  private DepositTypeRowView target;

  public DepositTypeRowView_ViewBinding(DepositTypeRowView target) {
    this(target, target);
  }

  public DepositTypeRowView_ViewBinding(DepositTypeRowView target, View source) {
    this.target = target;

    // Both lookups run in the constructor, so the target's fields are set before any caller holds
    // the binding.
    target.segments =
        Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
    target.fixedLabel =
        Utils.findRequiredViewAsType(source, R.id.fixed_label, "field 'fixedLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    DepositTypeRowView target = this.target;
    // Guarding on the nulled target makes a repeated unbind fail loudly instead of silently
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
    target.fixedLabel = null;
  }
}
