/*
 * Attaches a board screen controller to the views of an inflated layout passed in as source, then
 * releases them on unbind. Only the table view is required. The price summary labels and the
 * indicator frame use optional lookups, so a layout can omit them and the controller must handle
 * null in those fields. Construction comes before unbind, and unbind can run only once.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.board;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public class StockBoardViewController_ViewBinding implements Unbinder {
  private StockBoardViewController target;

  public StockBoardViewController_ViewBinding(StockBoardViewController target, View source) {
    this.target = target;

    target.highLabel = Utils.findOptionalViewAsType(source, R.id.high_label, "field 'highLabel'", SmartLabel.class);
    target.openLabel = Utils.findOptionalViewAsType(source, R.id.open_label, "field 'openLabel'", SmartLabel.class);
    target.volumeLabel = Utils.findOptionalViewAsType(source, R.id.volume_label, "field 'volumeLabel'", SmartLabel.class);
    target.lowLabel = Utils.findOptionalViewAsType(source, R.id.low_label, "field 'lowLabel'", SmartLabel.class);
    target.closeLabel = Utils.findOptionalViewAsType(source, R.id.close_label, "field 'closeLabel'", SmartLabel.class);
    target.turnOverLabel = Utils.findOptionalViewAsType(source, R.id.turn_over_label, "field 'turnOverLabel'", SmartLabel.class);
    target.impAskLabel = Utils.findOptionalViewAsType(source, R.id.imp_ask_label, "field 'impAskLabel'", SmartLabel.class);
    target.impBidLabel = Utils.findOptionalViewAsType(source, R.id.imp_bid_label, "field 'impBidLabel'", SmartLabel.class);
    // The table view is the only lookup here that throws when its id is missing from the layout.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.indicatorView = Utils.findOptionalViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StockBoardViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own reference first is what makes a repeated unbind hit the check
    // above rather than null the fields again.
    this.target = null;

    target.highLabel = null;
    target.openLabel = null;
    target.volumeLabel = null;
    target.lowLabel = null;
    target.closeLabel = null;
    target.turnOverLabel = null;
    target.impAskLabel = null;
    target.impBidLabel = null;
    target.tableView = null;
    target.indicatorView = null;
  }
}
