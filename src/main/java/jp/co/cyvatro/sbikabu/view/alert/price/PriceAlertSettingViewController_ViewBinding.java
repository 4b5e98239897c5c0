/*
 * Binds the price alert settings screen to a root view supplied by the caller. The bound views are
 * a scroll view, a market type view, the stock info and add-alert buttons, a product info view,
 * the alert count and empty-info labels, an empty frame, a stack view and a control row. The
 * product info view's own labels are bound by PriceAlertProductInfoView_ViewBinding, not here.
 * unbind nulls all ten fields and then refuses further calls.
 */
package jp.co.cyvatro.sbikabu.view.alert.price;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIStackView;
import corelib.ui.BaseScrollView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.BaseMarketTypeView;

public final class PriceAlertSettingViewController_ViewBinding implements Unbinder {
  private PriceAlertSettingViewController target;

  public PriceAlertSettingViewController_ViewBinding(PriceAlertSettingViewController target,
      View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", BaseScrollView.class);
    // Checked against BaseMarketTypeView, so any subclass of it placed under market_type_view
    // passes the class check.
    target.marketTypeView = Utils.findRequiredViewAsType(source, R.id.market_type_view, "field 'marketTypeView'", BaseMarketTypeView.class);
    target.stockInfoButton = Utils.findRequiredViewAsType(source, R.id.stock_info_button, "field 'stockInfoButton'", SmartButton.class);
    target.productInfoView = Utils.findRequiredViewAsType(source, R.id.product_info_view, "field 'productInfoView'", PriceAlertProductInfoView.class);
    target.addNewAlertButton = Utils.findRequiredViewAsType(source, R.id.add_new_alert_button, "field 'addNewAlertButton'", SmartButton.class);
    target.alertCountLabel = Utils.findRequiredViewAsType(source, R.id.alert_count_label, "field 'alertCountLabel'", SmartLabel.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", FrameLayout.class);
    target.emptyInfoLabel = Utils.findRequiredViewAsType(source, R.id.empty_info_label, "field 'emptyInfoLabel'", SmartLabel.class);
    target.stackView = Utils.findRequiredViewAsType(source, R.id.stack_view, "field 'stackView'", UIStackView.class);
    // This id is written in camelCase as R.id.controlRow, unlike the snake_case ids above, so a
    // rename must match that spelling exactly.
    target.controlRow = Utils.findRequiredViewAsType(source, R.id.controlRow, "field 'controlRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PriceAlertSettingViewController target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.marketTypeView = null;
    target.stockInfoButton = null;
    target.productInfoView = null;
    target.addNewAlertButton = null;
    target.alertCountLabel = null;
    target.emptyView = null;
    target.emptyInfoLabel = null;
    target.stackView = null;
    target.controlRow = null;
  }
}
