/*
 * Binds the not-executed order row's fifteen labels and two grouped view lists, looking up each id
 * under the source view, and unbind reverses it. The lists hold the same label objects as the
 * single fields, plus separator views, so each right-hand block can be handled as one unit while
 * its labels stay reachable one by one.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class NotExecutedOrderListCell_ViewBinding implements Unbinder {
  /**
   * Bound cell; it is null once unbind has run, which is how a repeated unbind is detected.
   */
  private NotExecutedOrderListCell target;

  public NotExecutedOrderListCell_ViewBinding(NotExecutedOrderListCell target) {
    // The cell is its own view root here, so every id is searched inside the cell's own subtree.
    this(target, target);
  }

  public NotExecutedOrderListCell_ViewBinding(NotExecutedOrderListCell target, View source) {
    this.target = target;

    target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
    // The field name and the id differ here: tradeLabel comes from trade_date_label, so renaming
    // either side must keep this pairing.
    target.tradeLabel = Utils.findRequiredViewAsType(source, R.id.trade_date_label, "field 'tradeLabel'", SmartLabel.class);
    target.accountInfomationLabel = Utils.findRequiredViewAsType(source, R.id.account_infomation_label, "field 'accountInfomationLabel'", SmartLabel.class);
    target.transactionLabel = Utils.findRequiredViewAsType(source, R.id.transaction_label, "field 'transactionLabel'", SmartLabel.class);
    target.orderStatusLabel = Utils.findRequiredViewAsType(source, R.id.order_status_label, "field 'orderStatusLabel'", SmartLabel.class);
    target.limitPriceLabel = Utils.findRequiredViewAsType(source, R.id.limit_price_label, "field 'limitPriceLabel'", SmartLabel.class);
    target.presentValueLabel = Utils.findRequiredViewAsType(source, R.id.present_value_label, "field 'presentValueLabel'", SmartLabel.class);
    target.orderQuantityLabel = Utils.findRequiredViewAsType(source, R.id.order_quantity_label, "field 'orderQuantityLabel'", SmartLabel.class);
    // unactualyQuantityLabel and unactualQuantityLabel below are separate ids and separate fields;
    // the first joins rightView1 and the second joins rightView2.
    target.unactualyQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactualy_quantity_label, "field 'unactualyQuantityLabel'", SmartLabel.class);
    target.inputDateLabel = Utils.findRequiredViewAsType(source, R.id.input_date_label, "field 'inputDateLabel'", SmartLabel.class);
    target.orderTermLabel = Utils.findRequiredViewAsType(source, R.id.order_term_label, "field 'orderTermLabel'", SmartLabel.class);
    target.execStatusLabel = Utils.findRequiredViewAsType(source, R.id.exec_status_label, "field 'execStatusLabel'", SmartLabel.class);
    target.unactualQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactual_quantity_label, "field 'unactualQuantityLabel'", SmartLabel.class);
    target.orderTypeLabel = Utils.findRequiredViewAsType(source, R.id.order_type_label, "field 'orderTypeLabel'", SmartLabel.class);
    target.priceMethodLabel = Utils.findRequiredViewAsType(source, R.id.price_method_label, "field 'priceMethodLabel'", SmartLabel.class);
    // First right block in listed order: the transaction and status labels, a separator, the two
    // price labels, a separator, then the two quantity labels. Each entry is looked up again by
    // id, which gives the same objects as the fields above, and a missing id throws.
    target.rightView1 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.transaction_label, "field 'rightView1'"),
        Utils.findRequiredView(source, R.id.order_status_label, "field 'rightView1'"),
        Utils.findRequiredView(source, R.id.right_first_separator, "field 'rightView1'"),
        Utils.findRequiredView(source, R.id.limit_price_label, "field 'rightView1'"),
        Utils.findRequiredView(source, R.id.present_value_label, "field 'rightView1'"),
        Utils.findRequiredView(source, R.id.right_second_separator, "field 'rightView1'"),
        Utils.findRequiredView(source, R.id.order_quantity_label, "field 'rightView1'"),
        Utils.findRequiredView(source, R.id.unactualy_quantity_label, "field 'rightView1'"));
    // Seven entries with one separator, after the date and term labels; the last four labels
    // follow with no separator between them.
    target.rightView2 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.input_date_label, "field 'rightView2'"),
        Utils.findRequiredView(source, R.id.order_term_label, "field 'rightView2'"),
        Utils.findRequiredView(source, R.id.right_third_separator, "field 'rightView2'"),
        Utils.findRequiredView(source, R.id.exec_status_label, "field 'rightView2'"),
        Utils.findRequiredView(source, R.id.unactual_quantity_label, "field 'rightView2'"),
        Utils.findRequiredView(source, R.id.order_type_label, "field 'rightView2'"),
        Utils.findRequiredView(source, R.id.price_method_label, "field 'rightView2'"));
  }

  @Override
  public void unbind() {
    NotExecutedOrderListCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both the single fields and the lists are cleared, because the lists keep their own
    // references to the same views.
    target.stockNameLabel = null;
    target.tradeLabel = null;
    target.accountInfomationLabel = null;
    target.transactionLabel = null;
    target.orderStatusLabel = null;
    target.limitPriceLabel = null;
    target.presentValueLabel = null;
    target.orderQuantityLabel = null;
    target.unactualyQuantityLabel = null;
    target.inputDateLabel = null;
    target.orderTermLabel = null;
    target.execStatusLabel = null;
    target.unactualQuantityLabel = null;
    target.orderTypeLabel = null;
    target.priceMethodLabel = null;
    target.rightView1 = null;
    target.rightView2 = null;
  }
}
