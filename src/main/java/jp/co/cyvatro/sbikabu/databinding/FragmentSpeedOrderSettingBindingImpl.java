/*
 * Wires the speed order settings screen's agree, close, complete and ashi pulldown views to a
 * SpeedOrderSettingViewController. The constructor maps the inflated tree into a 22-slot array,
 * hands each slot to the base class fields, clears the bound views' tags and marks the binding
 * dirty. setController stores the controller, sets a dirty bit and requests a rebind.
 * executeBindings then points four reusable click listener stubs at the controller and installs
 * them, so a click on each view calls the matching controller action with the clicked view. A null
 * controller makes the next pass install null listeners on all four views.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderSettingViewController;

public class FragmentSpeedOrderSettingBindingImpl extends FragmentSpeedOrderSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 5 to 21 of the bindings array; the four views that get click
        // listeners occupy slots 1 to 4 and the root occupies slot 0, and none of these appears
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.header_view, 5);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.ashi_title_label, 6);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.auto_refresh_title_label, 7);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.auto_refresh_switch, 8);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.auto_refresh_interval_label, 9);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.auto_refresh_down_button, 10);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.auto_refresh_slider, 11);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.auto_refresh_up_button, 12);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.one_tap_title_label, 13);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.one_tap_switch, 14);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.order_condition_title_label, 15);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.order_condition_switch, 16);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.margin_close_sort_type_row, 17);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.margin_close_sort_type_title_label, 18);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.margin_close_sort_type_switch, 19);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.footer_view, 20);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.barrier_right_button, 21);
    }
    /**
     * Bit 0x1 marks a controller change and 0x2 a full invalidation; executeBindings rebuilds the
     * listeners when either is set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionAgreeButtonAndroidViewViewOnClickListener;
    /**
     * The listener caches start null, are created on the first pass that has a non-null controller
     * and are reused afterwards; later passes only swap the controller inside them.
     */
    @Nullable
    private OnClickListenerImpl1 mControllerActionCloseButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionAshiPulldownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mControllerActionCompleteButtonAndroidViewViewOnClickListener;

    public FragmentSpeedOrderSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, the four clickable views and the seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedOrderSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the indices look
        // shuffled: agreeButton, the first parameter, comes from slot 4 and ashiPulldown from slot
        // 1.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartButton) bindings[10]
            , (corelib.ui.SmartLabel) bindings[9]
            , (jp.co.cyvatro.sbikabu.view.common.KabuSlider) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.SlideSwitch) bindings[8]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartButton) bindings[12]
            , (Barrier) bindings[21]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3]
            , (ConstraintLayout) bindings[20]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[5]
            , (ConstraintLayout) bindings[17]
            , (jp.co.cyvatro.sbikabu.view.SlideSwitch) bindings[19]
            , (corelib.ui.SmartLabel) bindings[18]
            , (jp.co.cyvatro.sbikabu.view.SlideSwitch) bindings[14]
            , (corelib.ui.SmartLabel) bindings[13]
            , (jp.co.cyvatro.sbikabu.view.SlideSwitch) bindings[16]
            , (corelib.ui.SmartLabel) bindings[15]
            );
        // Resets the tags of the four clickable views and then the root's, before setRootTag
        // records this binding on the root.
        this.agreeButton.setTag(null);
        this.ashiPulldown.setTag(null);
        this.closeButton.setTag(null);
        this.completeButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any controller is set; with a null controller that pass
        // installs null listeners on all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending controller bit with 0x2; the 0x3 mask in executeBindings
                // treats both bits alike, so that pass still rebuilds the listeners.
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
        // Variable id 1 is the controller, the same id setController reports through
        // notifyPropertyChanged; other ids return false, and a value for id 1 that is not a
        // SpeedOrderSettingViewController fails the cast.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderSettingViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderSettingViewController Controller) {
        // The controller is stored before the dirty bit is set, so the pass that sees the bit
        // reads the new controller.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers that the bindable controller changed, then schedules
        // executeBindings through requestRebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes one snapshot of the controller so every listener in this pass uses the same value.
        jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderSettingViewController controller = mController;
        OnClickListenerImpl controllerActionAgreeButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionAshiPulldownAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 controllerActionCompleteButtonAndroidViewViewOnClickListener = null;

        // Either dirty bit rebuilds all four listeners; with a null controller they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each cache is created on first use and then reused. setValue swaps in the
                // controller and returns the stub itself: setController(a) followed by
                // setController(b) leaves the agree button holding one OnClickListenerImpl whose
                // value moved from a to b.
                if (controller != null) {
                    // read controller::actionAgreeButton
                    controllerActionAgreeButtonAndroidViewViewOnClickListener = (((mControllerActionAgreeButtonAndroidViewViewOnClickListener == null) ? (mControllerActionAgreeButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionAgreeButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionAshiPulldown
                    controllerActionAshiPulldownAndroidViewViewOnClickListener = (((mControllerActionAshiPulldownAndroidViewViewOnClickListener == null) ? (mControllerActionAshiPulldownAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionAshiPulldownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCompleteButton
                    controllerActionCompleteButtonAndroidViewViewOnClickListener = (((mControllerActionCompleteButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCompleteButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mControllerActionCompleteButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // Assigns the listeners even when they are null, which is how clearing the controller
        // removes the four click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreeButton.setOnClickListener(controllerActionAgreeButtonAndroidViewViewOnClickListener);
            this.ashiPulldown.setOnClickListener(controllerActionAshiPulldownAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.completeButton.setOnClickListener(controllerActionCompleteButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * These static nested stubs hold only the controller, not the binding: OnClickListenerImpl
         * calls actionAgreeButton, Impl1 actionCloseButton, Impl2 actionAshiPulldown and Impl3
         * actionCompleteButton.
         */
        private SpeedOrderSettingViewController value;
        /**
         * Returns null for a null controller, so executeBindings installs no listener rather than
         * one with nothing to call.
         */
        public OnClickListenerImpl setValue(SpeedOrderSettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the controller's agree action.
            value.actionAgreeButton(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SpeedOrderSettingViewController value;
        public OnClickListenerImpl1 setValue(SpeedOrderSettingViewController value) {
            // Returns null for a null controller, so executeBindings installs no listener rather
            // than one with nothing to call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the controller's close action.
            value.actionCloseButton(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SpeedOrderSettingViewController value;
        public OnClickListenerImpl2 setValue(SpeedOrderSettingViewController value) {
            // Returns null for a null controller, so executeBindings installs no listener rather
            // than one with nothing to call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the controller's ashi pulldown action.
            value.actionAshiPulldown(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SpeedOrderSettingViewController value;
        public OnClickListenerImpl3 setValue(SpeedOrderSettingViewController value) {
            // Returns null for a null controller, so executeBindings installs no listener rather
            // than one with nothing to call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the controller's complete action.
            value.actionCompleteButton(view); 
        }
    }
}
