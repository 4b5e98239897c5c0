/*
 * Binds the parts of a ComparisonStockSelectView: a search text field, a table title label, and
 * separate history and search tables. The constructor looks all four up in one source view, and
 * unbind nulls them and the held view. Both tables are KabuTableView but come from distinct ids,
 * so their fields cannot be swapped by type alone.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class ComparisonStockSelectView_ViewBinding implements Unbinder {
  private ComparisonStockSelectView target;

  public ComparisonStockSelectView_ViewBinding(ComparisonStockSelectView target) {
    // Uses the select view itself as the lookup root.
    this(target, target);
  }

  public ComparisonStockSelectView_ViewBinding(ComparisonStockSelectView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class. The quoted name only
    // labels that error.
    target.textField = Utils.findRequiredViewAsType(source, R.id.search_text_field, "field 'textField'", SmartTextField.class);
    target.tableTitleLabel = Utils.findRequiredViewAsType(source, R.id.table_title_label, "field 'tableTitleLabel'", SmartLabel.class);
    // history_table_view and search_table_view are two separate tables, each bound to its own
    // field.
    target.historyTableView = Utils.findRequiredViewAsType(source, R.id.history_table_view, "field 'historyTableView'", KabuTableView.class);
    target.searchTableView = Utils.findRequiredViewAsType(source, R.id.search_table_view, "field 'searchTableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    ComparisonStockSelectView target = this.target;
    // Makes unbind single use; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textField = null;
    target.tableTitleLabel = null;
    target.historyTableView = null;
    target.searchTableView = null;
  }
}
