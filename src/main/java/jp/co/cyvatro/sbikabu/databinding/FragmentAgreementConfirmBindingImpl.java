/*
 * Binds the agreement-confirmation layout to an AgreementConfirmViewController, so that one button
 * calls actionAgree and the other calls actionDisagree. The constructor resolves a 7-slot view
 * array, passes the named views to the superclass and calls invalidateAll to force a first pass.
 * setController sets dirty bit 0x1, invalidateAll sets bit 0x2, and each one requests a rebind.
 * executeBindings takes a snapshot of those bits and clears them under the object's lock. When
 * either bit was set, it points the cached listeners at the current controller and reattaches
 * them.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentAgreementConfirmBindingImpl extends FragmentAgreementConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.text_label, 4);
        sViewsWithIds.put(R.id.footer_view, 5);
        // Slots 3 to 6 are found by ID. Slots 0 to 2 (the root and both buttons) come from their
        // binding tags.
        sViewsWithIds.put(R.id.cell_center, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionDisagreeAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached and reused across passes. Each one is created on the first pass
     * that has a non-null controller.
     */
    private OnClickListenerImpl1 mControllerActionAgreeAndroidViewViewOnClickListener;

    public FragmentAgreementConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 entries, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAgreementConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is crossed: confirmButton1 is slot 2 and confirmButton2 is slot 1. To
        // trace which button is which, follow this argument list, not the slot number.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (corelib.ui.SmartTextView) bindings[4]
            , (corelib.ui.SmartLabel) bindings[3]
            );
        // Clears the tags on both buttons and the root FrameLayout. setRootTag then attaches this
        // binding to the root view.
        this.confirmButton1.setTag(null);
        this.confirmButton2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 without ORing is enough, because 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Only id 1 is accepted; it is the controller id, the same one sent to
        // notifyPropertyChanged. Other ids return false and change nothing.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 records the controller change under the lock that executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A setController call after this point
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController controller = mController;
        OnClickListenerImpl controllerActionDisagreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionAgreeAndroidViewViewOnClickListener = null;

        // Worked case: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 = 0x2, so the
        // listeners are rebuilt even if the controller has not changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller, neither branch runs and both locals stay null, so both
                // buttons lose their listeners below.
                if (controller != null) {
                    // read controller::actionDisagree
                    controllerActionDisagreeAndroidViewViewOnClickListener = (((mControllerActionDisagreeAndroidViewViewOnClickListener == null) ? (mControllerActionDisagreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionDisagreeAndroidViewViewOnClickListener).setValue(controller));
                }
                if (controller != null) {
                    // read controller::actionAgree
                    controllerActionAgreeAndroidViewViewOnClickListener = (((mControllerActionAgreeAndroidViewViewOnClickListener == null) ? (mControllerActionAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionAgreeAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // confirmButton1 routes to actionAgree and confirmButton2 to actionDisagree.
            this.confirmButton1.setOnClickListener(controllerActionAgreeAndroidViewViewOnClickListener);
            this.confirmButton2.setOnClickListener(controllerActionDisagreeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController value) {
            this.value = value;
            // Returning null for a null controller keeps a listener with nothing to call off the
            // button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the controller captured by the latest setValue.
            this.value.actionDisagree(view); 
        }
    }
    /**
     * Same as OnClickListenerImpl, except that it calls actionAgree.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.actionAgree(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
