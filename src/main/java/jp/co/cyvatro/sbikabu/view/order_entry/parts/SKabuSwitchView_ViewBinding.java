/*
 * Binds the single KabuCheckBox of an SKabu switch view by ID and clears it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class SKabuSwitchView_ViewBinding implements Unbinder {
  private SKabuSwitchView target;

  /**
   * Self-binding form: the view is both the field owner and the root searched for IDs.
   */
  public SKabuSwitchView_ViewBinding(SKabuSwitchView target) {
    this(target, target);
  }

  public SKabuSwitchView_ViewBinding(SKabuSwitchView target, View source) {
    this.target = target;

    // Construction throws if s_kabu_checkbox is missing or has another type, so no half-bound
    // instance is returned.
    target.sKabuCheckbox =
        Utils.findRequiredViewAsType(source, R.id.s_kabu_checkbox, "field 'sKabuCheckbox'",
            KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    SKabuSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sKabuCheckbox = null;
  }
}
