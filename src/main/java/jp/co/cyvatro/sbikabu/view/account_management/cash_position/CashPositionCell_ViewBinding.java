/*
 * Connects a CashPositionCell's eleven SmartLabel fields and two view lists to children found by
 * id, searching a given source view or, through the one-argument constructor, the cell itself. The
 * lists regroup some of the same labels with a separator each, so a single view can be reached
 * both through its own field and as a list member. unbind reverses every assignment and may run
 * only once.
 */
package jp.co.cyvatro.sbikabu.view.account_management.cash_position;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class CashPositionCell_ViewBinding implements Unbinder {
  private CashPositionCell target;

  public CashPositionCell_ViewBinding(CashPositionCell target) {
    // The cell acts as its own source, so CashPositionCell must itself be a View.
    this(target, target);
  }

  public CashPositionCell_ViewBinding(CashPositionCell target, View source) {
    this.target = target;

    // A view missing from the layout, or of a class other than SmartLabel, raises
    // IllegalStateException naming the field, and the fields after it stay unbound.
    target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
    target.positionStockInfoLabel = Utils.findRequiredViewAsType(source, R.id.position_stock_info_label, "field 'positionStockInfoLabel'", SmartLabel.class);
    target.accountLabel = Utils.findRequiredViewAsType(source, R.id.account_label, "field 'accountLabel'", SmartLabel.class);
    target.positionLabel = Utils.findRequiredViewAsType(source, R.id.position_label, "field 'positionLabel'", SmartLabel.class);
    target.unactualyQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactualy_quantity_label, "field 'unactualyQuantityLabel'", SmartLabel.class);
    target.valuationPriceLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_label, "field 'valuationPriceLabel'", SmartLabel.class);
    target.valuationPriceChangeLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_change_label, "field 'valuationPriceChangeLabel'", SmartLabel.class);
    target.presentValueLabel = Utils.findRequiredViewAsType(source, R.id.present_value_label, "field 'presentValueLabel'", SmartLabel.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'priceLabel'", SmartLabel.class);
    target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
    target.uplPercentageLabel = Utils.findRequiredViewAsType(source, R.id.upl_percentage_label, "field 'uplPercentageLabel'", SmartLabel.class);
    // Five views, in this order: the four labels also bound above to positionLabel,
    // unactualyQuantityLabel, valuationPriceLabel and valuationPriceChangeLabel, then
    // separator_right_1. Each lookup throws rather than returning null, so the null filter drops
    // nothing here and the list holds all five.
    target.rightViews1 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.position_label, "field 'rightViews1'"),
        Utils.findRequiredView(source, R.id.unactualy_quantity_label, "field 'rightViews1'"),
        Utils.findRequiredView(source, R.id.valuation_price_label, "field 'rightViews1'"),
        Utils.findRequiredView(source, R.id.valuation_price_change_label, "field 'rightViews1'"),
        Utils.findRequiredView(source, R.id.separator_right_1, "field 'rightViews1'"));
    // The second group has the same shape: the presentValue, price, upl and uplPercentage labels,
    // followed by separator_right_2.
    target.rightViews2 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.present_value_label, "field 'rightViews2'"),
        Utils.findRequiredView(source, R.id.price_label, "field 'rightViews2'"),
        Utils.findRequiredView(source, R.id.upl_label, "field 'rightViews2'"),
        Utils.findRequiredView(source, R.id.upl_percentage_label, "field 'rightViews2'"),
        Utils.findRequiredView(source, R.id.separator_right_2, "field 'rightViews2'"));
  }

  @Override
  public void unbind() {
    CashPositionCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above,
    // instead of touching the cell twice.
    this.target = null;

    target.stockNameLabel = null;
    target.positionStockInfoLabel = null;
    target.accountLabel = null;
    target.positionLabel = null;
    target.unactualyQuantityLabel = null;
    target.valuationPriceLabel = null;
    target.valuationPriceChangeLabel = null;
    target.presentValueLabel = null;
    target.priceLabel = null;
    target.uplLabel = null;
    target.uplPercentageLabel = null;
    target.rightViews1 = null;
    target.rightViews2 = null;
  }
}
