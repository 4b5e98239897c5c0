/*
 * Attaches a BoardOrderListDialogViewController's DialogView container and its KabuTableView to
 * views inside a source view that the caller supplies, and releases both on unbind().
 */
package jp.co.cyvatro.sbikabu.view.board_order.order_list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class BoardOrderListDialogViewController_ViewBinding implements Unbinder {
  private BoardOrderListDialogViewController target;

  public BoardOrderListDialogViewController_ViewBinding(BoardOrderListDialogViewController target,
      View source) {
    this.target = target;

    // This binding has no single-argument constructor, so the caller always supplies the view that
    // holds dialog_view and table_view.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", DialogView.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    BoardOrderListDialogViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first turns any repeat unbind() into an exception instead of a
    // second cleanup.
    this.target = null;

    target.dialogView = null;
    target.tableView = null;
  }
}
