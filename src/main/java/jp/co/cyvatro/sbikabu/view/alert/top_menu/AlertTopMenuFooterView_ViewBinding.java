/*
 * Binds the one button of an AlertTopMenuFooterView, looked up by id in the footer itself or a
 * given source view, and nulls it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.alert.top_menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;

public final class AlertTopMenuFooterView_ViewBinding implements Unbinder {
  private AlertTopMenuFooterView target;

  public AlertTopMenuFooterView_ViewBinding(AlertTopMenuFooterView target) {
    this(target, target);
  }

  public AlertTopMenuFooterView_ViewBinding(AlertTopMenuFooterView target, View source) {
    this.target = target;

    // The view found under R.id.button must be a SmartButton, or the lookup throws.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", SmartButton.class);
  }

  @Override
  public void unbind() {
    AlertTopMenuFooterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
