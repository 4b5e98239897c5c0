/*
 * Wires the full-screen web layout's back, next and close buttons to a FullScreenWebViewController
 * through the androidx data binding library. The constructor gathers eight views: the root and
 * three buttons come from tags in slots 0 to 3, and the rest come from ids in slots 4 to 7. It
 * then schedules a first pass with invalidateAll. setController sets dirty bit 0x1.
 * executeBindings clears the flags under the lock and gives each button a cached listener pointed
 * at the controller, or a null listener when there is no controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentFullScreenWebBindingImpl extends FragmentFullScreenWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 7 of the array from mapBindings. The highest slot is 7, which is
     * why the constructor asks for 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.web_view_frame, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.footer_view, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl2 mControllerActionBackButtonAndroidViewViewOnClickListener;
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl1 mControllerActionNextButtonAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a controller change and 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x2, and every access shown here is under the
     * instance lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentFullScreenWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots from the view tags and sViewsWithIds, and the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFullScreenWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (corelib.ui.SmartButton) bindings[1]
                , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (corelib.ui.SmartButton) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
        );
        // Clears the tags mapBindings used to locate the tagged views.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on the root view and then forces a first pass; with no controller
        // that pass gives each button a null listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, because 0x2 alone passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable. Other ids return false untouched, and a value of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a controller set mid-pass leaves new bits and a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController controller = mController;
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl2 controllerActionBackButtonAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        // These locals stay null when the controller is null, which then clears all three click
        // listeners.
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl1 controllerActionNextButtonAndroidViewViewOnClickListener = null;

        // Example: after setController(c) the flags hold 0x1, and 0x1 & 0x3 is 1, so the listeners
        // are rebuilt and reattached.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener is built once, then setValue repoints it at this controller and
                // returns it.
                if (controller != null) {
                    // read controller::actionBackButton
                    controllerActionBackButtonAndroidViewViewOnClickListener = (((mControllerActionBackButtonAndroidViewViewOnClickListener == null) ? (mControllerActionBackButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl2()) : mControllerActionBackButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionNextButton
                    controllerActionNextButtonAndroidViewViewOnClickListener = (((mControllerActionNextButtonAndroidViewViewOnClickListener == null) ? (mControllerActionNextButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenWebBindingImpl.OnClickListenerImpl1()) : mControllerActionNextButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // Same mask as above, so listeners are applied exactly when they were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(controllerActionBackButtonAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(controllerActionNextButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Keeps its last controller after the buttons' listeners are cleared, until the next
         * setValue.
         */
        private jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController value;
        /**
         * A null controller yields a null listener rather than one that would throw
         * NullPointerException on click.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is attached only after setValue with a
            // non-null controller.
            this.value.actionCloseButton(arg0); 
        }
    }
    /**
     * Same pattern, forwarding nextButton clicks to actionNextButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionNextButton(arg0); 
        }
    }
    /**
     * Same pattern, forwarding backButton clicks to actionBackButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionBackButton(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
        flag mapping end*/
}
