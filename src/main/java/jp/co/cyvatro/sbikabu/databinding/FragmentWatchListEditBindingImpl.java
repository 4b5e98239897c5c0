/*
 * Wires the watch-list edit layout's create, cancel and complete buttons to a
 * WalkThroughViewController's counterpart here, a WatchListEditViewController, through Android
 * data binding. The constructor maps eight view slots, clears the binding tags on the buttons and
 * root, tags the root with this binding and calls invalidateAll. setController, also reached
 * through setVariable id 1, stores the controller, sets bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock. It then retargets three cached
 * click-listener objects at the current controller and attaches them, or attaches null listeners
 * when no controller is set.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentWatchListEditBindingImpl extends FragmentWatchListEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header, name field, list and footer are found by id into slots 4 to 7. The root and the
     * three buttons, slots 0 to 3, are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.new_list_name_text_field, 5);
        sViewsWithIds.put(R.id.table_view, 6);
        sViewsWithIds.put(R.id.footer_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private FragmentWatchListEditBindingImpl.OnClickListenerImpl mControllerActionCreateButtonAndroidViewViewOnClickListener;
    /**
     * Like the create-button listener above, this listener is created on first use in
     * executeBindings and afterwards only retargeted, so each button keeps one listener instance.
     */
    @Nullable
    private FragmentWatchListEditBindingImpl.OnClickListenerImpl1 mControllerActionCancelButtonAndroidViewViewOnClickListener;
    /**
     * Cached the same way, for the complete button.
     */
    @Nullable
    private FragmentWatchListEditBindingImpl.OnClickListenerImpl2 mControllerActionCompleteButtonAndroidViewViewOnClickListener;

    public FragmentWatchListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the highest mapped index, 7 for the footer, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWatchListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-button mapping is createButton 1, cancelButton 2, completeButton 3. The argument
        // order follows the parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[4]
            , (corelib.ui.SmartTextField) bindings[5]
            , (corelib.ui.DraggableRecyclerView) bindings[6]
            );
        // Removes the binding-marker tags mapBindings used to find these views, leaving the plain
        // view tags free for other use.
        this.cancelButton.setTag(null);
        this.completeButton.setTag(null);
        this.createButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets later bind or DataBindingUtil.getBinding calls on the same root return this
        // instance.
        setRootTag(root);
        // Ensures the first executeBindings pass sets all three listeners even if setController is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; with the controller bit 0x1 it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been applied; there are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null controller is allowed; the next pass then detaches all three click listeners.
     */
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 1, the controller, changed.
        notifyPropertyChanged(1);
        // Flags are OR-ed, so several calls made before the scheduled pass share one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setController that lands after this
        // point sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three listeners in this pass target the same controller.
        jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController controller = mController;
        FragmentWatchListEditBindingImpl.OnClickListenerImpl controllerActionCreateButtonAndroidViewViewOnClickListener = null;
        FragmentWatchListEditBindingImpl.OnClickListenerImpl1 controllerActionCancelButtonAndroidViewViewOnClickListener = null;
        FragmentWatchListEditBindingImpl.OnClickListenerImpl2 controllerActionCompleteButtonAndroidViewViewOnClickListener = null;

        // Example: constructing the binding and calling setController(c) before the first pass
        // gives flags 0x3. The mask matches and c is non-null, so all three listeners are created
        // and pointed at c. With a null controller the locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (controller != null) {
                    // read controller::actionCreateButton
                    controllerActionCreateButtonAndroidViewViewOnClickListener = (((mControllerActionCreateButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCreateButtonAndroidViewViewOnClickListener = new FragmentWatchListEditBindingImpl.OnClickListenerImpl()) : mControllerActionCreateButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCancelButton
                    controllerActionCancelButtonAndroidViewViewOnClickListener = (((mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener = new FragmentWatchListEditBindingImpl.OnClickListenerImpl1()) : mControllerActionCancelButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCompleteButton
                    controllerActionCompleteButtonAndroidViewViewOnClickListener = (((mControllerActionCompleteButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCompleteButtonAndroidViewViewOnClickListener = new FragmentWatchListEditBindingImpl.OnClickListenerImpl2()) : mControllerActionCompleteButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // Same mask as the computation above, so buttons are updated exactly when their listeners
        // were recomputed; a null local removes that button's handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
            this.completeButton.setOnClickListener(controllerActionCompleteButtonAndroidViewViewOnClickListener);
            this.createButton.setOnClickListener(controllerActionCreateButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController value;
        /**
         * Returns null for a null controller, so only listeners holding a non-null value are ever
         * attached and onClick can call through without a check.
         */
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's complete action.
            this.value.actionCompleteButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController value;
        /**
         * Same null-returning contract, here for the cancel action.
         */
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCancelButton(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController value;
        /**
         * Same null-returning contract, here for the create action.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCreateButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
