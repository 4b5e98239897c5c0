/*
 * Binds the password text field and the save checkbox of a TradingPasswordRowView by id and clears
 * both fields on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class TradingPasswordRowView_ViewBinding implements Unbinder {
  private TradingPasswordRowView target;

  /**
   * Passing the target as the source searches the row's own children, so the row must be a View
   * and must already contain both ids.
   */
  public TradingPasswordRowView_ViewBinding(TradingPasswordRowView target) {
    this(target, target);
  }

  public TradingPasswordRowView_ViewBinding(TradingPasswordRowView target, View source) {
    this.target = target;

    target.textField = Utils.findRequiredViewAsType(source, R.id.text_field, "field 'textField'", SmartTextField.class);
    target.saveCheckbox = Utils.findRequiredViewAsType(source, R.id.s_kabu_save_check_box, "field 'saveCheckbox'", KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    TradingPasswordRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the row holds no reference to either view and must not use them.
    target.textField = null;
    target.saveCheckbox = null;
  }
}
