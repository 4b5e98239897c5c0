/*
 * Binds the FIDO authentication QR-code screen's views to a FidoAuthQRCodeViewController, so that
 * taps on three views call three controller actions. The constructor locates the views with
 * mapBindings, clears their lookup tags and requests a full bind. setController stores the
 * controller, sets dirty bit 0 and requests a rebind. executeBindings takes and clears the dirty
 * bits under the object's lock. It then points three cached listener objects at the controller and
 * installs them, or installs null listeners when the controller is null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIImageView;
import corelib.ui.BaseScrollView;
import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;
import corelib.ui.SmartRelativeLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthQRCodeViewController;

public class FragmentFidoAuthQrcodeBindingImpl extends FragmentFidoAuthQrcodeBinding {

    /**
     * Null because the layout has no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 are located by view id. Slots 0 to 3, which hold the root and the three
        // tapped views, are filled from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.label_fido_app_name, 7);
        sViewsWithIds.put(R.id.label_fido_qr_message, 8);
        sViewsWithIds.put(R.id.constraint_layout_qr, 9);
        sViewsWithIds.put(R.id.iv_qr, 10);
        sViewsWithIds.put(R.id.label_code_msg, 11);
        sViewsWithIds.put(R.id.label_code, 12);
        sViewsWithIds.put(R.id.cell_label, 13);
        sViewsWithIds.put(R.id.arrow_right, 14);
    }
    // views
    @NonNull
    private final SmartLinerLayout mboundView0;
    @NonNull
    private final SmartButton mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionLeftCloseButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControllerActionAuthConfirmButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionStarAppButtonAndroidViewViewOnClickListener;

    public FragmentFidoAuthQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indices 0 through 14; adding a view needs a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFidoAuthQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings indices must line up with the parent constructor's alphabetical parameter
        // order. A wrong index or view type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (SmartImageView) bindings[14]
            , (SmartButton) bindings[1]
            , (SmartLinerLayout) bindings[3]
            , (SmartLabel) bindings[13]
            , (SmartConstraintLayout) bindings[9]
            , (UIImageView) bindings[10]
            , (SmartLabel) bindings[12]
            , (SmartLabel) bindings[11]
            , (SmartLabel) bindings[7]
            , (SmartLabel) bindings[8]
            , (SmartConstraintLayout) bindings[6]
            , (SmartRelativeLayout) bindings[4]
            , (BaseScrollView) bindings[5]
            );
        // Clears the binding tags on the views at slots 1 and 3, which are exposed as public
        // fields.
        this.btnClose.setTag(null);
        this.btnWebto.setTag(null);
        // The root linear layout and the button in slot 2 have no public field, so they are held
        // privately for listener installation.
        this.mboundView0 = (SmartLinerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SmartButton) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // The first bind pass runs with no controller, so it leaves all three views without click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so a pending bit 0 is replaced by bit 1. Both bits fall in
                // the 0x3 mask, so the next pass still rebuilds every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the all-ones starting value and for any later dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the controller, is accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setController((FidoAuthQRCodeViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable FidoAuthQRCodeViewController Controller) {
        this.mController = Controller;
        // Uses the same lock that executeBindings uses to take and clear the flags.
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
        // The snapshot and clear happen in one locked step, so a setController during the pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all three listeners wrap the same controller.
        FidoAuthQRCodeViewController Controller = mController;
        OnClickListenerImpl controllerActionLeftCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionAuthConfirmButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionStarAppButtonAndroidViewViewOnClickListener = null;

        // Example: setController(c) leaves the flags at 0x1. Since 0x1 & 0x3 is 1, this block runs
        // and builds the listeners around c.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller all three locals stay null, so the install step below
                // clears click handling on all three views.
                if (Controller != null) {
                    // read controller::actionLeftCloseButton
                    controllerActionLeftCloseButtonAndroidViewViewOnClickListener = mControllerActionLeftCloseButtonAndroidViewViewOnClickListener;
                    // Created on first use and kept in the field, so later passes reuse the object
                    // and only change its controller.
                    if (controllerActionLeftCloseButtonAndroidViewViewOnClickListener == null) {
                        controllerActionLeftCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mControllerActionLeftCloseButtonAndroidViewViewOnClickListener = controllerActionLeftCloseButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionLeftCloseButtonAndroidViewViewOnClickListener = controllerActionLeftCloseButtonAndroidViewViewOnClickListener.setValue(Controller);
                    // read controller::actionAuthConfirmButton
                    controllerActionAuthConfirmButtonAndroidViewViewOnClickListener = mControllerActionAuthConfirmButtonAndroidViewViewOnClickListener;
                    if (controllerActionAuthConfirmButtonAndroidViewViewOnClickListener == null) {
                        controllerActionAuthConfirmButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mControllerActionAuthConfirmButtonAndroidViewViewOnClickListener = controllerActionAuthConfirmButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionAuthConfirmButtonAndroidViewViewOnClickListener = controllerActionAuthConfirmButtonAndroidViewViewOnClickListener.setValue(Controller);
                    // read controller::actionStarAppButton
                    controllerActionStarAppButtonAndroidViewViewOnClickListener = mControllerActionStarAppButtonAndroidViewViewOnClickListener;
                    if (controllerActionStarAppButtonAndroidViewViewOnClickListener == null) {
                        controllerActionStarAppButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mControllerActionStarAppButtonAndroidViewViewOnClickListener = controllerActionStarAppButtonAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself because Controller is non-null here.
                    controllerActionStarAppButtonAndroidViewViewOnClickListener = controllerActionStarAppButtonAndroidViewViewOnClickListener.setValue(Controller);
                }
        }
        // Runs on exactly the passes that rebuilt the listeners. A null argument removes any
        // earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnClose.setOnClickListener(controllerActionLeftCloseButtonAndroidViewViewOnClickListener);
            this.btnWebto.setOnClickListener(controllerActionStarAppButtonAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(controllerActionAuthConfirmButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Receives the click; it is replaced on each bind pass.
         */
        private FidoAuthQRCodeViewController value;
        public OnClickListenerImpl setValue(FidoAuthQRCodeViewController value) {
            this.value = value;
            // A null controller yields no listener, so no view is given a handler that would fail
            // on click.
            return value == null ? null : this;}
        @Override
        public void onClick(View view) {
            // The listener is installed only after setValue received a non-null controller, so
            // value is set whenever this runs.
            this.value.actionLeftCloseButton(view); 
        }
    }
    /**
     * Same pattern for the button in slot 2, forwarding its clicks to actionAuthConfirmButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FidoAuthQRCodeViewController value;
        public OnClickListenerImpl1 setValue(FidoAuthQRCodeViewController value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View view) {
            this.value.actionAuthConfirmButton(view); 
        }
    }
    /**
     * Same pattern for btnWebto, forwarding its clicks to actionStarAppButton.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FidoAuthQRCodeViewController value;
        public OnClickListenerImpl2 setValue(FidoAuthQRCodeViewController value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View view) {
            this.value.actionStarAppButton(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
