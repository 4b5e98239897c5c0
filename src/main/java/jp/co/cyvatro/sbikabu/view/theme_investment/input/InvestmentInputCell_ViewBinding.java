/*
 * Binds the child views of an InvestmentInputCell layout to the cell's fields and later clears
 * them. The constructor looks up each view by its resource id under a source view and assigns it,
 * casting where a concrete widget type is needed. unbind then nulls the same fields. The
 * constructor must run before the cell reads any of these fields, and unbind may be called only
 * once per binding.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.input;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class InvestmentInputCell_ViewBinding implements Unbinder {
  private InvestmentInputCell target;

  /**
   * Uses the cell itself as the search root, which compiles only because InvestmentInputCell is a
   * View; this suits a cell whose child views sit in its own hierarchy.
   */
  public InvestmentInputCell_ViewBinding(InvestmentInputCell target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent under source or the view found is
   * not of the requested class, so a layout missing any of these views fails here rather than
   * through a later null field; the quoted string names the field in that message.
   */
  public InvestmentInputCell_ViewBinding(InvestmentInputCell target, View source) {
    this.target = target;

    target.orderingCheckBox = Utils.findRequiredViewAsType(source, R.id.ordering_checkbox, "field 'orderingCheckBox'", KabuCheckBox.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name_label, "field 'productNameLabel'", SmartLabel.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    target.quantityTextField = Utils.findRequiredViewAsType(source, R.id.quantity_textfield, "field 'quantityTextField'", SmartTextField.class);
    target.currentValueLabel = Utils.findRequiredViewAsType(source, R.id.current_value_label, "field 'currentValueLabel'", SmartLabel.class);
    target.extendedTextLabel = Utils.findRequiredViewAsType(source, R.id.expanded_text_label, "field 'extendedTextLabel'", SmartLabel.class);
    target.transactionInfoButton = Utils.findRequiredViewAsType(source, R.id.transaction_info_button, "field 'transactionInfoButton'", GradientButton.class);
    target.boundTransactionInfoButton = Utils.findRequiredViewAsType(source, R.id.bound_transaction_button, "field 'boundTransactionInfoButton'", LinearLayout.class);
    target.productButton = Utils.findRequiredViewAsType(source, R.id.product_button, "field 'productButton'", SmartButton.class);
    // The two separators are bound as plain View, so no cast is done and any view type with these
    // ids is accepted.
    target.centerHorizontalSeparator = Utils.findRequiredView(source, R.id.center_horizontal_separator, "field 'centerHorizontalSeparator'");
    target.topHorizontalSeparator = Utils.findRequiredView(source, R.id.top_horizontal, "field 'topHorizontalSeparator'");
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields makes a second unbind call hit the null check
    // and throw instead of silently repeating.
    InvestmentInputCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderingCheckBox = null;
    target.productNameLabel = null;
    target.marketLabel = null;
    target.quantityTextField = null;
    target.currentValueLabel = null;
    target.extendedTextLabel = null;
    target.transactionInfoButton = null;
    target.boundTransactionInfoButton = null;
    target.productButton = null;
    target.centerHorizontalSeparator = null;
    target.topHorizontalSeparator = null;
  }
}
