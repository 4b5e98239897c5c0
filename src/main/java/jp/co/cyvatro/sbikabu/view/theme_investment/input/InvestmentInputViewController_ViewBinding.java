/*
 * Binds the table, the close, confirm and margin-call buttons and the notification view of an
 * InvestmentInputViewController to its fields from a given root view, and clears them in unbind.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.input;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class InvestmentInputViewController_ViewBinding implements Unbinder {
  private InvestmentInputViewController target;

  /**
   * Only a two-argument constructor exists, so the caller must supply the root view to search,
   * unlike the cell bindings whose single-argument form searches the target itself.
   */
  public InvestmentInputViewController_ViewBinding(InvestmentInputViewController target,
      View source) {
    this.target = target;

    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view_investment, "field 'tableView'", KabuTableView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", GradientButton.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", GradientButton.class);
    target.notificationView = Utils.findRequiredView(source, R.id.notification_view, "field 'notificationView'");
    target.marginCallButton = Utils.findRequiredViewAsType(source, R.id.margin_call_button, "field 'marginCallButton'", GradientButton.class);
  }

  @Override
  public void unbind() {
    InvestmentInputViewController target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.closeButton = null;
    target.confirmButton = null;
    target.notificationView = null;
    target.marginCallButton = null;
  }
}
