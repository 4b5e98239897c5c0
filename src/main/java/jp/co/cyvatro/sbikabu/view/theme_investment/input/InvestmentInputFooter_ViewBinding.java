/*
 * Binds an InvestmentInputFooter's password field, check boxes, rule and note labels, and the
 * parent view of its trade-password area to the footer's fields, and releases them in unbind. The
 * two-argument constructor does all lookups, and the one-argument form searches the footer's own
 * hierarchy. The fields are null before construction and after unbind.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.input;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartCheckBox;
import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class InvestmentInputFooter_ViewBinding implements Unbinder {
  private InvestmentInputFooter target;

  public InvestmentInputFooter_ViewBinding(InvestmentInputFooter target) {
    this(target, target);
  }

  public InvestmentInputFooter_ViewBinding(InvestmentInputFooter target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first missing or mistyped view with an
    // IllegalStateException, so fields after it stay unassigned.
    target.passwordTextField = Utils.findRequiredViewAsType(source, R.id.password_textfield, "field 'passwordTextField'", SmartTextField.class);
    target.saveCheckBox = Utils.findRequiredViewAsType(source, R.id.save_check_box, "field 'saveCheckBox'", KabuCheckBox.class);
    target.confirmCheckBox = Utils.findRequiredViewAsType(source, R.id.confirm_checkbox, "field 'confirmCheckBox'", SmartCheckBox.class);
    target.agreeSTradingRulesLabel = Utils.findRequiredViewAsType(source, R.id.agrees_trading_rule_label, "field 'agreeSTradingRulesLabel'", SmartLabel.class);
    target.agreeThemeTradingRulesLabel = Utils.findRequiredViewAsType(source, R.id.agree_theme_trading_rule_label, "field 'agreeThemeTradingRulesLabel'", SmartLabel.class);
    target.dealingsNotesLabel = Utils.findRequiredViewAsType(source, R.id.dealing_note_label, "field 'dealingsNotesLabel'", SmartLabel.class);
    target.jrNisaNotesLabel = Utils.findRequiredViewAsType(source, R.id.jr_nisa_note_label, "field 'jrNisaNotesLabel'", SmartLabel.class);
    // tradePasswordParentView is bound without a cast, so it has whatever View type the layout
    // gives it.
    target.tradePasswordParentView = Utils.findRequiredView(source, R.id.trade_info, "field 'tradePasswordParentView'");
  }

  @Override
  public void unbind() {
    InvestmentInputFooter target = this.target;
    // After one unbind, target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordTextField = null;
    target.saveCheckBox = null;
    target.confirmCheckBox = null;
    target.agreeSTradingRulesLabel = null;
    target.agreeThemeTradingRulesLabel = null;
    target.dealingsNotesLabel = null;
    target.jrNisaNotesLabel = null;
    target.tradePasswordParentView = null;
  }
}
