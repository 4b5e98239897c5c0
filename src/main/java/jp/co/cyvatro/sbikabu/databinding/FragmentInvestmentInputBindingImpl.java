/*
 * Connects the investment input layout to an InvestmentInputViewController. It locates ten views,
 * passes them to the superclass, and keeps a dirty-flag word recording whether the controller
 * changed or a full rebind is due. Setting the controller through setController or setVariable
 * sets a bit and schedules executeBindings. executeBindings reads and clears the flags under the
 * instance lock, then points three cached click listeners at the controller. Those listeners send
 * the close, confirm and margin-call buttons to the controller's close, confirm and notification
 * actions.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentInvestmentInputBindingImpl extends FragmentInvestmentInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots for the views found by id. Slots 1 to 3 are absent and found by
        // their binding tags; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.verticle_line_left, 5);
        sViewsWithIds.put(R.id.verticle_line_right, 6);
        sViewsWithIds.put(R.id.theme_invest_label, 7);
        sViewsWithIds.put(R.id.notification_view, 8);
        sViewsWithIds.put(R.id.table_view_investment, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first pass with a controller and reused afterwards,
     * holding only the current controller.
     */
    private OnClickListenerImpl1 mControllerActionConfirmButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControllerActionNotificationButtonAndroidViewViewOnClickListener;
    // control flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInvestmentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root, the three tagged buttons, and six id-mapped views: the header,
        // two guidelines, a label, the notification frame and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[9]
            , (corelib.ui.SmartLabel) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the binding tags that were used to locate these three buttons.
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.marginCallButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Forces an initial pass, so the three buttons get their listeners, or null, before any
        // controller change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. Assigning discards the all-ones initial
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller. Other ids return false, so callers can tell the variable was not
        // taken.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Example: after a pass the flags are 0. This sets 0x1, and the next executeBindings
            // sees 0x1 & 0x3 = 0x1, which is nonzero, so it rebuilds all three listeners.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a bit set during this pass schedules its
        // own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionConfirmButtonAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 controllerActionNotificationButtonAndroidViewViewOnClickListener = null;

        // A controller change and a full invalidation both lead to rebuilding every listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null controller leaves all three locals null, so all three buttons lose click
                // handling below.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = ((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionConfirmButton
                    controllerActionConfirmButtonAndroidViewViewOnClickListener1 = ((mControllerActionConfirmButtonAndroidViewViewOnClickListener == null) ? (mControllerActionConfirmButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionConfirmButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionNotificationButton
                    controllerActionNotificationButtonAndroidViewViewOnClickListener = ((mControllerActionNotificationButtonAndroidViewViewOnClickListener == null) ? (mControllerActionNotificationButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionNotificationButtonAndroidViewViewOnClickListener).setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the listeners under the same mask as above, so all three buttons are updated
            // in the same pass.
            this.closeButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(controllerActionConfirmButtonAndroidViewViewOnClickListener1);
            // marginCallButton receives the listener that calls actionNotificationButton.
            this.marginCallButton.setOnClickListener(controllerActionNotificationButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController value) {
            this.value = value;
            // Returns null for a null controller so the button gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's close action.
            this.value.actionCloseButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController value) {
            this.value = value;
            // Returns null for a null controller so the button gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's confirm action.
            this.value.actionConfirmButton(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController value) {
            this.value = value;
            // Returns null for a null controller so the button gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's notification action, passing the clicked
            // view.
            this.value.actionNotificationButton(arg0); 
        }
    }
}
