/*
 * Wires the controller's table field to the KabuTableView with id table inside the given source
 * view. unbind later nulls that field, so the controller stops holding the view.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class MarginRateViewController_ViewBinding implements Unbinder {
  private MarginRateViewController target;

  public MarginRateViewController_ViewBinding(MarginRateViewController target, View source) {
    this.target = target;

    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    MarginRateViewController target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
  }
}
