/*
 * Attaches a UPLViewController's table and progress-bar indicator to views found by id in a source
 * view, and unbind nulls both again. A missing or mistyped view stops binding with an exception.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class UPLViewController_ViewBinding implements Unbinder {
  private UPLViewController target;

  public UPLViewController_ViewBinding(UPLViewController target, View source) {
    this.target = target;

    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", KabuTableView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared, so unbind can run only once per
    // binding.
    UPLViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.indicatorView = null;
  }
}
