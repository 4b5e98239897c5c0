/*
 * Binds the single title label of an AlertTopMenuCell, searching the cell itself unless another
 * source view is given, and nulls it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.alert.top_menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class AlertTopMenuCell_ViewBinding implements Unbinder {
  private AlertTopMenuCell target;

  public AlertTopMenuCell_ViewBinding(AlertTopMenuCell target) {
    this(target, target);
  }

  public AlertTopMenuCell_ViewBinding(AlertTopMenuCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    AlertTopMenuCell target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
  }
}
