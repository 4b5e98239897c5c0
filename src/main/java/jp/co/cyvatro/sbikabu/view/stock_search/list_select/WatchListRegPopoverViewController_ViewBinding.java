/*
 * Binds a WatchListRegPopoverViewController's dialogView, tableView and guideView to views under a
 * given root and releases them in unbind.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.list_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartFrameLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class WatchListRegPopoverViewController_ViewBinding implements Unbinder {
  private WatchListRegPopoverViewController target;

  public WatchListRegPopoverViewController_ViewBinding(WatchListRegPopoverViewController target,
      View source) {
    this.target = target;

    // dialog_view and table_view are the same ids the history popover binding uses. Each lookup
    // searches only this source, so the two do not clash.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", DialogView.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    // guideView is required like the others, so a layout that lacks guide_view fails here.
    target.guideView = Utils.findRequiredViewAsType(source, R.id.guide_view, "field 'guideView'", SmartFrameLayout.class);
  }

  @Override
  public void unbind() {
    WatchListRegPopoverViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.tableView = null;
    target.guideView = null;
  }
}
