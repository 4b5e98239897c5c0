/*
 * Binds the checkbox of an omit-confirm row, a KabuCheckBox from the app's common views, by ID and
 * releases it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class OmitConfirmRowView_ViewBinding implements Unbinder {
  private OmitConfirmRowView target;

  public OmitConfirmRowView_ViewBinding(OmitConfirmRowView target) {
    this(target, target);
  }

  public OmitConfirmRowView_ViewBinding(OmitConfirmRowView target, View source) {
    this.target = target;

    // The lookup throws if omit_check_box is missing or is not a KabuCheckBox, so the layout and
    // the field type must agree.
    target.omitCheckBox =
        Utils.findRequiredViewAsType(source, R.id.omit_check_box, "field 'omitCheckBox'",
            KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    OmitConfirmRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.omitCheckBox = null;
  }
}
