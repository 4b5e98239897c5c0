/*
 * Looks up the table view inside a root view supplied by the caller, stores it on the
 * SettingViewController, and drops that reference again when unbind is called.
 */
package jp.co.cyvatro.sbikabu.view.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class SettingViewController_ViewBinding implements Unbinder {
  private SettingViewController target;

  public SettingViewController_ViewBinding(SettingViewController target, View view) {
    this.target = target;

    target.tableView = Utils.findRequiredViewAsType(view, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    SettingViewController target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
  }
}
