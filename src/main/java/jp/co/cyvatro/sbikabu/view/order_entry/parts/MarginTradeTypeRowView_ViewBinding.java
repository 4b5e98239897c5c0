/*
 * Attaches a margin trade-type row's segment buttons and fixed label to its fields through ID
 * lookups in a source view, and detaches them on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class MarginTradeTypeRowView_ViewBinding implements Unbinder {
  private MarginTradeTypeRowView target;

  public MarginTradeTypeRowView_ViewBinding(MarginTradeTypeRowView target) {
    this(target, target);
  }

  /**
   * Passing a different source lets the views be found in a tree other than the row itself; the
   * single-argument constructor searches the row.
   */
  public MarginTradeTypeRowView_ViewBinding(MarginTradeTypeRowView target, View source) {
    this.target = target;

    target.segments = Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
    target.fixedLabel = Utils.findRequiredViewAsType(source, R.id.fixed_label, "field 'fixedLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    MarginTradeTypeRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
    target.fixedLabel = null;
  }
}
