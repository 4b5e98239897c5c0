/*
 * Connects the investment reception layout to an InvestmentReceptionViewController, with one click
 * path: the close button calls the controller's close action. The constructor locates eight views,
 * gives them to the superclass, and forces a first pass. setController or setVariable sets a dirty
 * bit and schedules executeBindings. executeBindings clears the flags under the instance lock and
 * attaches a cached listener to the close button, or null when there is no controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentInvestmentReceptionBindingImpl extends FragmentInvestmentReceptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots. Slot 1 has no entry and is found by its binding tag; slot 0 is
        // the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.tittle_label, 3);
        sViewsWithIds.put(R.id.gradient_label, 4);
        sViewsWithIds.put(R.id.confirm_order_label, 5);
        sViewsWithIds.put(R.id.table_view, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    // control flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInvestmentReceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, one tagged button and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentReceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLinerLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[6]
            , (corelib.ui.SmartLabel) bindings[3]
            );
        // Clears the binding tag that was used to locate the close button.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        // Without this first pass the close button would get its listener only after a controller
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x2. Assigning replaces the all-ones initial value, leaving
                // exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending while any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller; other ids are rejected with false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3 here. The next executeBindings
            // masks 0x3 with 0x3, gets a nonzero result, and rebuilds the listener.
            mDirtyFlags |= 0x1L;
        }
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
        // The snapshot and reset under the lock keep a concurrent setController from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;

        // Either bit, a controller change or a full invalidation, triggers the listener rebuild.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no controller the local stays null and the close button loses its click
                // handling.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = ((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the listener computed above under the same mask, even when it is null.
            this.closeButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionViewController value) {
            this.value = value;
            // Returns null for a null controller so setOnClickListener receives null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's close action with the clicked view.
            this.value.actionCloseButton(arg0); 
        }
    }
}
