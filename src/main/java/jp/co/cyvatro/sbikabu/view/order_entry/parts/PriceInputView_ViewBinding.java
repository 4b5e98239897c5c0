/*
 * Wires a price input view's number input, its border-input GradientButton and a text label by ID,
 * and nulls all three on unbind. The lookups run in the constructor in field order. The first
 * missing or mistyped view throws before the later fields are set.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.NumberInputView;

public final class PriceInputView_ViewBinding implements Unbinder {
  private PriceInputView target;

  public PriceInputView_ViewBinding(PriceInputView target) {
    this(target, target);
  }

  public PriceInputView_ViewBinding(PriceInputView target, View source) {
    this.target = target;

    // NumberInputView is the app's common input widget, the same type the quantity row binds.
    target.numberInputView = Utils.findRequiredViewAsType(source, R.id.number_input_view, "field 'numberInputView'", NumberInputView.class);
    target.borderInputButton = Utils.findRequiredViewAsType(source, R.id.border_input_button, "field 'borderInputButton'", GradientButton.class);
    target.textLabel = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'textLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    PriceInputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberInputView = null;
    target.borderInputButton = null;
    target.textLabel = null;
  }
}
