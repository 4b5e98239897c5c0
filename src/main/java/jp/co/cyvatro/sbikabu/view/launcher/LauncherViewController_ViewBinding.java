/*
 * Binds a LauncherViewController's auto-login label and progress indicator, and nulls them on
 * unbind.
 */
package jp.co.cyvatro.sbikabu.view.launcher;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class LauncherViewController_ViewBinding implements Unbinder {
  private LauncherViewController target;

  public LauncherViewController_ViewBinding(LauncherViewController target, View source) {
    this.target = target;

    target.autoLoginLabel = Utils.findRequiredViewAsType(source, R.id.auto_login_label, "field 'autoLoginLabel'", SmartLabel.class);
    // R.id.indicator is also used by the web view binding. Each lookup searches only under its own
    // source view, so the two do not collide.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LauncherViewController target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoLoginLabel = null;
    target.indicator = null;
  }
}
