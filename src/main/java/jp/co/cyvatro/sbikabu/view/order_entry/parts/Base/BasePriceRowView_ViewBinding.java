/*
 * Connects the twelve child views of a BasePriceRowView to its fields and detaches them. The
 * constructor finds each id in the source tree and assigns the view directly to the target. The
 * views cover the price method choice, the price type segment, three price input views, their
 * container views, the pre-change price view and the help button. unbind nulls every one of them
 * once, and a repeated unbind throws.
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

public class BasePriceRowView_ViewBinding implements Unbinder {
	private BasePriceRowView target;

	public BasePriceRowView_ViewBinding(BasePriceRowView target) {
		this(target, target);
	}

	public BasePriceRowView_ViewBinding(BasePriceRowView target, View source) {
		this.target = target;

		// Each findRequiredViewAsType call throws if the id is absent or the view found is not of
		// the given class; the quoted field text only labels that error.
		target.priceMethodSegment = Utils.findRequiredViewAsType(source, R.id.price_method_segments, "field 'priceMethodSegment'", SegmentButtons.class);
		target.priceMethodFixedLabel = Utils.findRequiredViewAsType(source, R.id.price_method_fixed_label, "field 'priceMethodFixedLabel'", SmartLabel.class);
		target.priceTypeSegment = Utils.findRequiredViewAsType(source, R.id.price_type_segment, "field 'priceTypeSegment'", SegmentButtons.class);
		target.triggerPriceInputView = Utils.findRequiredViewAsType(source, R.id.trigger_price_input_view, "field 'triggerPriceInputView'", PriceInputView.class);
		target.stopLimitPriceInputView = Utils.findRequiredViewAsType(source, R.id.stop_limit_price_input_view, "field 'stopLimitPriceInputView'", PriceInputView.class);
		target.limitPriceInputView = Utils.findRequiredViewAsType(source, R.id.limit_price_input_view, "field 'limitPriceInputView'", PriceInputView.class);
		// The containers are bound as plain View, so only their existence is checked, unlike the
		// typed input views bound above.
		target.stopLimitView = Utils.findRequiredView(source, R.id.stop_limit_view, "field 'stopLimitView'");
		target.limitView = Utils.findRequiredView(source, R.id.limit_view, "field 'limitView'");
		target.preChangePriceView = Utils.findRequiredViewAsType(source, R.id.pre_change_price_view, "field 'preChangePriceView'", PreChangePriceView.class);
		target.priceMethodView = Utils.findRequiredView(source, R.id.price_method_view, "field 'priceMethodView'");
		target.triggerPriceView = Utils.findRequiredView(source, R.id.trigger_price_view, "field 'triggerPriceView'");
		target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", SmartButton.class);
	}

	@Override
	public void unbind() {
		BasePriceRowView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target reference first makes any later unbind hit the exception above
		// instead of nulling the fields twice.
		this.target = null;

		target.priceMethodSegment = null;
		target.priceMethodFixedLabel = null;
		target.priceTypeSegment = null;
		target.triggerPriceInputView = null;
		target.stopLimitPriceInputView = null;
		target.limitPriceInputView = null;
		target.stopLimitView = null;
		target.limitView = null;
		target.preChangePriceView = null;
		target.priceMethodView = null;
		target.triggerPriceView = null;
		target.helpButton = null;
	}
}
