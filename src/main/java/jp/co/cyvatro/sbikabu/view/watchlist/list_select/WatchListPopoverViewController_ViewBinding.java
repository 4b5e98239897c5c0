/*
 * Supplies a WatchListPopoverViewController with its dialog view and its list table view, both
 * found under one root view, and clears them on unbind.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.list_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class WatchListPopoverViewController_ViewBinding implements Unbinder {
  private WatchListPopoverViewController target;

  public WatchListPopoverViewController_ViewBinding(WatchListPopoverViewController target,
      View source) {
    this.target = target;

    // dialog_view is bound before list_table_view; if the first lookup throws, the second never
    // runs and listTableView keeps whatever it held before.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", DialogView.class);
    target.listTableView = Utils.findRequiredViewAsType(source, R.id.list_table_view, "field 'listTableView'", KabuTableView.class);
  }

  @Override public void unbind() {
    WatchListPopoverViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.listTableView = null;
  }
}
