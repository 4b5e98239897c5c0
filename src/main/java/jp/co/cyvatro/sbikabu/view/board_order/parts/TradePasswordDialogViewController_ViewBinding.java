/*
 * Binds the trade password dialog's container view, password text field, save-password check box
 * and order button from a source view that the caller supplies, then releases them in unbind().
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class TradePasswordDialogViewController_ViewBinding implements Unbinder {
  private TradePasswordDialogViewController target;

  public TradePasswordDialogViewController_ViewBinding(TradePasswordDialogViewController target,
      View source) {
    this.target = target;

    // This lookup uses findRequiredView with no class argument, so it checks only that dialg_view
    // is present, not its type; the id is spelled dialg_view.
    target.dialogView = Utils.findRequiredView(source, R.id.dialg_view, "field 'dialogView'");
    // The remaining three lookups also check type and fail if the layout holds a different view
    // class.
    target.tradePasswordTextField = Utils.findRequiredViewAsType(source, R.id.trade_password_text_field, "field 'tradePasswordTextField'", SmartTextField.class);
    target.saveTradePasswordCheckBox = Utils.findRequiredViewAsType(source, R.id.save_trade_password_check_box, "field 'saveTradePasswordCheckBox'", KabuCheckBox.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", GradientButton.class);
  }

  @Override
  public void unbind() {
    TradePasswordDialogViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.tradePasswordTextField = null;
    target.saveTradePasswordCheckBox = null;
    target.orderButton = null;
  }
}
