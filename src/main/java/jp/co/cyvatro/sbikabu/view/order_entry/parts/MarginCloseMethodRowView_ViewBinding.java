/*
 * Binds a margin close-method row's segment buttons and its select button, a GradientButton from
 * the app's common views, by ID, and nulls both on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public final class MarginCloseMethodRowView_ViewBinding implements Unbinder {
  private MarginCloseMethodRowView target;

  /**
   * Self-binding form: the row is both the field owner and the root searched for IDs.
   */
  public MarginCloseMethodRowView_ViewBinding(MarginCloseMethodRowView target) {
    this(target, target);
  }

  public MarginCloseMethodRowView_ViewBinding(MarginCloseMethodRowView target, View source) {
    this.target = target;

    target.segments = Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
    // Only the field reference is set; this binding attaches no listener to the button.
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.select_button, "field 'selectButton'", GradientButton.class);
  }

  @Override
  public void unbind() {
    MarginCloseMethodRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
    target.selectButton = null;
  }
}
