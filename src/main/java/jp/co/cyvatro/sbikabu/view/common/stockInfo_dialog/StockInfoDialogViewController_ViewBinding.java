/*
 * Binds the four views a StockInfoDialogViewController uses: a FrameLayout indicator, a
 * KabuTableView, a DialogView and a ViewGroup for trade warnings. The constructor assigns them in
 * order, so if a later lookup fails, the fields already set stay assigned on the target while the
 * exception propagates. unbind nulls all four and may run only once.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class StockInfoDialogViewController_ViewBinding implements Unbinder {
  private StockInfoDialogViewController target;

  public StockInfoDialogViewController_ViewBinding(StockInfoDialogViewController target,
      View source) {
    this.target = target;

    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", DialogView.class);
    // Only a ViewGroup is required here, so any container type found under trade_waring_view
    // passes the type check.
    target.tradeWarningView = Utils.findRequiredViewAsType(source, R.id.trade_waring_view, "field 'tradeWarningView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    StockInfoDialogViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.tableView = null;
    target.dialogView = null;
    target.tradeWarningView = null;
  }
}
