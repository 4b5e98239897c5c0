/*
 * Binds the screen label of a SettingStartScreenCell into its screenLabel field and sets it back
 * to null on unbind.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SettingStartScreenCell_ViewBinding implements Unbinder {
  private SettingStartScreenCell target;

  public SettingStartScreenCell_ViewBinding(SettingStartScreenCell target) {
    // The cell serves as its own root view for the lookup, which only compiles because the target
    // is a View subclass.
    this(target, target);
  }

  public SettingStartScreenCell_ViewBinding(SettingStartScreenCell target, View view) {
    this.target = target;

    // Throws if no screen_label view exists under the root or it is not a SmartLabel; the
    // description string names the field in that error.
    target.screenLabel = Utils.findRequiredViewAsType(view, R.id.screen_label, "field 'screenLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SettingStartScreenCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenLabel = null;
  }
}
