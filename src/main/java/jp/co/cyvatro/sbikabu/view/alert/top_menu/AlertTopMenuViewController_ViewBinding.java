/*
 * Binds the table view of an AlertTopMenuViewController from a caller-supplied root view and nulls
 * it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.alert.top_menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class AlertTopMenuViewController_ViewBinding implements Unbinder {
  private AlertTopMenuViewController target;

  public AlertTopMenuViewController_ViewBinding(AlertTopMenuViewController target, View source) {
    this.target = target;

    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    AlertTopMenuViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the controller must not touch tableView until a new binding is made, since the
    // field is null.
    this.target = null;

    target.tableView = null;
  }
}
