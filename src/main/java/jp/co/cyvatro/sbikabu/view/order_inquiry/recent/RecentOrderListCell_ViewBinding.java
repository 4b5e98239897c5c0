/*
 * Connects a RecentOrderListCell to the child views in its layout. The constructor looks up each
 * view by resource id and stores it in the cell's fields, and unbind() later clears those same
 * fields. Besides fifteen single labels, two lists group the right-hand separators and labels,
 * reusing ids that also fill single fields. Binding must happen before the cell reads these
 * fields, and unbind() may run only once.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.recent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class RecentOrderListCell_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which is how a second call is detected.
   */
  private RecentOrderListCell target;

  /**
   * The cell itself is the view tree that is searched, so its own children must carry every
   * required id.
   */
  public RecentOrderListCell_ViewBinding(RecentOrderListCell target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
   * view is not a SmartLabel, so an incomplete layout fails here rather than later with a null
   * field.
   */
  public RecentOrderListCell_ViewBinding(RecentOrderListCell target, View source) {
    this.target = target;

    target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
    // tradeLabel is filled from the trade_date_label id in this layout.
    target.tradeLabel = Utils.findRequiredViewAsType(source, R.id.trade_date_label, "field 'tradeLabel'", SmartLabel.class);
    target.accountInfomationLabel = Utils.findRequiredViewAsType(source, R.id.account_infomation_label, "field 'accountInfomationLabel'", SmartLabel.class);
    target.transactionLabel = Utils.findRequiredViewAsType(source, R.id.transaction_label, "field 'transactionLabel'", SmartLabel.class);
    target.orderStatusLabel = Utils.findRequiredViewAsType(source, R.id.order_status_label, "field 'orderStatusLabel'", SmartLabel.class);
    target.unactualyQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactualy_quantity_label, "field 'unactualyQuantityLabel'", SmartLabel.class);
    target.execStatusLabel = Utils.findRequiredViewAsType(source, R.id.exec_status_label, "field 'execStatusLabel'", SmartLabel.class);
    target.orderQuantityLabel = Utils.findRequiredViewAsType(source, R.id.order_quantity_label, "field 'orderQuantityLabel'", SmartLabel.class);
    target.limitPriceLabel = Utils.findRequiredViewAsType(source, R.id.limit_price_label, "field 'limitPriceLabel'", SmartLabel.class);
    target.inputDateLabel = Utils.findRequiredViewAsType(source, R.id.input_date_label, "field 'inputDateLabel'", SmartLabel.class);
    target.orderTermLabel = Utils.findRequiredViewAsType(source, R.id.order_term_label, "field 'orderTermLabel'", SmartLabel.class);
    target.unactualQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactual_quantity_label, "field 'unactualQuantityLabel'", SmartLabel.class);
    target.commissionTypeLabel = Utils.findRequiredViewAsType(source, R.id.commission_type_label, "field 'commissionTypeLabel'", SmartLabel.class);
    target.orderTypeLabel = Utils.findRequiredViewAsType(source, R.id.order_type_label, "field 'orderTypeLabel'", SmartLabel.class);
    target.priceMethodLabel = Utils.findRequiredViewAsType(source, R.id.price_method_label, "field 'priceMethodLabel'", SmartLabel.class);
    // Eight views: two separators, then the six labels from transactionLabel through
    // limitPriceLabel, looked up again so list entries and fields refer to the same views.
    // findRequiredView throws instead of returning null, so the null filter removes nothing and
    // the list always holds all eight.
    target.rightView1 = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.right_first_separator, "field 'rightView1'"), Utils.findRequiredView(source, R.id.right_second_separator, "field 'rightView1'"), Utils.findRequiredView(source, R.id.transaction_label, "field 'rightView1'"), Utils.findRequiredView(source, R.id.order_status_label, "field 'rightView1'"), Utils.findRequiredView(source, R.id.unactualy_quantity_label, "field 'rightView1'"), Utils.findRequiredView(source, R.id.exec_status_label, "field 'rightView1'"), Utils.findRequiredView(source, R.id.order_quantity_label, "field 'rightView1'"), Utils.findRequiredView(source, R.id.limit_price_label, "field 'rightView1'"));
    // Seven views: the third separator, then the six labels from inputDateLabel through
    // priceMethodLabel.
    target.rightView2 = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.right_third_separator, "field 'rightView2'"), Utils.findRequiredView(source, R.id.input_date_label, "field 'rightView2'"), Utils.findRequiredView(source, R.id.order_term_label, "field 'rightView2'"), Utils.findRequiredView(source, R.id.unactual_quantity_label, "field 'rightView2'"), Utils.findRequiredView(source, R.id.commission_type_label, "field 'rightView2'"), Utils.findRequiredView(source, R.id.order_type_label, "field 'rightView2'"), Utils.findRequiredView(source, R.id.price_method_label, "field 'rightView2'"));
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are reset.
    RecentOrderListCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, both lists included, so the cell stops
    // holding the views.
    target.stockNameLabel = null;
    target.tradeLabel = null;
    target.accountInfomationLabel = null;
    target.transactionLabel = null;
    target.orderStatusLabel = null;
    target.unactualyQuantityLabel = null;
    target.execStatusLabel = null;
    target.orderQuantityLabel = null;
    target.limitPriceLabel = null;
    target.inputDateLabel = null;
    target.orderTermLabel = null;
    target.unactualQuantityLabel = null;
    target.commissionTypeLabel = null;
    target.orderTypeLabel = null;
    target.priceMethodLabel = null;
    target.rightView1 = null;
    target.rightView2 = null;
  }
}
