/*
 * Connects the stock alert setting layout's cancel and complete buttons to the controller's cancel
 * and register actions. The constructor maps views into an 8-slot array, clears their tags and
 * calls invalidateAll to force a first bind. setController and invalidateAll record changes in
 * mDirtyFlags, with 0x1 for the controller and 0x2 for everything, and request a rebind.
 * executeBindings reads and clears those bits, then attaches cached listeners that forward clicks
 * to the current controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertSettingViewController;

public class FragmentStockAlertSettingBindingImpl extends FragmentStockAlertSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-based views fill slots 3 to 7; slots 0 to 2 hold the root layout and the two buttons
        // found by their tags.
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.segmented_button, 6);
        sViewsWithIds.put(R.id.pager_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertSettingBindingImpl.OnClickListenerImpl mControllerActionRegisterButtonAndroidViewViewOnClickListener;
    @Nullable
    private jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertSettingBindingImpl.OnClickListenerImpl1 mControllerActionCancelButtonAndroidViewViewOnClickListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStockAlertSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indices 0 to 2 for tagged views, 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStockAlertSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView) bindings[7]
            , (corelib.ui.SegmentButtons) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.completeButton.setTag(null);
        // The root view is kept privately here, because the base class has no public field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; bit 0x2 still falls inside the 0x3 mask
                // that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the controller, is accepted; other ids return false and leave the binding
        // unchanged.
        if (1 == variableId) {
            setController((StockAlertSettingViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable StockAlertSettingViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for id 1 fire before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0, so this
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a concurrent setController set bit 0x1 again
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertSettingBindingImpl.OnClickListenerImpl controllerActionRegisterButtonAndroidViewViewOnClickListener = null;
        StockAlertSettingViewController controller = mController;
        jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertSettingBindingImpl.OnClickListenerImpl1 controllerActionCancelButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null controller leaves both locals null, so the buttons' click listeners are
                // cleared below.
                if (controller != null) {
                    // read controller::actionRegisterButton
                    controllerActionRegisterButtonAndroidViewViewOnClickListener = (((mControllerActionRegisterButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRegisterButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertSettingBindingImpl.OnClickListenerImpl()) : mControllerActionRegisterButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCancelButton
                    controllerActionCancelButtonAndroidViewViewOnClickListener = (((mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertSettingBindingImpl.OnClickListenerImpl1()) : mControllerActionCancelButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
            // The complete button is wired to actionRegisterButton; no listener here calls a
            // method named for completion.
            this.completeButton.setOnClickListener(controllerActionRegisterButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StockAlertSettingViewController value;
        public OnClickListenerImpl setValue(StockAlertSettingViewController value) {
            this.value = value;
            // Null in gives null out, so no listener is installed for a missing controller;
            // otherwise the same cached instance is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionRegisterButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StockAlertSettingViewController value;
        public OnClickListenerImpl1 setValue(StockAlertSettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the controller's cancel action.
            this.value.actionCancelButton(arg0); 
        }
    }
}
