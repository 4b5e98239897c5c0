/*
 * Binds the list name label of a WatchListPopoverCell and removes it on unbind. The label is taken
 * from a given root or, with the one-argument constructor, from the cell itself as a View.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.list_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class WatchListPopoverCell_ViewBinding implements Unbinder {
  private WatchListPopoverCell target;

  public WatchListPopoverCell_ViewBinding(WatchListPopoverCell target) {
    // Uses the cell as its own search root, so list_name_label must lie inside the cell.
    this(target, target);
  }

  public WatchListPopoverCell_ViewBinding(WatchListPopoverCell target, View source) {
    this.target = target;

    target.listNameLabel = Utils.findRequiredViewAsType(source, R.id.list_name_label, "field 'listNameLabel'", SmartLabel.class);
  }

  @Override public void unbind() {
    WatchListPopoverCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listNameLabel = null;
  }
}
