/*
 * Looks up four child views of a StockRegistrationCell by id in a source view, casts each to its
 * declared class and stores it in the cell's fields. Unbind later clears those same four fields.
 * Binding must finish before the cell reads the fields, and unbind may run only once.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.stock_registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public final class StockRegistrationCell_ViewBinding implements Unbinder {
  private StockRegistrationCell target;

  public StockRegistrationCell_ViewBinding(StockRegistrationCell target) {
    // The cell is itself the root view here, so ids are searched among the cell's own children.
    this(target, target);
  }

  public StockRegistrationCell_ViewBinding(StockRegistrationCell target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", KabuCheckBox.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name_label, "field 'productNameLabel'", SmartLabel.class);
    target.productCodeLabel = Utils.findRequiredViewAsType(source, R.id.product_code_label, "field 'productCodeLabel'", SmartLabel.class);
    target.marketButton = Utils.findRequiredViewAsType(source, R.id.market_button, "field 'marketButton'", PulldownButton.class);
  }

  @Override
  public void unbind() {
    StockRegistrationCell target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.productNameLabel = null;
    target.productCodeLabel = null;
    target.marketButton = null;
  }
}
