/*
 * Fills a CashPositionDetailViewController's view fields from a source view: a scroll view, two
 * SmartLinerLayout containers, a PriceInfoView and fifteen SmartLabels, each looked up by id and
 * cast to the field's type. Lookups run in the order written. The first missing or mistyped view
 * aborts the rest with an exception and leaves the earlier fields set. unbind clears all nineteen
 * fields so the controller releases the layout, and a binding can be unbound only once.
 */
package jp.co.cyvatro.sbikabu.view.account_management.cash_position;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

public final class CashPositionDetailViewController_ViewBinding implements Unbinder {
  /**
   * Holds the controller until unbind; null afterwards marks the binding as spent.
   */
  private CashPositionDetailViewController target;

  public CashPositionDetailViewController_ViewBinding(CashPositionDetailViewController target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // stackView and accountRowView below are both SmartLinerLayout; an id that points at a view of
    // another class fails the cast check.
    target.stackView = Utils.findRequiredViewAsType(source, R.id.stack_view, "field 'stackView'", SmartLinerLayout.class);
    target.securityCodeLabel = Utils.findRequiredViewAsType(source, R.id.security_code_label, "field 'securityCodeLabel'", SmartLabel.class);
    target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    target.accountRowView = Utils.findRequiredViewAsType(source, R.id.account_row_view, "field 'accountRowView'", SmartLinerLayout.class);
    target.accountLabel = Utils.findRequiredViewAsType(source, R.id.account_label, "field 'accountLabel'", SmartLabel.class);
    target.azukariKbnLabel = Utils.findRequiredViewAsType(source, R.id.azukari_kbn_label, "field 'azukariKbnLabel'", SmartLabel.class);
    target.holdTypeLabel = Utils.findRequiredViewAsType(source, R.id.hold_type_label, "field 'holdTypeLabel'", SmartLabel.class);
    target.positionLabel = Utils.findRequiredViewAsType(source, R.id.position_label, "field 'positionLabel'", SmartLabel.class);
    target.unactualyQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactualy_quantity_label, "field 'unactualyQuantityLabel'", SmartLabel.class);
    // The id here is detail_price_label, not price_label, so a layout that only has price_label
    // fails binding for priceLabel.
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.detail_price_label, "field 'priceLabel'", SmartLabel.class);
    target.kaitsukePriceLabel = Utils.findRequiredViewAsType(source, R.id.kaitsuke_price_label, "field 'kaitsukePriceLabel'", SmartLabel.class);
    target.valuationPriceLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_label, "field 'valuationPriceLabel'", SmartLabel.class);
    target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
    target.uplRateLabel = Utils.findRequiredViewAsType(source, R.id.upl_rate_label, "field 'uplRateLabel'", SmartLabel.class);
    target.valuationPriceChangeLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_change_label, "field 'valuationPriceChangeLabel'", SmartLabel.class);
    target.valuationPriceChangeRateLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_change_rate_label, "field 'valuationPriceChangeRateLabel'", SmartLabel.class);
    // PriceInfoView is the last lookup, so it is set only if all eighteen views before it were
    // found.
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info_view, "field 'priceInfoView'", PriceInfoView.class);
  }

  @Override
  public void unbind() {
    CashPositionDetailViewController target = this.target;
    // Guards against unbinding twice: the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A new field must be added both to the
    // constructor and here to keep the two paired.
    target.scrollView = null;
    target.stackView = null;
    target.securityCodeLabel = null;
    target.stockNameLabel = null;
    target.marketLabel = null;
    target.accountRowView = null;
    target.accountLabel = null;
    target.azukariKbnLabel = null;
    target.holdTypeLabel = null;
    target.positionLabel = null;
    target.unactualyQuantityLabel = null;
    target.priceLabel = null;
    target.kaitsukePriceLabel = null;
    target.valuationPriceLabel = null;
    target.uplLabel = null;
    target.uplRateLabel = null;
    target.valuationPriceChangeLabel = null;
    target.valuationPriceChangeRateLabel = null;
    target.priceInfoView = null;
  }
}
