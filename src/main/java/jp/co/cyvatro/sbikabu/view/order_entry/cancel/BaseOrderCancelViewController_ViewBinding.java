/*
 * Looks up the cancel dialog's trade password field, save check box, order button and password
 * area in a view tree and stores them on the controller, after the parent binding has filled the
 * fields shared by all order dialogs. Unbinding goes the other way: it clears these four fields
 * first and then lets the parent clear its own, and a second call throws.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.cancel;

import android.view.View;

import butterknife.internal.Utils;

import corelib.ui.SmartLinerLayout;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.order_entry.common.BaseOrderDialogViewController_ViewBinding;

public class BaseOrderCancelViewController_ViewBinding
        extends BaseOrderDialogViewController_ViewBinding {
    /**
     * Kept apart from the parent's private target so this class can clear its own fields; null
     * means unbind has already run.
     */
    private BaseOrderCancelViewController target;

    public BaseOrderCancelViewController_ViewBinding(
            BaseOrderCancelViewController target, View source) {
        // The parent must run first, because it binds the title, message and table views from the
        // same source.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted field name appears in that error.
        target.tradePasswordTextField = Utils.findRequiredViewAsType(source,
                R.id.trade_password_text_field, "field 'tradePasswordTextField'",
                SmartTextField.class);
        target.tradePasswordSaveCheckBox = Utils.findRequiredViewAsType(source,
                R.id.trade_password_save_check_box, "field 'tradePasswordSaveCheckBox'",
                KabuCheckBox.class);
        target.orderButton = Utils.findRequiredViewAsType(source,
                R.id.order_button, "field 'orderButton'",
                GradientButton.class);
        target.tradePasswordArea = Utils.findRequiredViewAsType(source,
                R.id.trade_password_area, "field 'tradePasswordArea'",
                SmartLinerLayout.class);
    }

    @Override
    public void unbind() {
        BaseOrderCancelViewController target = this.target;
        // A null target marks bindings that were already cleared, so calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tradePasswordTextField = null;
        target.tradePasswordSaveCheckBox = null;
        target.orderButton = null;
        target.tradePasswordArea = null;

        // Runs last, with its own target reference and its own already-cleared check.
        super.unbind();
    }
}
