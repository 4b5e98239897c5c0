/*
 * Binds the terms-of-use layout to a TermsOfUseViewController so that its one GradientButton calls
 * actionCancelButton. The constructor maps four views, passes the header and the table view up to
 * the parent and keeps the root and the button. It then calls invalidateAll, which sets flag 0x2
 * and requests the first pass, and setController later sets flag 0x1. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it points the cached listener at the
 * current controller, or removes the button's listener when the controller is null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentTermsOfUseBindingImpl extends FragmentTermsOfUseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These IDs fill slots 2 and 3; slot 0 (the root) and slot 1 (the button) are found by
        // their binding tags.
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.terms_of_use_table_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionCancelButtonAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button, the header and the table view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button is kept only so that executeBindings can set its click listener.
        this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks a controller change, so the 0x3 mask
                // in executeBindings catches either one.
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
        // Id 1 goes to setController, and the cast throws for a value of another type; any other
        // id returns false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController Controller) {
        // Written outside the lock; executeBindings copies it into a local once per pass.
        this.mController = Controller;
        synchronized(this) {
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
        // Reading and zeroing together under the lock means a controller set during this pass
        // raises a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // controller
        jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController Controller = mController;
        OnClickListenerImpl androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener = null;
        // controller != null
        boolean ControllerJavaLangObjectNull = false;

        // Example: a setController after the first pass leaves the flags at 0x1, and 0x1 & 0x3 =
        // 1, so the listener is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            ControllerJavaLangObjectNull = (Controller) != (null);
            if (ControllerJavaLangObjectNull) {
                // read TermsOfUseViewController.actionCancelButton(android.view.View), reusing the cached listener
                if (mControllerActionCancelButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The same listener object is reused across passes and only repointed at the
                // current controller.
                androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener = mControllerActionCancelButtonAndroidViewViewOnClickListener.setValue(Controller);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null controller the local stays null, and this call removes the cancel
            // button's listener.
            this.mboundView1.setOnClickListener(androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController value;
        /**
         * Stores the controller and returns this listener, or null for a null controller so that
         * no listener is installed that would throw on click.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            
            // Dereferences value without a check; this listener is only attached after setValue
            // received a non-null controller.
            value.actionCancelButton(arg0);
        }
    }
}
