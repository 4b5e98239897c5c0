/*
 * Binds the text field and title label of a text-entry settings cell, looked up by id under the
 * cell or a supplied root, and drops both references when unbind is called.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;

public final class SettingWithTextFieldCell_ViewBinding implements Unbinder {
  private SettingWithTextFieldCell target;

  public SettingWithTextFieldCell_ViewBinding(SettingWithTextFieldCell target) {
    this(target, target);
  }

  public SettingWithTextFieldCell_ViewBinding(SettingWithTextFieldCell target, View view) {
    this.target = target;

    target.textField = Utils.findRequiredViewAsType(view, R.id.text_field, "field 'textField'", SmartTextField.class);
    target.titleLabel = Utils.findRequiredViewAsType(view, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SettingWithTextFieldCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of running the
    // nulling twice.
    this.target = null;

    target.textField = null;
    target.titleLabel = null;
  }
}
