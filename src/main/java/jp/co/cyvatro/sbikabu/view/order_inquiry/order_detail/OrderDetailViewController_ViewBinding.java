/*
 * Binds the order detail screen's header, market label, price panel, indicator container, table,
 * three action buttons and table title under the source view. Unbind nulls all nine fields after
 * clearing target, so it can run only once per binding.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class OrderDetailViewController_ViewBinding implements Unbinder {
  private OrderDetailViewController target;

  public OrderDetailViewController_ViewBinding(OrderDetailViewController target, View source) {
    this.target = target;

    target.titleHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'titleHeaderView'", HeaderView.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    // The price panel must be an OrderDetailPriceInfoView, not the plain PriceInfoView that the
    // executed-order screen accepts; a view of another class under price_info_view makes this
    // lookup throw.
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info_view, "field 'priceInfoView'", OrderDetailPriceInfoView.class);
    // The indicator slot only has to be a FrameLayout, so any FrameLayout subclass passes.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.stockInfoButton = Utils.findRequiredViewAsType(source, R.id.stock_info_button, "field 'stockInfoButton'", GradientButton.class);
    target.correctOrderButton = Utils.findRequiredViewAsType(source, R.id.correct_order_button, "field 'correctOrderButton'", GradientButton.class);
    target.cancelOrderButton = Utils.findRequiredViewAsType(source, R.id.cancel_order_button, "field 'cancelOrderButton'", GradientButton.class);
    // title_table_label is cast to GradientLabel, although the field is named
    // titleTableGradientView; the class given in this call, not the name, decides what passes.
    target.titleTableGradientView = Utils.findRequiredViewAsType(source, R.id.title_table_label, "field 'titleTableGradientView'", GradientLabel.class);
  }

  @Override
  public void unbind() {
    OrderDetailViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHeaderView = null;
    target.marketLabel = null;
    target.priceInfoView = null;
    target.indicatorView = null;
    target.tableView = null;
    target.stockInfoButton = null;
    target.correctOrderButton = null;
    target.cancelOrderButton = null;
    target.titleTableGradientView = null;
  }
}
