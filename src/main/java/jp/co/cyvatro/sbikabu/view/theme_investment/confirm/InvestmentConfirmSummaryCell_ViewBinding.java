/*
 * Binds the title and value labels of an InvestmentConfirmSummaryCell by id, taken either from the
 * cell itself or from a supplied view, and nulls them in unbind.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class InvestmentConfirmSummaryCell_ViewBinding implements Unbinder {
  private InvestmentConfirmSummaryCell target;

  public InvestmentConfirmSummaryCell_ViewBinding(InvestmentConfirmSummaryCell target) {
    this(target, target);
  }

  public InvestmentConfirmSummaryCell_ViewBinding(InvestmentConfirmSummaryCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.valueLabel = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    InvestmentConfirmSummaryCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target reference before the fields makes a second unbind fail at the check above
    // instead of repeating the clear.
    this.target = null;

    target.titleLabel = null;
    target.valueLabel = null;
  }
}
