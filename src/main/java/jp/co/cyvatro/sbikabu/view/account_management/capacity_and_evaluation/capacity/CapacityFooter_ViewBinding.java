/*
 * Uses ButterKnife to bind a CapacityFooter's single message label, found by id inside the footer
 * itself or inside a given source view. unbind nulls that field and the target, and repeating it
 * throws.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class CapacityFooter_ViewBinding implements Unbinder {
  private CapacityFooter target;

  @UiThread
  public CapacityFooter_ViewBinding(CapacityFooter target) {
    // The footer acts as its own source, so message_label has to be one of its descendants.
    this(target, target);
  }

  @UiThread
  public CapacityFooter_ViewBinding(CapacityFooter target, View source) {
    this.target = target;

    target.displayMessage = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'displayMessage'", SmartLabel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapacityFooter target = this.target;
    // This guard makes unbind usable only once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayMessage = null;
  }
}
