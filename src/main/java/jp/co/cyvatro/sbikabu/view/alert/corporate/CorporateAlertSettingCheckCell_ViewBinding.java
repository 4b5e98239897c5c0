/*
 * Looks up the title label, check box and help button inside a corporate alert check cell and
 * stores them in the cell's fields. unbind then clears those fields again. Construction must
 * happen before the fields are read, and unbind may run only once per binding.
 */
package jp.co.cyvatro.sbikabu.view.alert.corporate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class CorporateAlertSettingCheckCell_ViewBinding implements Unbinder {
  private CorporateAlertSettingCheckCell target;

  public CorporateAlertSettingCheckCell_ViewBinding(CorporateAlertSettingCheckCell target) {
    // Passes the cell as its own search root, so all three ids must be found within the cell's own
    // view tree.
    this(target, target);
  }

  public CorporateAlertSettingCheckCell_ViewBinding(CorporateAlertSettingCheckCell target,
      View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", KabuCheckBox.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    CorporateAlertSettingCheckCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.checkBox = null;
    target.helpButton = null;
  }
}
