/*
 * Connects the StockSearchViewController's search field, two KabuTableViews with their
 * LinearLayout wrappers, and two UIImageView icons to views under the given root. Construction
 * fills the seven fields in order, and unbind clears them all, after which the binding cannot be
 * used again.
 */
package jp.co.cyvatro.sbikabu.view.stock_search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class StockSearchViewController_ViewBinding implements Unbinder {
  private StockSearchViewController target;

  public StockSearchViewController_ViewBinding(StockSearchViewController target, View source) {
    this.target = target;

    // Each call resolves one id against source and casts the view to the field's type. It throws
    // IllegalStateException with the quoted field name if the view is missing or of another type.
    target.searchTextField = Utils.findRequiredViewAsType(source, R.id.search_text_field, "field 'searchTextField'", SmartTextField.class);
    target.searchResultTableView = Utils.findRequiredViewAsType(source, R.id.search_table_view, "field 'searchResultTableView'", KabuTableView.class);
    // The fields are assigned exactly as they are spelled on the controller (GBView here, BGView
    // below), so renaming either one there must be matched in this assignment and in unbind.
    target.searchResultTableViewGBView = Utils.findRequiredViewAsType(source, R.id.search_table_view_group, "field 'searchResultTableViewGBView'", LinearLayout.class);
    target.historyTableViewBGView = Utils.findRequiredViewAsType(source, R.id.history_table_view_group, "field 'historyTableViewBGView'", LinearLayout.class);
    target.historyTableView = Utils.findRequiredViewAsType(source, R.id.history_table_view, "field 'historyTableView'", KabuTableView.class);
    target.screeningNewIcon = Utils.findRequiredViewAsType(source, R.id.screening_new_icon, "field 'screeningNewIcon'", UIImageView.class);
    target.chartfolioNewIcon = Utils.findRequiredViewAsType(source, R.id.chartfolio_new_icon, "field 'chartfolioNewIcon'", UIImageView.class);
  }

  @Override
  public void unbind() {
    StockSearchViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTextField = null;
    target.searchResultTableView = null;
    target.searchResultTableViewGBView = null;
    target.historyTableViewBGView = null;
    target.historyTableView = null;
    target.screeningNewIcon = null;
    target.chartfolioNewIcon = null;
  }
}
