/*
 * Connects an InvestmentInputHeader's capacity, account-type and deposit-type rows, theme name and
 * course labels, and three tooltip buttons to the header's fields. The constructor resolves every
 * id under the given source view and casts each view to its field's type. unbind drops the
 * references once and fails if called again. Header code that touches these fields needs the
 * binding to exist and not yet be unbound.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.input;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.AccountTypeRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView;

public final class InvestmentInputHeader_ViewBinding implements Unbinder {
  private InvestmentInputHeader target;

  /**
   * Passing the header twice makes it both the owner of the fields and the root searched for the
   * ids.
   */
  public InvestmentInputHeader_ViewBinding(InvestmentInputHeader target) {
    this(target, target);
  }

  public InvestmentInputHeader_ViewBinding(InvestmentInputHeader target, View source) {
    this.target = target;

    // The row views are bound as their own classes, so a layout that places a different view type
    // under these ids fails here with IllegalStateException rather than at first use.
    target.capacityRowView = Utils.findRequiredViewAsType(source, R.id.capacity_row, "field 'capacityRowView'", CapacityRowView.class);
    target.accountTypeRowView = Utils.findRequiredViewAsType(source, R.id.account_type_row, "field 'accountTypeRowView'", AccountTypeRowView.class);
    target.depositTypeRowView = Utils.findRequiredViewAsType(source, R.id.deposit_type_row, "field 'depositTypeRowView'", DepositTypeRowView.class);
    target.themeNameLabel = Utils.findRequiredViewAsType(source, R.id.theme_name, "field 'themeNameLabel'", SmartLabel.class);
    target.themeCourseLabel = Utils.findRequiredViewAsType(source, R.id.theme_course_label, "field 'themeCourseLabel'", SmartLabel.class);
    target.purchaseCourseToolTip = Utils.findRequiredViewAsType(source, R.id.tooltip_purchase_course, "field 'purchaseCourseToolTip'", SmartButton.class);
    target.shareNumberToolTip = Utils.findRequiredViewAsType(source, R.id.tooltip_share_number, "field 'shareNumberToolTip'", SmartButton.class);
    target.presentValueToolTip = Utils.findRequiredViewAsType(source, R.id.tooltip_present_value, "field 'presentValueToolTip'", SmartButton.class);
  }

  @Override
  public void unbind() {
    InvestmentInputHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the null check above.
    this.target = null;

    target.capacityRowView = null;
    target.accountTypeRowView = null;
    target.depositTypeRowView = null;
    target.themeNameLabel = null;
    target.themeCourseLabel = null;
    target.purchaseCourseToolTip = null;
    target.shareNumberToolTip = null;
    target.presentValueToolTip = null;
  }
}
