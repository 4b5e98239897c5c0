/*
 * Binds the segment buttons, fixed label and help button of a BaseSpanTypeRowView by id and
 * releases them on unbind, which may run only once.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class BaseSpanTypeRowView_ViewBinding implements Unbinder {
  private BaseSpanTypeRowView target;

  public BaseSpanTypeRowView_ViewBinding(BaseSpanTypeRowView target) {
    this(target, target);
  }

  public BaseSpanTypeRowView_ViewBinding(BaseSpanTypeRowView target, View source) {
    this.target = target;

    target.segments = Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
    target.fixedLabel = Utils.findRequiredViewAsType(source, R.id.fixed_label, "field 'fixedLabel'", SmartLabel.class);
    // The help button is looked up under action_help_button, not the help_button id used by the
    // price rows, so this row's layout must carry that id.
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.action_help_button, "field 'helpButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    BaseSpanTypeRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
    target.fixedLabel = null;
    target.helpButton = null;
  }
}
