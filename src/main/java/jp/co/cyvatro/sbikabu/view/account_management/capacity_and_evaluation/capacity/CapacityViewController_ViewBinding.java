/*
 * Uses ButterKnife to bind a CapacityViewController's margin-call button, table view and progress
 * indicator from a source view, checking each against its class. unbind clears all three fields
 * and the target reference, and a second call throws IllegalStateException.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class CapacityViewController_ViewBinding implements Unbinder {
  private CapacityViewController target;

  @UiThread
  public CapacityViewController_ViewBinding(CapacityViewController target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has the wrong type, naming the
    // quoted field.
    target.marginCallButton = Utils.findRequiredViewAsType(source, R.id.margin_call_button, "field 'marginCallButton'", SmartButton.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", KabuTableView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapacityViewController target = this.target;
    // Once target has been cleared, a repeated unbind throws instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marginCallButton = null;
    target.table = null;
    target.indicatorView = null;
  }
}
