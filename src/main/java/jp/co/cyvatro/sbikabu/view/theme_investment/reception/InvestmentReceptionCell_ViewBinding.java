/*
 * Binds an InvestmentReceptionCell's date, product name, market, quantity, detail code and warning
 * labels, plus a warning separator, to the cell's fields and releases them in unbind. Lookups
 * happen once in the constructor, and any missing or mistyped view stops construction with
 * IllegalStateException.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.reception;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class InvestmentReceptionCell_ViewBinding implements Unbinder {
  private InvestmentReceptionCell target;

  /**
   * The cell serves as its own lookup root, which works because it is a View.
   */
  public InvestmentReceptionCell_ViewBinding(InvestmentReceptionCell target) {
    this(target, target);
  }

  public InvestmentReceptionCell_ViewBinding(InvestmentReceptionCell target, View source) {
    this.target = target;

    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", SmartLabel.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name_label, "field 'productNameLabel'", SmartLabel.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.quantity_label, "field 'quantityLabel'", SmartLabel.class);
    target.detailCodeLabel = Utils.findRequiredViewAsType(source, R.id.detail_code_label, "field 'detailCodeLabel'", SmartLabel.class);
    target.warningLabel = Utils.findRequiredViewAsType(source, R.id.warning_label, "field 'warningLabel'", SmartLabel.class);
    // separatorWarning is taken as a plain View, with no type check.
    target.separatorWarning = Utils.findRequiredView(source, R.id.separator_warning, "field 'separatorWarning'");
  }

  @Override
  public void unbind() {
    InvestmentReceptionCell target = this.target;
    // Fails on a repeated unbind because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLabel = null;
    target.productNameLabel = null;
    target.marketLabel = null;
    target.quantityLabel = null;
    target.detailCodeLabel = null;
    target.warningLabel = null;
    target.separatorWarning = null;
  }
}
