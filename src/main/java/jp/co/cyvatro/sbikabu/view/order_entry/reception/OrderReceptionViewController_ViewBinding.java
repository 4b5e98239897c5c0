/*
 * Attaches the reception dialog controller's left button to its layout, on top of the base order
 * dialog binding. The constructor lets the base class bind its fields first, and unbind clears
 * this class's field before handing off to the base unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.reception;

import android.view.View;

import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.order_entry.common.BaseOrderDialogViewController_ViewBinding;

public final class OrderReceptionViewController_ViewBinding extends BaseOrderDialogViewController_ViewBinding {
  private OrderReceptionViewController target;

  public OrderReceptionViewController_ViewBinding(OrderReceptionViewController target, View view) {
    super(target, view);

    this.target = target;

    target.leftButton = Utils.findRequiredViewAsType(view, R.id.left_button, "field 'leftButton'", GradientButton.class);
  }

  @Override
  public void unbind() {
    OrderReceptionViewController target = this.target;
    // A second call finds target already null and throws, because target is cleared before any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;

    super.unbind();
  }
}
