/*
 * Binds the list screen's table view, edit button, count label, add-new-stock view and footer to a
 * StockAlertListViewController's fields, then nulls them in unbind. There is no one-argument
 * constructor, so the caller must always supply the root view that holds these ids.
 */
package jp.co.cyvatro.sbikabu.view.alert.stock;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class StockAlertListViewController_ViewBinding implements Unbinder {
  private StockAlertListViewController target;

  /**
   * Lookups run in field order and stop at the first missing id or mismatched class with an
   * exception, so a layout lacking footer_view still assigns the four fields before it.
   */
  public StockAlertListViewController_ViewBinding(StockAlertListViewController target, View source) {
    this.target = target;

    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editButton'", GradientButton.class);
    target.listCountLabel = Utils.findRequiredViewAsType(source, R.id.list_count_label, "field 'listCountLabel'", SmartLabel.class);
    target.addNewStockView = Utils.findRequiredViewAsType(source, R.id.add_new_stock_view, "field 'addNewStockView'", ConstraintLayout.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footerView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StockAlertListViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above rather than
    // nulling an already cleared controller again.
    this.target = null;

    target.tableView = null;
    target.editButton = null;
    target.listCountLabel = null;
    target.addNewStockView = null;
    target.footerView = null;
  }
}
