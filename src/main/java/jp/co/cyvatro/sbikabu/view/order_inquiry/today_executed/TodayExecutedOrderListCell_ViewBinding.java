/*
 * Connects a TodayExecutedOrderListCell to the child views in its layout. It stores eleven
 * SmartLabels and two five-view lists in the cell's fields and clears them again in unbind(). The
 * lists reuse ids already bound to single labels, adding one separator each, so those views can be
 * reached both by name and as part of a right-hand group. The cell must be bound before its fields
 * are read, and unbound at most once.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class TodayExecutedOrderListCell_ViewBinding implements Unbinder {
  private TodayExecutedOrderListCell target;

  public TodayExecutedOrderListCell_ViewBinding(TodayExecutedOrderListCell target) {
    // With the cell as its own source, the ids are searched in the cell's own view tree.
    this(target, target);
  }

  public TodayExecutedOrderListCell_ViewBinding(TodayExecutedOrderListCell target, View source) {
    this.target = target;

    // A missing id or a non-SmartLabel view throws IllegalStateException whose message names the
    // quoted field.
    target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
    // Unlike the recent-order cell, tradeLabel here comes from trade_label, while trade_date_label
    // fills tradeDateLabel.
    target.tradeLabel = Utils.findRequiredViewAsType(source, R.id.trade_label, "field 'tradeLabel'", SmartLabel.class);
    target.accountInfomationLabel = Utils.findRequiredViewAsType(source, R.id.account_infomation_label, "field 'accountInfomationLabel'", SmartLabel.class);
    target.transactionLabel = Utils.findRequiredViewAsType(source, R.id.transaction_label, "field 'transactionLabel'", SmartLabel.class);
    target.orderStatusLabel = Utils.findRequiredViewAsType(source, R.id.order_status_label, "field 'orderStatusLabel'", SmartLabel.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.quantity_label, "field 'quantityLabel'", SmartLabel.class);
    target.averagePriceLabel = Utils.findRequiredViewAsType(source, R.id.average_price_label, "field 'averagePriceLabel'", SmartLabel.class);
    target.tradeDateLabel = Utils.findRequiredViewAsType(source, R.id.trade_date_label, "field 'tradeDateLabel'", SmartLabel.class);
    target.settlementDateFLabel = Utils.findRequiredViewAsType(source, R.id.settlement_dateF_label, "field 'settlementDateFLabel'", SmartLabel.class);
    target.dayTradeTotalFLabel = Utils.findRequiredViewAsType(source, R.id.day_trade_totalF_label, "field 'dayTradeTotalFLabel'", SmartLabel.class);
    target.comTotalFLabel = Utils.findRequiredViewAsType(source, R.id.com_totalF_label, "field 'comTotalFLabel'", SmartLabel.class);
    // Two labels, the first separator, then quantity and average price labels. None are dropped,
    // since findRequiredView throws rather than returning null.
    target.rightView1 = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.transaction_label, "field 'rightView1'"), Utils.findRequiredView(source, R.id.order_status_label, "field 'rightView1'"), Utils.findRequiredView(source, R.id.right_first_separator, "field 'rightView1'"), Utils.findRequiredView(source, R.id.quantity_label, "field 'rightView1'"), Utils.findRequiredView(source, R.id.average_price_label, "field 'rightView1'"));
    // Trade date and settlement date labels, the third separator, then the two total labels, each
    // the same view as its single field.
    target.rightView2 = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.trade_date_label, "field 'rightView2'"), Utils.findRequiredView(source, R.id.settlement_dateF_label, "field 'rightView2'"), Utils.findRequiredView(source, R.id.right_third_separator, "field 'rightView2'"), Utils.findRequiredView(source, R.id.day_trade_totalF_label, "field 'rightView2'"), Utils.findRequiredView(source, R.id.com_totalF_label, "field 'rightView2'"));
  }

  @Override
  public void unbind() {
    TodayExecutedOrderListCell target = this.target;
    // Because this.target is nulled on the next line, any later unbind() call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven labels and both lists.
    target.stockNameLabel = null;
    target.tradeLabel = null;
    target.accountInfomationLabel = null;
    target.transactionLabel = null;
    target.orderStatusLabel = null;
    target.quantityLabel = null;
    target.averagePriceLabel = null;
    target.tradeDateLabel = null;
    target.settlementDateFLabel = null;
    target.dayTradeTotalFLabel = null;
    target.comTotalFLabel = null;
    target.rightView1 = null;
    target.rightView2 = null;
  }
}
