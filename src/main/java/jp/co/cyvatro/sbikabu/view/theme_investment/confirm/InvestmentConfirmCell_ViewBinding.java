/*
 * Fills six label fields of an InvestmentConfirmCell by looking up ids within a source view, and
 * clears them on unbind. Construction must succeed before the cell reads any label, and unbind may
 * run only once; afterwards all six fields are null.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class InvestmentConfirmCell_ViewBinding implements Unbinder {
  private InvestmentConfirmCell target;

  public InvestmentConfirmCell_ViewBinding(InvestmentConfirmCell target) {
    // With one argument the cell is both the target and the view searched, so its own children
    // supply the labels.
    this(target, target);
  }

  public InvestmentConfirmCell_ViewBinding(InvestmentConfirmCell target, View source) {
    this.target = target;

    // Every label is cast to SmartLabel. If any id is missing or holds another class, the
    // constructor throws and leaves the labels bound before it set.
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name_label, "field 'productNameLabel'", SmartLabel.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    target.orderQuantityLabel = Utils.findRequiredViewAsType(source, R.id.order_quantity_label, "field 'orderQuantityLabel'", SmartLabel.class);
    target.estimatePriceLabel = Utils.findRequiredViewAsType(source, R.id.estimate_price_label, "field 'estimatePriceLabel'", SmartLabel.class);
    target.orderTimeLabel = Utils.findRequiredViewAsType(source, R.id.order_time_label, "field 'orderTimeLabel'", SmartLabel.class);
    target.warningLabel = Utils.findRequiredViewAsType(source, R.id.warning_label, "field 'warningLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    InvestmentConfirmCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first means a repeated unbind fails at the check above.
    this.target = null;

    target.productNameLabel = null;
    target.marketLabel = null;
    target.orderQuantityLabel = null;
    target.estimatePriceLabel = null;
    target.orderTimeLabel = null;
    target.warningLabel = null;
  }
}
