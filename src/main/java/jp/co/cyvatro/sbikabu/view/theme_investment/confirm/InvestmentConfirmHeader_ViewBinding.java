package jp.co.cyvatro.sbikabu.view.theme_investment.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;

public final class InvestmentConfirmHeader_ViewBinding implements Unbinder {
  private InvestmentConfirmHeader target;

  public InvestmentConfirmHeader_ViewBinding(InvestmentConfirmHeader target) {
    this(target, target);
  }

  public InvestmentConfirmHeader_ViewBinding(InvestmentConfirmHeader target, View source) {
    this.target = target;

    // The fields are bound to the button ids as SmartButton. Changing
    // either view's class in the layout makes this lookup throw at bind time.
    target.estimatePriceButton = Utils.findRequiredViewAsType(source, R.id.estimate_price_button, "field 'estimatePriceButton'", SmartButton.class);
    target.orderTimeButton = Utils.findRequiredViewAsType(source, R.id.order_time_button, "field 'orderTimeButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    InvestmentConfirmHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estimatePriceButton = null;
    target.orderTimeButton = null;
  }
}
