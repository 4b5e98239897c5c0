/*
 * Binds a MarginPositionDetailViewController's fields to views found by id inside a separately
 * supplied source view, and releases them in unbind. The controller is not itself the search root,
 * so the caller must pass the view whose hierarchy holds every id used below. Twenty-four of the
 * thirty fields are SmartLabel text slots. The rest are containers or a composite view:
 * scrollView, stackView, three SmartLinerLayout rows and priceInfoView. unbind clears all thirty
 * fields after guarding against a repeated call.
 */
package jp.co.cyvatro.sbikabu.view.account_management.margin_position;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

public final class MarginPositionDetailViewController_ViewBinding implements Unbinder {
    /**
     * Holds the controller from construction until unbind and is null afterwards, which is how
     * unbind detects a repeated call.
     */
    private MarginPositionDetailViewController target;

    /**
     * source must contain every id looked up below. The first missing id or wrongly typed view
     * throws, and the remaining fields stay unassigned because the lookups run in order.
     */
    public MarginPositionDetailViewController_ViewBinding(MarginPositionDetailViewController target, View source) {
        this.target = target;

        // findRequiredViewAsType casts the view it finds, so scrollView must really be an android
        // ScrollView and stackView a SmartLinerLayout, or construction throws.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.stackView = Utils.findRequiredViewAsType(source, R.id.stack_view, "field 'stackView'", SmartLinerLayout.class);
        target.securityCodeLabel = Utils.findRequiredViewAsType(source, R.id.security_code_label, "field 'securityCodeLabel'", SmartLabel.class);
        target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
        target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
        // marketLabel and rowMarketLabel come from two distinct ids, so the layout must contain
        // both views.
        target.rowMarketLabel = Utils.findRequiredViewAsType(source, R.id.row_market_label, "field 'rowMarketLabel'", SmartLabel.class);
        target.buySellLabel = Utils.findRequiredViewAsType(source, R.id.buy_sell_label, "field 'buySellLabel'", SmartLabel.class);
        target.depositTypeLabel = Utils.findRequiredViewAsType(source, R.id.deposit_type_label, "field 'depositTypeLabel'", SmartLabel.class);
        target.marginTradeTypeLabel = Utils.findRequiredViewAsType(source, R.id.margin_trade_type_label, "field 'marginTradeTypeLabel'", SmartLabel.class);
        target.paymentLimitLabel = Utils.findRequiredViewAsType(source, R.id.payment_limit_label, "field 'paymentLimitLabel'", SmartLabel.class);
        target.positionCountLabel = Utils.findRequiredViewAsType(source, R.id.position_count_label, "field 'positionCountLabel'", SmartLabel.class);
        target.unactualyQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactualy_quantity_label, "field 'unactualyQuantityLabel'", SmartLabel.class);
        // The average position price and the position price are bound from separate ids and fill
        // separate fields.
        target.averagePositionPriceLabel = Utils.findRequiredViewAsType(source, R.id.average_position_price_label, "field 'averagePositionPriceLabel'", SmartLabel.class);
        target.positionPriceLabel = Utils.findRequiredViewAsType(source, R.id.position_price_label, "field 'positionPriceLabel'", SmartLabel.class);
        target.costLabel = Utils.findRequiredViewAsType(source, R.id.cost_label, "field 'costLabel'", SmartLabel.class);
        target.newPositionFeeLabel = Utils.findRequiredViewAsType(source, R.id.new_position_fee_label, "field 'newPositionFeeLabel'", SmartLabel.class);
        target.managementFeeLabel = Utils.findRequiredViewAsType(source, R.id.management_fee_label, "field 'managementFeeLabel'", SmartLabel.class);
        target.processingFeeLabel = Utils.findRequiredViewAsType(source, R.id.processing_fee_label, "field 'processingFeeLabel'", SmartLabel.class);
        target.interestLabel = Utils.findRequiredViewAsType(source, R.id.interest_label, "field 'interestLabel'", SmartLabel.class);
        target.backwardationLabel = Utils.findRequiredViewAsType(source, R.id.backwardation_label, "field 'backwardationLabel'", SmartLabel.class);
        target.valuationPriceLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_label, "field 'valuationPriceLabel'", SmartLabel.class);
        target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
        target.uplPercentageLabel = Utils.findRequiredViewAsType(source, R.id.upl_percentage_label, "field 'uplPercentageLabel'", SmartLabel.class);
        target.valuationPriceChangeLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_change_label, "field 'valuationPriceChangeLabel'", SmartLabel.class);
        // Both the change value and its percentage have their own ids here, while the cell binding
        // has no percentage label for the change.
        target.valuationPriceChangePercentageLabel = Utils.findRequiredViewAsType(source, R.id.valuation_price_change_percentage_label, "field 'valuationPriceChangePercentageLabel'", SmartLabel.class);
        target.collateralLabel = Utils.findRequiredViewAsType(source, R.id.collateral_label, "field 'collateralLabel'", SmartLabel.class);
        // These row ids must resolve to SmartLinerLayout views rather than labels; a view of
        // another type at any of them makes the cast fail and throw.
        target.marketRowView = Utils.findRequiredViewAsType(source, R.id.market_row_view, "field 'marketRowView'", SmartLinerLayout.class);
        target.paymentLimitRowView = Utils.findRequiredViewAsType(source, R.id.payment_limit_row_view, "field 'paymentLimitRowView'", SmartLinerLayout.class);
        target.marginTradeTypeRowView = Utils.findRequiredViewAsType(source, R.id.margin_trade_type_row_view, "field 'marginTradeTypeRowView'", SmartLinerLayout.class);
        // priceInfoView must be an instance of the app's PriceInfoView class, not just any View.
        target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info_view, "field 'priceInfoView'", PriceInfoView.class);
    }

    @Override
    public void unbind() {
        // Copying into a local and then nulling this.target before clearing the fields makes any
        // second unbind throw IllegalStateException instead of silently repeating.
        MarginPositionDetailViewController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field removes the controller's references to the bound views, so after
        // unbind it no longer reaches the view hierarchy through these fields.
        target.scrollView = null;
        target.stackView = null;
        target.securityCodeLabel = null;
        target.stockNameLabel = null;
        target.marketLabel = null;
        target.rowMarketLabel = null;
        target.buySellLabel = null;
        target.depositTypeLabel = null;
        target.marginTradeTypeLabel = null;
        target.paymentLimitLabel = null;
        target.positionCountLabel = null;
        target.unactualyQuantityLabel = null;
        target.averagePositionPriceLabel = null;
        target.positionPriceLabel = null;
        target.costLabel = null;
        target.newPositionFeeLabel = null;
        target.managementFeeLabel = null;
        target.processingFeeLabel = null;
        target.interestLabel = null;
        target.backwardationLabel = null;
        target.valuationPriceLabel = null;
        target.uplLabel = null;
        target.uplPercentageLabel = null;
        target.valuationPriceChangeLabel = null;
        target.valuationPriceChangePercentageLabel = null;
        target.collateralLabel = null;
        target.marketRowView = null;
        target.paymentLimitRowView = null;
        target.marginTradeTypeRowView = null;
        target.priceInfoView = null;
    }
}
