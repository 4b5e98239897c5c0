/*
 * Binds a settings cell's title label and checkbox to fields on the cell and nulls both on unbind;
 * the lookups run in the constructor, so the layout must already hold both views when the binding
 * is created.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class SettingWithCheckBoxCell_ViewBinding implements Unbinder {
  private SettingWithCheckBoxCell target;

  public SettingWithCheckBoxCell_ViewBinding(SettingWithCheckBoxCell target) {
    this(target, target);
  }

  public SettingWithCheckBoxCell_ViewBinding(SettingWithCheckBoxCell target, View view) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(view, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    // Fails with an error naming buttonCheckBox if check_button is missing or not a KabuCheckBox;
    // titleLabel is set one line earlier, so such a failure leaves it assigned.
    target.buttonCheckBox = Utils.findRequiredViewAsType(view, R.id.check_button, "field 'buttonCheckBox'", KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    SettingWithCheckBoxCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.buttonCheckBox = null;
  }
}
