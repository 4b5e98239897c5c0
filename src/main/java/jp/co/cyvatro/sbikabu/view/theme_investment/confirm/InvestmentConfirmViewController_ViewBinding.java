/*
 * Connects an InvestmentConfirmViewController to two labels and a table found by id under a root
 * view the caller supplies. Unbind releases them and cannot be repeated.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class InvestmentConfirmViewController_ViewBinding implements Unbinder {
  private InvestmentConfirmViewController target;

  public InvestmentConfirmViewController_ViewBinding(InvestmentConfirmViewController target,
      View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.confirmOrderLabel = Utils.findRequiredViewAsType(source, R.id.confirm_order_label, "field 'confirmOrderLabel'", SmartLabel.class);
    // Lookup searches only under source, so title_label, which other bindings also use, resolves
    // to whichever matching view that root holds.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view_investment_confirm, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    InvestmentConfirmViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no target, and any further unbind call throws.
    this.target = null;

    target.titleLabel = null;
    target.confirmOrderLabel = null;
    target.tableView = null;
  }
}
