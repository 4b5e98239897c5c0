/*
 * Binds the order-entry controls of a BoardOrderSettingArea to views in the area or in a supplied
 * view: three PulldownButtons for trade type, each type and price mode, plus a quantity
 * SmartTextField. unbind() clears all four.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class BoardOrderSettingArea_ViewBinding implements Unbinder {
  private BoardOrderSettingArea target;

  public BoardOrderSettingArea_ViewBinding(BoardOrderSettingArea target) {
    this(target, target);
  }

  public BoardOrderSettingArea_ViewBinding(BoardOrderSettingArea target, View source) {
    this.target = target;

    target.selectTradeTypeButton = Utils.findRequiredViewAsType(source, R.id.select_trade_type_button, "field 'selectTradeTypeButton'", PulldownButton.class);
    target.selectEachTypeButton = Utils.findRequiredViewAsType(source, R.id.select_each_type_button, "field 'selectEachTypeButton'", PulldownButton.class);
    target.selectPriceModeButton = Utils.findRequiredViewAsType(source, R.id.select_price_mode_button, "field 'selectPriceModeButton'", PulldownButton.class);
    // This id is spelled quantity_textfield, with no underscore inside textfield; the lookup fails
    // if the layout spells it differently.
    target.quantityTextField = Utils.findRequiredViewAsType(source, R.id.quantity_textfield, "field 'quantityTextField'", SmartTextField.class);
  }

  @Override
  public void unbind() {
    BoardOrderSettingArea target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this.target is nulled first, a second unbind() throws rather than repeating the
    // cleanup.
    this.target = null;

    target.selectTradeTypeButton = null;
    target.selectEachTypeButton = null;
    target.selectPriceModeButton = null;
    target.quantityTextField = null;
  }
}
