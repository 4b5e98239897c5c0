/*
 * Binds the today-executed order detail screen: its header, market label, price panel, table and
 * table title, all from the source view, and clears them in unbind. It uses the same ids as the
 * order detail screen binding but has no indicator or action buttons.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

public final class TodayExecutedOrderDetailViewController_ViewBinding implements Unbinder {
  private TodayExecutedOrderDetailViewController target;

  public TodayExecutedOrderDetailViewController_ViewBinding(TodayExecutedOrderDetailViewController target, View source) {
    // target is stored first so that unbind can later find and clear these same fields.
    this.target = target;

    target.titleHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'titleHeaderView'", HeaderView.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    // Here the price panel is checked only as PriceInfoView, so a PriceInfoView or any subclass of
    // it passes.
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info_view, "field 'priceInfoView'", PriceInfoView.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.titleTableGradientView = Utils.findRequiredViewAsType(source, R.id.title_table_label, "field 'titleTableGradientView'", GradientLabel.class);
  }

  @Override
  public void unbind() {
    TodayExecutedOrderDetailViewController target = this.target;
    // Throws on a repeat call, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHeaderView = null;
    target.marketLabel = null;
    target.priceInfoView = null;
    target.tableView = null;
    target.titleTableGradientView = null;
  }
}
