/*
 * Connects a MarginPositionCell to the child views of its layout by resource id, and later
 * disconnects them. The constructor looks up each label once as a SmartLabel and also gathers two
 * groups of five views into the lists rightViews1 and rightViews2. unbind then nulls every field
 * the constructor set. The binding keeps the cell in target between these two steps, so unbind can
 * succeed only once after construction.
 */
package jp.co.cyvatro.sbikabu.view.account_management.margin_position;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class MarginPositionCell_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private MarginPositionCell target;

    /**
     * Passes the cell itself as the view to search, which compiles only because MarginPositionCell
     * is a View, so lookups run over the cell's own hierarchy.
     */
    public MarginPositionCell_ViewBinding(MarginPositionCell target) {
        this(target, target);
    }

    public MarginPositionCell_ViewBinding(MarginPositionCell target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view found is not a SmartLabel.
        // Assignments run in order, so the first failure leaves the later fields unassigned.
        target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
        target.securityLabel = Utils.findRequiredViewAsType(source, R.id.security_label, "field 'securityLabel'", SmartLabel.class);
        target.positionDateLabel = Utils.findRequiredViewAsType(source, R.id.position_date_label, "field 'positionDateLabel'", SmartLabel.class);
        target.positionCountLabel = Utils.findRequiredViewAsType(source, R.id.position_count_label, "field 'positionCountLabel'", SmartLabel.class);
        target.unactualyQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactualy_quantity_label, "field 'unactualyQuantityLabel'", SmartLabel.class);
        target.valuationPriceLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_label, "field 'valuationPriceLabel'", SmartLabel.class);
        target.valuationPriceChangeLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_change_label, "field 'valuationPriceChangeLabel'", SmartLabel.class);
        target.presentValueLabel = Utils.findRequiredViewAsType(source, R.id.present_value_label, "field 'presentValueLabel'", SmartLabel.class);
        target.rateLabel = Utils.findRequiredViewAsType(source, R.id.rate_label, "field 'rateLabel'", SmartLabel.class);
        target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
        target.uplRateLabel = Utils.findRequiredViewAsType(source, R.id.upl_percentage_label, "field 'uplRateLabel'", SmartLabel.class);
        // The first four entries are the same view objects already stored in positionCountLabel
        // through valuationPriceChangeLabel, followed by separator_right_1. findRequiredView
        // throws on a missing id, so the list holds all five in this order.
        target.rightViews1 = Utils.listFilteringNull(
          Utils.findRequiredView(source, R.id.position_count_label, "field 'rightViews1'"),
          Utils.findRequiredView(source, R.id.unactualy_quantity_label, "field 'rightViews1'"),
          Utils.findRequiredView(source, R.id.valuation_price_label, "field 'rightViews1'"),
          Utils.findRequiredView(source, R.id.valuation_price_change_label, "field 'rightViews1'"),
          Utils.findRequiredView(source, R.id.separator_right_1, "field 'rightViews1'")
        );
        target.rightViews2 = Utils.listFilteringNull(
          Utils.findRequiredView(source, R.id.present_value_label, "field 'rightViews2'"),
          Utils.findRequiredView(source, R.id.rate_label, "field 'rightViews2'"),
          Utils.findRequiredView(source, R.id.upl_label, "field 'rightViews2'"),
          Utils.findRequiredView(source, R.id.upl_percentage_label, "field 'rightViews2'"),
          Utils.findRequiredView(source, R.id.separator_right_2, "field 'rightViews2'")
        );
    }

    @Override
    public void unbind() {
        // Nulling this.target before clearing the fields makes a second unbind call fail the check
        // above.
        MarginPositionCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stockNameLabel = null;
        target.securityLabel = null;
        target.positionDateLabel = null;
        target.positionCountLabel = null;
        target.unactualyQuantityLabel = null;
        target.valuationPriceLabel = null;
        target.valuationPriceChangeLabel = null;
        target.presentValueLabel = null;
        target.rateLabel = null;
        target.uplLabel = null;
        target.uplRateLabel = null;
        target.rightViews1 = null;
        target.rightViews2 = null;
    }
}
