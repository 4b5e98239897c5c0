/*
 * Looks up the table view of a ChartBoardViewController under a root view and stores it in
 * tableView. Unbind sets that field to null, and a second unbind throws.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.chart_board;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class ChartBoardViewController_ViewBinding implements Unbinder {
  private ChartBoardViewController target;

  public ChartBoardViewController_ViewBinding(ChartBoardViewController target, View source) {
    this.target = target;

    // Fails with an exception if table_view is absent or not a KabuTableView.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override public void unbind() {
    ChartBoardViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
  }
}
