/*
 * Binds the single check box of a FidoAuthGuideViewController, found under the save_checkbox id,
 * and releases it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.fido_auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class FidoAuthGuideViewController_ViewBinding implements Unbinder {
  private FidoAuthGuideViewController target;

  public FidoAuthGuideViewController_ViewBinding(FidoAuthGuideViewController target, View source) {
    this.target = target;

    // The field name checkBox differs from the id name. Lookup errors report the field name taken
    // from the description string.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.save_checkbox, "field 'checkBox'", KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    FidoAuthGuideViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
