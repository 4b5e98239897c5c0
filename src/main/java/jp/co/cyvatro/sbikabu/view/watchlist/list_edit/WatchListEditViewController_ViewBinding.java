/*
 * Gives a WatchListEditViewController its draggable list and the text field for a new list name,
 * both taken from one root view, and clears both on unbind.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.list_edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.DraggableRecyclerView;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;

public final class WatchListEditViewController_ViewBinding implements Unbinder {
  private WatchListEditViewController target;

  public WatchListEditViewController_ViewBinding(WatchListEditViewController target, View source) {
    this.target = target;

    // The cast to DraggableRecyclerView happens inside the lookup, so a view of another type under
    // this id fails here rather than later.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", DraggableRecyclerView.class);
    target.newListNameTextField = Utils.findRequiredViewAsType(source, R.id.new_list_name_text_field, "field 'newListNameTextField'", SmartTextField.class);
  }

  @Override public void unbind() {
    WatchListEditViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.newListNameTextField = null;
  }
}
