/*
 * Adds a bottom message label and an order button to the shared order dialog bindings for the
 * confirm dialog. The base class binds the title, message and table views first. Unbind clears the
 * two fields here and then delegates, so both layers reject a second call.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.confirm;

import android.view.View;

import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.order_entry.common.BaseOrderDialogViewController_ViewBinding;

public final class OrderConfirmViewController_ViewBinding extends BaseOrderDialogViewController_ViewBinding {
    /**
     * Separate from the parent's private target, which this class cannot reach; null after unbind.
     */
    private OrderConfirmViewController target;

    public OrderConfirmViewController_ViewBinding(
            OrderConfirmViewController target, View source) {
        super(target, source);

        this.target = target;

        target.bottomMessageLabel = Utils.findRequiredViewAsType(source,
                R.id.bottom_message_label, "field 'bottomMessageLabel'",
                SmartLabel.class);
        // Throws if the layout has no order_button or if that view is not a GradientButton.
        target.orderButton = Utils.findRequiredViewAsType(source,
                R.id.order_button, "field 'orderButton'",
                GradientButton.class);
    }

    @Override
    public void unbind() {
        OrderConfirmViewController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.bottomMessageLabel = null;
        target.orderButton = null;

        // Delegating last lets the base binding clear the title, message and table fields and mark
        // itself cleared.
        super.unbind();
    }
}
