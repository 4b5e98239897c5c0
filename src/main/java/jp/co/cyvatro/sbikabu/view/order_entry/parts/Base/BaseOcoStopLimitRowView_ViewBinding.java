/*
 * Wires the child views of a BaseOcoStopLimitRowView into its fields and releases them on unbind.
 * Construction resolves eight ids against the source view and writes each result into a field of
 * the target, so the row's fields are usable as soon as the constructor returns. unbind nulls the
 * same eight fields and refuses a second call.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.PreChangePriceView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.PriceInputView;

public class BaseOcoStopLimitRowView_ViewBinding implements Unbinder {
  private BaseOcoStopLimitRowView target;

  public BaseOcoStopLimitRowView_ViewBinding(BaseOcoStopLimitRowView target) {
    this(target, target);
  }

  public BaseOcoStopLimitRowView_ViewBinding(BaseOcoStopLimitRowView target, View source) {
    this.target = target;

    target.triggerPriceInputView = Utils.findRequiredViewAsType(source, R.id.trigger_price_input_view, "field 'triggerPriceInputView'", PriceInputView.class);
    // The generic segments id also appears in other row layouts; the lookup finds the right view
    // only because it searches this row's own source tree.
    target.priceTypeSegment = Utils.findRequiredViewAsType(source, R.id.segments, "field 'priceTypeSegment'", SegmentButtons.class);
    target.fixedPriceTypeLabel = Utils.findRequiredViewAsType(source, R.id.fixed_label, "field 'fixedPriceTypeLabel'", SmartLabel.class);
    target.stopLimitPriceInputView = Utils.findRequiredViewAsType(source, R.id.limit_price_input_view, "field 'stopLimitPriceInputView'", PriceInputView.class);
    // limitView and triggerPriceView are kept as plain Views, so only their presence is checked,
    // not their class; a missing id still throws.
    target.limitView = Utils.findRequiredView(source, R.id.limit_view, "field 'limitView'");
    target.preChangePriceView = Utils.findRequiredViewAsType(source, R.id.pre_change_price_view, "field 'preChangePriceView'", PreChangePriceView.class);
    target.triggerPriceView = Utils.findRequiredView(source, R.id.trigger_price_view, "field 'triggerPriceView'");
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    BaseOcoStopLimitRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.triggerPriceInputView = null;
    target.priceTypeSegment = null;
    target.fixedPriceTypeLabel = null;
    target.stopLimitPriceInputView = null;
    target.limitView = null;
    target.preChangePriceView = null;
    target.triggerPriceView = null;
    target.helpButton = null;
  }
}
