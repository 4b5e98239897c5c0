/*
 * Connects the investment confirmation layout to an InvestmentConfirmViewController. The
 * constructor locates the layout's views into an array, hands them to the superclass, and marks
 * everything dirty so a first binding pass runs. Setting the controller, either directly or
 * through setVariable, sets a dirty bit and schedules a rebind. executeBindings then points two
 * cached click listeners at the controller and attaches them to the cancel and order buttons. The
 * dirty-flag word is the only state shared across threads, and it is read and cleared under the
 * instance lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentInvestmentConfirmBindingImpl extends FragmentInvestmentConfirmBinding  {

    /**
     * No sub-layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 have no entry here, so
        // mapBindings finds them by their binding tags instead; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.title_label, 4);
        sViewsWithIds.put(R.id.gradient_label, 5);
        sViewsWithIds.put(R.id.confirm_order_label, 6);
        sViewsWithIds.put(R.id.table_view_investment_confirm, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once, on the first pass with a controller, and after that is
     * only repointed at whichever controller is current.
     */
    private OnClickListenerImpl1 mControllerActionRequestOrderButtonAndroidViewViewOnClickListener;
    // control flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInvestmentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root (0), the two tagged views (1, 2) and the six id-mapped views (3
        // to 8). The private constructor then unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. This binding observes none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLinerLayout) bindings[3]
            , (corelib.ui.SmartLinerLayout) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[6]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[7]
            , (corelib.ui.SmartLabel) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings pass, so the button listeners are applied even before
        // any controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the controller changed.
                // Assigning here, rather than OR-ing, replaces the all-ones start value, so right
                // after construction the flags are exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the controller. Any other id is ignored and reported by returning
        // false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. This OR makes them 0x3, and the
            // next executeBindings sees 0x3 & 0x3 != 0 and rebuilds both listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 1, the same id setVariable accepts, before
        // scheduling the rebind.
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
        // Takes the snapshot and resets under the lock. A setController that races with this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionRequestOrderButtonAndroidViewViewOnClickListener = null;

        // Both bits lead to the same work, so either a controller change or a full invalidation
        // rebuilds the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller both locals stay null. The buttons below then receive a
                // null listener and stop forwarding clicks.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = ((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionRequestOrderButton
                    controllerActionRequestOrderButtonAndroidViewViewOnClickListener = ((mControllerActionRequestOrderButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRequestOrderButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionRequestOrderButtonAndroidViewViewOnClickListener).setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the block above, so the listeners computed there, possibly
            // null, are applied to both buttons together.
            this.cancelButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.orderButton.setOnClickListener(controllerActionRequestOrderButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController value;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's close action and passes the clicked view
            // along.
            this.value.actionCloseButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's order-request action and passes the clicked
            // view along.
            this.value.actionRequestOrderButton(arg0); 
        }
    }
}
