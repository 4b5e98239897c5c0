/*
 * Binds the title label and check box of an AlertTopMenuCheckBoxCell to its fields and nulls both
 * on unbind. The one-argument constructor searches inside the cell, so its layout must be inflated
 * first.
 */
package jp.co.cyvatro.sbikabu.view.alert.top_menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class AlertTopMenuCheckBoxCell_ViewBinding implements Unbinder {
  private AlertTopMenuCheckBoxCell target;

  public AlertTopMenuCheckBoxCell_ViewBinding(AlertTopMenuCheckBoxCell target) {
    this(target, target);
  }

  public AlertTopMenuCheckBoxCell_ViewBinding(AlertTopMenuCheckBoxCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    // If check_box is absent or not a KabuCheckBox, the exception comes after titleLabel is
    // already set, leaving the cell half bound.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    AlertTopMenuCheckBoxCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.checkBox = null;
  }
}
