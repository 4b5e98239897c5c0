/*
 * Binds the table, dialog view and message label of an AccountPowerDialogViewController from a
 * source view and releases them in unbind. There is no one-argument constructor, so the caller
 * must supply the view that holds these IDs.
 */
package jp.co.cyvatro.sbikabu.view.common.account_power_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class AccountPowerDialogViewController_ViewBinding implements Unbinder {
  private AccountPowerDialogViewController target;

  public AccountPowerDialogViewController_ViewBinding(AccountPowerDialogViewController target, View source) {
    this.target = target;

    // Lookups run in the order table, dialog, message; a missing ID throws and leaves the earlier
    // fields assigned.
    target.table = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'table'", KabuTableView.class);
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", DialogView.class);
    target.displayMessage = Utils.findRequiredViewAsType(source, R.id.display_message_label, "field 'displayMessage'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    AccountPowerDialogViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.dialogView = null;
    target.displayMessage = null;
  }
}
