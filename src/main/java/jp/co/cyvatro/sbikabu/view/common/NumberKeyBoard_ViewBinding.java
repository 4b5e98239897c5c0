/*
 * Binds the keys of a NumberKeyBoard. Six single buttons or containers each go to their own field,
 * and eleven digit buttons are gathered into one numberButtons list. The constructor is the only
 * place where views are found; unbind only drops the references, and calling it twice throws.
 */
package jp.co.cyvatro.sbikabu.view.common;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;

/** @see NumberKeyBoard. */
public final class NumberKeyBoard_ViewBinding implements Unbinder {
  private NumberKeyBoard target;

  public NumberKeyBoard_ViewBinding(NumberKeyBoard target) {
    this(target, target);
  }

  public NumberKeyBoard_ViewBinding(NumberKeyBoard target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when a required ID is missing or has
    // the wrong type.
    target.decimalPointButton = Utils.findRequiredViewAsType(source, R.id.decimal_button, "field 'decimalPointButton'", SmartButton.class);
    target.currentPriceButton = Utils.findRequiredViewAsType(source, R.id.currentPriceButton, "field 'currentPriceButton'", SmartButton.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", ConstraintLayout.class);
    target.enterButton = Utils.findRequiredViewAsType(source, R.id.enter_button, "field 'enterButton'", SmartButton.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.del_button, "field 'deleteButton'", SmartButton.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", SmartButton.class);
    // List position follows argument order, not digit value: index 0 is button0, index 1 is
    // button00, and from index 2 on the digit is the index minus 2, so get(5) is button3. Every
    // lookup is required and throws rather than returning null, so the null filtering never
    // removes an entry and the list always holds 11 buttons.
    target.numberButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.button0, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button00, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button1, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button2, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button3, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button4, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button5, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button6, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button7, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button8, "field 'numberButtons'", SmartButton.class),
        Utils.findRequiredViewAsType(source, R.id.button9, "field 'numberButtons'", SmartButton.class));
  }

  @Override
  public void unbind() {
    NumberKeyBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decimalPointButton = null;
    target.currentPriceButton = null;
    target.keyboardView = null;
    target.enterButton = null;
    target.deleteButton = null;
    target.clearButton = null;
    // One null drops the whole list; the buttons themselves stay in the layout.
    target.numberButtons = null;
  }
}
