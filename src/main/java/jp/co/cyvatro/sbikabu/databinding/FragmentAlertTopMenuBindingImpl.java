/*
 * Binds the alert top-menu layout to an AlertTopMenuViewController, wiring a single close button
 * to its actionCloseButton handler. The constructor resolves a 5-slot view array and passes
 * footer, headerView and tableView to the superclass. It keeps the root ConstraintLayout and the
 * close button as private fields, then calls invalidateAll. setController sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each one requests a rebind. executeBindings clears the bits
 * under the object's lock and reattaches the cached listener when either bit was set.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentAlertTopMenuBindingImpl extends FragmentAlertTopMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.table_view, 3);
        // Slots 2 to 4 are found by ID. Slot 0 (the root) and slot 1 (the close button) come from
        // their binding tags.
        sViewsWithIds.put(R.id.footer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the close button at slot 1. No public field exposes it, so in this class its
     * listener is set only in executeBindings.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
    // listeners
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;

    public FragmentAlertTopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 entries, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlertTopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[3]
            );
        // Clears the tags on the root and the button, and setRootTag attaches this binding to the
        // root view. invalidateAll then schedules the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so it does not need to be ORed with any pending
                // bits.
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
        // Id 1 is the controller id, the same one given to notifyPropertyChanged. Any other id
        // returns false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets the controller bit under the lock that executeBindings also uses.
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
        synchronized(this) {
            // Takes a snapshot of the flags and resets them, so any later change schedules its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebuild. For example, after setController the flags are 0x1, and
        // 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reuses the cached listener, pointed at this controller. A null controller leaves
                // the local null, and the listener is detached below.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears a listener that was set on an earlier pass.
            this.mboundView1.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuViewController value) {
            this.value = value;
            // Returns null for a null controller, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the controller from the most recent setValue.
            this.value.actionCloseButton(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
