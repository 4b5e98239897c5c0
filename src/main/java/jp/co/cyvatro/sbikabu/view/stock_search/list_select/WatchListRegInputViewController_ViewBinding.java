/*
 * Links a WatchListRegInputViewController's nameTextField to the SmartTextField under the given
 * root, and unbind releases it.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.list_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;

public final class WatchListRegInputViewController_ViewBinding implements Unbinder {
  private WatchListRegInputViewController target;

  public WatchListRegInputViewController_ViewBinding(WatchListRegInputViewController target, View source) {
    this.target = target;

    // There is no single-argument constructor here, so the caller must supply the root view that
    // contains name_text_field.
    target.nameTextField = Utils.findRequiredViewAsType(source, R.id.name_text_field, "field 'nameTextField'", SmartTextField.class);
  }

  @Override
  public void unbind() {
    WatchListRegInputViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call trips the check above.
    this.target = null;

    target.nameTextField = null;
  }
}
