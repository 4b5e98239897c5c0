/*
 * Attaches a SelectionDialogViewController to the DialogView and KabuTableView found under a
 * layout root, then detaches them on unbind. Both views must exist under source with ids
 * dialog_view and table_view, or construction throws before the controller is usable.
 */
package jp.co.cyvatro.sbikabu.view.common.selection_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class SelectionDialogViewController_ViewBinding implements Unbinder {
  private SelectionDialogViewController target;

  public SelectionDialogViewController_ViewBinding(SelectionDialogViewController target,
      View source) {
    this.target = target;

    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", DialogView.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    SelectionDialogViewController target = this.target;
    // Guards against a double unbind, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.tableView = null;
  }
}
