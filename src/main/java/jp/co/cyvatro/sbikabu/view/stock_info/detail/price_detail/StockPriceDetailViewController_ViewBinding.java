/*
 * Binds the price detail controller to a required table, found by the id table, and an indicator
 * frame, then nulls both on unbind.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.price_detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class StockPriceDetailViewController_ViewBinding implements Unbinder {
  private StockPriceDetailViewController target;

  public StockPriceDetailViewController_ViewBinding(StockPriceDetailViewController target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so the controller never sees a null
    // table or indicator after construction.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table, "field 'tableView'", KabuTableView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StockPriceDetailViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.indicatorView = null;
  }
}
