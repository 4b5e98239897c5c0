/*
 * Binds the title label, segment buttons and fixed label of a BaseOrderConditionRowView by id and
 * clears them again on unbind. Every lookup is required, so a layout lacking any of the three ids
 * makes the constructor throw, with the quoted field text in the error.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class BaseOrderConditionRowView_ViewBinding implements Unbinder {
  private BaseOrderConditionRowView target;

  public BaseOrderConditionRowView_ViewBinding(BaseOrderConditionRowView target) {
    this(target, target);
  }

  public BaseOrderConditionRowView_ViewBinding(BaseOrderConditionRowView target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", SmartLabel.class);
    target.segments = Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
    target.fixedLabel = Utils.findRequiredViewAsType(source, R.id.fixedLabel, "field 'fixedLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the binding can be marked cleared before the fields are nulled.
    BaseOrderConditionRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.segments = null;
    target.fixedLabel = null;
  }
}
