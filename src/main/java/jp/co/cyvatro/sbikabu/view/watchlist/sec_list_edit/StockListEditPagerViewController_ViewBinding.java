/*
 * Binds the edit pager's draggable list and its header check box to the controller, then clears
 * both in unbind(). unbind() may run only once, because it nulls the stored target.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.DraggableRecyclerView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class StockListEditPagerViewController_ViewBinding implements Unbinder {
  private StockListEditPagerViewController target;

  public StockListEditPagerViewController_ViewBinding(StockListEditPagerViewController target,
      View source) {
    this.target = target;

    // The field takes a DraggableRecyclerView even though its id is shared with the table views of
    // other layouts; the class check applies to this layout only.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", DraggableRecyclerView.class);
    target.headerCheckBox = Utils.findRequiredViewAsType(source, R.id.header_check_box, "field 'headerCheckBox'", KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    StockListEditPagerViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.headerCheckBox = null;
  }
}
