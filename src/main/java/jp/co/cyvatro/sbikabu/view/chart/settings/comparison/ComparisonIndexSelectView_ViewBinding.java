/*
 * Connects a ComparisonIndexSelectView to the table view with id table_view and later releases it.
 * The constructor stores the found KabuTableView in tableView. unbind nulls both that field and
 * the view reference, so the binding works once.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class ComparisonIndexSelectView_ViewBinding implements Unbinder {
  private ComparisonIndexSelectView target;

  public ComparisonIndexSelectView_ViewBinding(ComparisonIndexSelectView target) {
    // Searches the select view's own hierarchy.
    this(target, target);
  }

  public ComparisonIndexSelectView_ViewBinding(ComparisonIndexSelectView target, View source) {
    this.target = target;

    // Throws if table_view is missing or is not a KabuTableView, naming tableView in the message.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    ComparisonIndexSelectView target = this.target;
    // A repeat unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
  }
}
