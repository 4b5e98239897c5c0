/*
 * Fills four view fields of a StockRegistrationViewController by looking up ids under a root view
 * that the caller passes in, and unbind clears them again. Binding must happen before the
 * controller touches those fields; after unbind they read null.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.stock_registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class StockRegistrationViewController_ViewBinding implements Unbinder {
  private StockRegistrationViewController target;

  /**
   * There is no single-argument constructor here, so the caller must always pass the root view to
   * search.
   */
  public StockRegistrationViewController_ViewBinding(StockRegistrationViewController target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class;
    // the quoted field name appears in that error.
    target.watchListButton = Utils.findRequiredViewAsType(source, R.id.watch_list_button, "field 'watchListButton'", PulldownButton.class);
    target.allSelectCheckBox = Utils.findRequiredViewAsType(source, R.id.all_selected_checkbox, "field 'allSelectCheckBox'", KabuCheckBox.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerButton'", GradientButton.class);
  }

  @Override
  public void unbind() {
    StockRegistrationViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any repeated unbind hit the null check above.
    this.target = null;

    target.watchListButton = null;
    target.allSelectCheckBox = null;
    target.tableView = null;
    target.registerButton = null;
  }
}
