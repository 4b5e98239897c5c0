/*
 * Assigns a capacity row's title label and capacity label from its view tree by ID, and releases
 * both on unbind so the row keeps no stale view references.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class CapacityRowView_ViewBinding implements Unbinder {
  private CapacityRowView target;

  public CapacityRowView_ViewBinding(CapacityRowView target) {
    this(target, target);
  }

  public CapacityRowView_ViewBinding(CapacityRowView target, View source) {
    this.target = target;

    // The title ID here is spelled titleLabel, not title_label as in the quantity row, so a layout
    // using the other spelling fails this lookup.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", SmartLabel.class);
    target.capacityLabel = Utils.findRequiredViewAsType(source, R.id.capacity_label, "field 'capacityLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    CapacityRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.capacityLabel = null;
  }
}
