/*
 * Attaches the down, up and edit buttons and the value and unit labels of a NumberInputView to its
 * fields, looked up by ID under a source view, and detaches them in unbind.
 */
package jp.co.cyvatro.sbikabu.view.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

/** @see NumberInputView. */
public final class NumberInputView_ViewBinding implements Unbinder {
  private NumberInputView target;

  public NumberInputView_ViewBinding(NumberInputView target) {
    this(target, target);
  }

  /**
   * Each ID is required: if one is absent or has the wrong class, the constructor throws before
   * the later fields are set.
   */
  public NumberInputView_ViewBinding(NumberInputView target, View source) {
    this.target = target;

    target.downButton = Utils.findRequiredViewAsType(source, R.id.down_button, "field 'downButton'", SmartButton.class);
    target.upButton = Utils.findRequiredViewAsType(source, R.id.up_button, "field 'upButton'", SmartButton.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editButton'", SmartButton.class);
    target.valueTextLabel = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueTextLabel'", SmartLabel.class);
    target.unitTextLabel = Utils.findRequiredViewAsType(source, R.id.unit_label, "field 'unitTextLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    NumberInputView target = this.target;
    // Guards against a second unbind, which would otherwise pass without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downButton = null;
    target.upButton = null;
    target.editButton = null;
    target.valueTextLabel = null;
    target.unitTextLabel = null;
  }
}
