/*
 * Binds a StockHistoryPopoverViewController's dialogView and tableView to views found under a root
 * the caller supplies, and releases them in unbind.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.history_popover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class StockHistoryPopoverViewController_ViewBinding implements Unbinder {
  private StockHistoryPopoverViewController target;

  public StockHistoryPopoverViewController_ViewBinding(StockHistoryPopoverViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field name in its
    // message, when the id is absent or the view has another type.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", DialogView.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    StockHistoryPopoverViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat unbind hits the check above.
    this.target = null;

    target.dialogView = null;
    target.tableView = null;
  }
}
