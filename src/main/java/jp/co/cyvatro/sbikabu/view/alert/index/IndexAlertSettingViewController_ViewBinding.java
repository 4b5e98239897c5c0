/*
 * Binds an index alert settings screen's container frame and cancel button from a root view
 * supplied by the caller, and clears both on unbind.
 */
package jp.co.cyvatro.sbikabu.view.alert.index;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;

public final class IndexAlertSettingViewController_ViewBinding implements Unbinder {
  private IndexAlertSettingViewController target;

  public IndexAlertSettingViewController_ViewBinding(IndexAlertSettingViewController target,
      View source) {
    this.target = target;

    // Both ids are required. A missing view, or one that is not a FrameLayout or SmartButton
    // respectively, makes construction throw.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", FrameLayout.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    IndexAlertSettingViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.cancelButton = null;
  }
}
