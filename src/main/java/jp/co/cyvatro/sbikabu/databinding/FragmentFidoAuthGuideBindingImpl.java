/*
 * Binds the FIDO authentication guide screen's views to a FidoAuthGuideViewController, so that
 * taps on four views call four controller actions. The constructor locates the views through
 * mapBindings, clears their lookup tags and marks everything dirty. setController stores the
 * controller, sets dirty bit 0 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object's lock. It then points four cached listener objects at the
 * controller and installs them, or installs null listeners when no controller is set. The mask 0x3
 * covers both the controller bit and the full-invalidate bit.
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
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthGuideViewController;

public class FragmentFidoAuthGuideBindingImpl extends FragmentFidoAuthGuideBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 15-entry bindings array. Slots 5 to 14 are located by id,
        // while slots 0 to 4 are not listed here and are filled from the bound views' binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.base_layout, 6);
        sViewsWithIds.put(R.id.constraint_layout, 7);
        sViewsWithIds.put(R.id.iv_banner, 8);
        sViewsWithIds.put(R.id.label_msg, 9);
        sViewsWithIds.put(R.id.layout_parent, 10);
        sViewsWithIds.put(R.id.use_label, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.save_checkbox, 13);
        sViewsWithIds.put(R.id.label_next, 14);
    }
    // views
    @NonNull
    private final SmartButton mboundView3;
    @NonNull
    private final SmartLinerLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControllerActionUseFidoAuthButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mControllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener;

    public FragmentFidoAuthGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 is the highest index used (14) plus one, so adding a view needs
        // both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFidoAuthGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must land at the parameter position of the matching parent field.
        // The cast type must match the real view class, or a ClassCastException is thrown. A local
        // field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (SmartConstraintLayout) bindings[6]
            , (SmartButton) bindings[1]
            , (SmartConstraintLayout) bindings[7]
            , (View) bindings[8]
            , (UIImageView) bindings[12]
            , (SmartLabel) bindings[9]
            , (SmartLabel) bindings[14]
            , (SmartConstraintLayout) bindings[0]
            , (SmartConstraintLayout) bindings[10]
            , (SmartLinerLayout) bindings[2]
            , (KabuCheckBox) bindings[13]
            , (BaseScrollView) bindings[5]
            , (SmartLabel) bindings[11]
            );
        // Clears the tags that identified the bound views at slots 0, 1 and 2, so they no longer
        // carry binding markers.
        this.btnClose.setTag(null);
        this.layout.setTag(null);
        this.llLink.setTag(null);
        // Slots 3 and 4 have no public field, so they are held privately here for installing
        // listeners.
        this.mboundView3 = (SmartButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SmartLinerLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root view as owned by this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first bind pass. No controller is set yet, so that pass installs null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 from an earlier setController is
                // replaced by bit 1. Both bits fall inside the 0x3 mask, so executeBindings still
                // rebuilds every listener from the current mController.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the listeners change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller. A value of another type throws ClassCastException on the cast,
        // and any other id is rejected by returning false.
        if (1 == variableId) {
            setController((FidoAuthGuideViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable FidoAuthGuideViewController Controller) {
        this.mController = Controller;
        // Locked because executeBindings reads and clears the same flags under this lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports bindable property 1, the same id that setVariable accepts for the controller.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setController that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all four listeners wrap the same controller even if mController
        // changes during the pass.
        FidoAuthGuideViewController Controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionUseFidoAuthButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 controllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so this
        // block runs. After setController the flags hold 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no controller every local listener stays null, and the install step below
                // removes click handling from all four views.
                if (Controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = mControllerActionCloseButtonAndroidViewViewOnClickListener;
                    // Each listener object is created once and cached in a field, then reused on
                    // later passes with only its controller replaced.
                    if (controllerActionCloseButtonAndroidViewViewOnClickListener == null) {
                        controllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mControllerActionCloseButtonAndroidViewViewOnClickListener = controllerActionCloseButtonAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself here because Controller is non-null.
                    controllerActionCloseButtonAndroidViewViewOnClickListener = controllerActionCloseButtonAndroidViewViewOnClickListener.setValue(Controller);
                    // read controller::actionUseFidoAuthButton
                    controllerActionUseFidoAuthButtonAndroidViewViewOnClickListener = mControllerActionUseFidoAuthButtonAndroidViewViewOnClickListener;
                    if (controllerActionUseFidoAuthButtonAndroidViewViewOnClickListener == null) {
                        controllerActionUseFidoAuthButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mControllerActionUseFidoAuthButtonAndroidViewViewOnClickListener = controllerActionUseFidoAuthButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionUseFidoAuthButtonAndroidViewViewOnClickListener = controllerActionUseFidoAuthButtonAndroidViewViewOnClickListener.setValue(Controller);
                    // read controller::actionFidoAuthExplainButton
                    controllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener = mControllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener;
                    if (controllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener == null) {
                        controllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mControllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener = controllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener = controllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener.setValue(Controller);
                    // read controller::actionWhetherShowGuideButton
                    controllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener = mControllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener;
                    if (controllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener == null) {
                        controllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        mControllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener = controllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener = controllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener.setValue(Controller);
                }
        }
        // Same mask as above, so listeners are installed on exactly the passes that recomputed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears an earlier listener, which happens when the controller has been
            // set back to null.
            this.btnClose.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.llLink.setOnClickListener(controllerActionFidoAuthExplainButtonAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(controllerActionUseFidoAuthButtonAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(controllerActionWhetherShowGuideButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Controller that receives the click; it is replaced on each bind pass through setValue.
         */
        private FidoAuthGuideViewController value;
        public OnClickListenerImpl setValue(FidoAuthGuideViewController value) {
            this.value = value;
            // Returning null for a null controller lets the caller install no listener, rather
            // than one that would fail on click.
            return value == null ? null : this;}
        @Override
        public void onClick(View view) {
            // The listener is only installed after setValue received a non-null controller, so
            // value is set whenever this runs.
            this.value.actionCloseButton(view); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks on the slot 3 button to actionUseFidoAuthButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FidoAuthGuideViewController value;
        public OnClickListenerImpl1 setValue(FidoAuthGuideViewController value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View view) {
            this.value.actionUseFidoAuthButton(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FidoAuthGuideViewController value;
        public OnClickListenerImpl2 setValue(FidoAuthGuideViewController value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View view) {
            this.value.actionFidoAuthExplainButton(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the slot 4 layout to actionWhetherShowGuideButton.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private FidoAuthGuideViewController value;
        public OnClickListenerImpl3 setValue(FidoAuthGuideViewController value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View view) {
            this.value.actionWhetherShowGuideButton(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
