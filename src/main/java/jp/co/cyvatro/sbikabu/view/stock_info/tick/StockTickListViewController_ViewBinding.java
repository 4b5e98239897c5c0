/*
 * Attaches a StockTickListViewController's tableView and indicatorView to views under the given
 * root and detaches them in unbind.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.tick;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class StockTickListViewController_ViewBinding implements Unbinder {
  private StockTickListViewController target;

  public StockTickListViewController_ViewBinding(StockTickListViewController target, View source) {
    this.target = target;

    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    // Unlike tableView, this lookup is optional: plain findViewById returns null when the layout
    // has no indicator_view, so code using indicatorView must allow for null.
    target.indicatorView = source.findViewById(R.id.indicator_view);
  }

  @Override
  public void unbind() {
    StockTickListViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.indicatorView = null;
  }
}
