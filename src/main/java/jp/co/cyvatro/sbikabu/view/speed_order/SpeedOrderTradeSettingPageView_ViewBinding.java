/*
 * Looks up twelve child views of a SpeedOrderTradeSettingPageView by resource id and stores them
 * in the target's fields, and unbind() sets those same fields back to null. Every lookup is
 * required, so the constructor only succeeds once the layout holding all twelve ids is already
 * inside source. A binding can be unbound once; a second call throws.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.SlideSwitch;
import jp.co.cyvatro.sbikabu.view.common.NumberInputView;

public final class SpeedOrderTradeSettingPageView_ViewBinding implements Unbinder {
  /**
   * The view being bound; unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SpeedOrderTradeSettingPageView target;

  /**
   * Uses the target itself as the search root, so every id must be found inside the target's own
   * view hierarchy.
   */
  public SpeedOrderTradeSettingPageView_ViewBinding(SpeedOrderTradeSettingPageView target) {
    this(target, target);
  }

  public SpeedOrderTradeSettingPageView_ViewBinding(SpeedOrderTradeSettingPageView target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view found is not of the
    // given class; the quoted field name goes into that error so the failing field can be told
    // apart.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.marginPositionInfoView = Utils.findRequiredViewAsType(source, R.id.margin_position_info_view, "field 'marginPositionInfoView'", SpeedOrderMarginPositionInfoView.class);
    target.cashPositionInfoView = Utils.findRequiredViewAsType(source, R.id.cash_position_info_view, "field 'cashPositionInfoView'", SpeedOrderCashPositionInfoView.class);
    target.marketSegment = Utils.findRequiredViewAsType(source, R.id.market_segment, "field 'marketSegment'", SlideSwitch.class);
    target.quantityNumberInputView = Utils.findRequiredViewAsType(source, R.id.quantity_number_input_view, "field 'quantityNumberInputView'", NumberInputView.class);
    target.priceTypeSegment = Utils.findRequiredViewAsType(source, R.id.price_type_segment, "field 'priceTypeSegment'", SlideSwitch.class);
    target.tickNumberInputView = Utils.findRequiredViewAsType(source, R.id.tick_number_input_view, "field 'tickNumberInputView'", NumberInputView.class);
    target.marginTradeTypeSegment = Utils.findRequiredViewAsType(source, R.id.margin_trade_type_segment, "field 'marginTradeTypeSegment'", SlideSwitch.class);
    target.depositTypeSegment = Utils.findRequiredViewAsType(source, R.id.deposit_type_segment, "field 'depositTypeSegment'", SlideSwitch.class);
    target.depositTypeLabel = Utils.findRequiredViewAsType(source, R.id.deposit_type_label, "field 'depositTypeLabel'", SmartLabel.class);
    // These two rows are bound as plain View with no class check, so any widget type at those ids
    // is accepted.
    target.marginTradeTypeRow = Utils.findRequiredView(source, R.id.margin_trade_type_row, "field 'marginTradeTypeRow'");
    target.depositTypeRow = Utils.findRequiredView(source, R.id.deposit_type_row, "field 'depositTypeRow'");
  }

  @Override
  public void unbind() {
    SpeedOrderTradeSettingPageView target = this.target;
    // A second unbind is an error, not a no-op; the local copy keeps the target reachable for the
    // clearing below after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the target's fields read as null, so target code that runs after unbind must
    // not assume these views exist.
    target.scrollView = null;
    target.marginPositionInfoView = null;
    target.cashPositionInfoView = null;
    target.marketSegment = null;
    target.quantityNumberInputView = null;
    target.priceTypeSegment = null;
    target.tickNumberInputView = null;
    target.marginTradeTypeSegment = null;
    target.depositTypeSegment = null;
    target.depositTypeLabel = null;
    target.marginTradeTypeRow = null;
    target.depositTypeRow = null;
  }
}
