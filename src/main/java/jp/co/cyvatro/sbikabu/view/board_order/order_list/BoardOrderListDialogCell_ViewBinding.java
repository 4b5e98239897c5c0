/*
 * Binds the nine SmartLabels of a BoardOrderListDialogCell, each showing one order field such as
 * stock name, price, quantity or date, to views found by id. unbind() nulls all nine. Without an
 * explicit source, the cell searches its own subtree.
 */
package jp.co.cyvatro.sbikabu.view.board_order.order_list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class BoardOrderListDialogCell_ViewBinding implements Unbinder {
  private BoardOrderListDialogCell target;

  public BoardOrderListDialogCell_ViewBinding(BoardOrderListDialogCell target) {
    this(target, target);
  }

  public BoardOrderListDialogCell_ViewBinding(BoardOrderListDialogCell target, View source) {
    this.target = target;

    // Binding stops at the first missing or mistyped view. The exception names the failing field,
    // and the fields after it stay unassigned.
    target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
    target.securityLabel = Utils.findRequiredViewAsType(source, R.id.security_label, "field 'securityLabel'", SmartLabel.class);
    target.tradeNameLabel = Utils.findRequiredViewAsType(source, R.id.trade_name_label, "field 'tradeNameLabel'", SmartLabel.class);
    target.orderMethodLabel = Utils.findRequiredViewAsType(source, R.id.order_method_label, "field 'orderMethodLabel'", SmartLabel.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", SmartLabel.class);
    target.orderPriceLabel = Utils.findRequiredViewAsType(source, R.id.order_price_label, "field 'orderPriceLabel'", SmartLabel.class);
    target.currentPriceLabel = Utils.findRequiredViewAsType(source, R.id.current_price_label, "field 'currentPriceLabel'", SmartLabel.class);
    target.orderQuantityLabel = Utils.findRequiredViewAsType(source, R.id.order_quantity_label, "field 'orderQuantityLabel'", SmartLabel.class);
    target.unactualQuantityLabel = Utils.findRequiredViewAsType(source, R.id.unactual_quantity_label, "field 'unactualQuantityLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BoardOrderListDialogCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null before clearing the fields makes the method single-use; calling
    // it again throws IllegalStateException.
    this.target = null;

    // After this block the cell keeps no label references, so any update to these labels after
    // unbind() would dereference null.
    target.stockNameLabel = null;
    target.securityLabel = null;
    target.tradeNameLabel = null;
    target.orderMethodLabel = null;
    target.dateLabel = null;
    target.orderPriceLabel = null;
    target.currentPriceLabel = null;
    target.orderQuantityLabel = null;
    target.unactualQuantityLabel = null;
  }
}
