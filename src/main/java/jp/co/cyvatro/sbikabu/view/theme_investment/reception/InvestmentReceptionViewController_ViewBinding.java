/*
 * Binds the title and order-confirmation labels and the table of an
 * InvestmentReceptionViewController to its fields from a root view the caller supplies, and nulls
 * them in unbind.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.reception;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class InvestmentReceptionViewController_ViewBinding implements Unbinder {
  private InvestmentReceptionViewController target;

  /**
   * Requires an explicit source view; each id must resolve to a view of the stated type or
   * construction fails with IllegalStateException.
   */
  public InvestmentReceptionViewController_ViewBinding(InvestmentReceptionViewController target,
      View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.tittle_label, "field 'titleLabel'", SmartLabel.class);
    target.confirmOrderLabel = Utils.findRequiredViewAsType(source, R.id.confirm_order_label, "field 'confirmOrderLabel'", SmartLabel.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    InvestmentReceptionViewController target = this.target;
    // A second call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.confirmOrderLabel = null;
    target.tableView = null;
  }
}
