/*
 * Binds the views of an order entry screen onto its controller: switch and market type views, an
 * info button, price and title views, a scroll view and a vertical stack, two warning views, a
 * footer, two buttons and a line view. Every field is required, so building the binding throws if
 * the layout lacks any id or if a typed view has the wrong class. Unbind clears the same fourteen
 * fields once, and a second call throws. Unlike the dialog bindings, this class has no parent
 * binding to call.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.input;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.VerticalStackView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuSwitchView;

public class BaseOrderEntryViewController_ViewBinding implements Unbinder {
    /**
     * Holds the controller until unbind and is null afterwards.
     */
    private BaseOrderEntryViewController target;

    public BaseOrderEntryViewController_ViewBinding(
            BaseOrderEntryViewController target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException that names the quoted field when the id is
        // missing from source or the view does not match the requested class.
        target.sKabuSwitchView = Utils.findRequiredViewAsType(source,
                R.id.skabu_switch_view, "field 'sKabuSwitchView'",
                SKabuSwitchView.class);
        target.marketTypeView = Utils.findRequiredViewAsType(source,
                R.id.market_type_view, "field 'marketTypeView'",
                MarketTypeView.class);
        target.infoButton = Utils.findRequiredViewAsType(source,
                R.id.info_button, "field 'infoButton'",
                SmartButton.class);
        target.priceInfoView = Utils.findRequiredViewAsType(source,
                R.id.price_info_view, "field 'priceInfoView'",
                PriceInfoView.class);
        target.orderTitleView = Utils.findRequiredViewAsType(source,
                R.id.order_title_view, "field 'orderTitleView'",
                OrderTitleView.class);
        target.orderTitleLabel = Utils.findRequiredViewAsType(source,
                R.id.order_title_label, "field 'orderTitleLabel'",
                GradientLabel.class);
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.scroll_view, "field 'scrollView'",
                ScrollView.class);
        target.stackView = Utils.findRequiredViewAsType(source,
                R.id.stack_view, "field 'stackView'",
                VerticalStackView.class);
        target.tradeWarningView = Utils.findRequiredViewAsType(source,
                R.id.trade_warning_view, "field 'tradeWarningView'",
                SmartConstraintLayout.class);
        target.oishoWarningView = Utils.findRequiredViewAsType(source,
                R.id.oisho_warning_view, "field 'oishoWarningView'",
                SmartConstraintLayout.class);
        // findRequiredView does no class check, so footer_view may be any View type; only its
        // presence is enforced.
        target.footerView = Utils.findRequiredView(source,
                R.id.footer_view, "field 'footerView'");
        target.orderButton = Utils.findRequiredViewAsType(source,
                R.id.order_button, "field 'orderButton'",
                GradientButton.class);
        target.oishoButton = Utils.findRequiredViewAsType(source,
                R.id.oisho_buton, "field 'oishoButton'",
                GradientButton.class);
        // Like the footer, the line view is taken as a plain View, with no type check.
        target.secondaryLeftLineView = Utils.findRequiredView(source,
                R.id.secondary_left_line_view, "field 'secondaryLeftLineView'");
    }

    @Override
    public void unbind() {
        BaseOrderEntryViewController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the reference before the fields means any later call throws at the check above.
        this.target = null;

        // Every field set in the constructor is nulled here, so the controller no longer
        // references these views; a field added to the constructor needs a matching line in this
        // list.
        target.sKabuSwitchView = null;
        target.marketTypeView = null;
        target.infoButton = null;
        target.priceInfoView = null;
        target.orderTitleView = null;
        target.orderTitleLabel = null;
        target.scrollView = null;
        target.stackView = null;
        target.tradeWarningView = null;
        target.oishoWarningView = null;
        target.footerView = null;
        target.orderButton = null;
        target.oishoButton = null;
        target.secondaryLeftLineView = null;
    }
}
