/*
 * Fills a margin capacity row's capacity and percentage labels from its layout by ID and clears
 * them on unbind. Unlike the capacity row, this row binds no title label.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class MarginCapacityRowView_ViewBinding implements Unbinder {
  private MarginCapacityRowView target;

  public MarginCapacityRowView_ViewBinding(MarginCapacityRowView target) {
    this(target, target);
  }

  public MarginCapacityRowView_ViewBinding(MarginCapacityRowView target, View source) {
    this.target = target;

    target.capacityLabel = Utils.findRequiredViewAsType(source, R.id.capacity_label, "field 'capacityLabel'", SmartLabel.class);
    target.percentageLabel = Utils.findRequiredViewAsType(source, R.id.percentage_label, "field 'percentageLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    MarginCapacityRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a second call hits the
    // guard above.
    this.target = null;

    target.capacityLabel = null;
    target.percentageLabel = null;
  }
}
