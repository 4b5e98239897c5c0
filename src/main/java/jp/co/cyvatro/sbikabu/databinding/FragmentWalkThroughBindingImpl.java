/*
 * Wires the walkthrough layout's skip and finish buttons to a WalkThroughViewController through
 * Android data binding. The constructor maps the inflated views into a seven-slot array, clears
 * their binding tags and calls invalidateAll, which sets a dirty bit and schedules
 * executeBindings. setController, which setVariable with id 1 also reaches, stores the controller,
 * sets bit 0x1 and requests another rebind. executeBindings takes and clears the flags under the
 * lock. It then points two cached click-listener objects at the current controller and attaches
 * them, or attaches null listeners when no controller is set.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentWalkThroughBindingImpl extends FragmentWalkThroughBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings uses for children without binding tags. The root (slot 0)
     * and the two buttons (slots 1 and 2) are found through their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageContainerView, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.layout_action, 5);
        sViewsWithIds.put(R.id.pageControl, 6);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout mboundView0;
    // variables
    @Nullable
    private FragmentWalkThroughBindingImpl.OnClickListenerImpl mControllerActionSkipButtonAndroidViewViewOnClickListener;
    /**
     * This listener and the skip listener above are created on first use in executeBindings and
     * afterwards only retargeted, so each button keeps a single listener instance.
     */
    @Nullable
    private FragmentWalkThroughBindingImpl.OnClickListenerImpl1 mControllerActionFinishButtonAndroidViewViewOnClickListener;

    public FragmentWalkThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index used, 6 for the page control, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (corelib.ios.UIPageControl) bindings[6]
            , (android.view.View) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            );
        // Removes the binding-marker tags mapBindings used to find these views, leaving the plain
        // view tags free for other use.
        this.finishButton.setTag(null);
        this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        // Stores this binding on the root, so later bind or DataBindingUtil.getBinding calls on
        // the same view return this instance instead of building another.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets both button listeners
        // even if setController is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Together with the controller bit 0x1 it forms
                // the 0x3 mask in executeBindings, so either bit recomputes both buttons.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied; this binding
            // has no child bindings to consult as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes. Any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null controller is accepted; the next pass then attaches null listeners, leaving both
     * buttons without handlers.
     */
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that id 1, the same id setVariable maps
        // to the controller, has changed.
        notifyPropertyChanged(1);
        // The rebind is scheduled, not run here. Because flags are OR-ed, several calls before the
        // pass runs are applied in one executeBindings run.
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
        // point sets its bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both listeners in this pass target the same controller.
        jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController controller = mController;
        FragmentWalkThroughBindingImpl.OnClickListenerImpl controllerActionSkipButtonAndroidViewViewOnClickListener = null;
        FragmentWalkThroughBindingImpl.OnClickListenerImpl1 controllerActionFinishButtonAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2 and the controller is null, so both locals
        // stay null and the buttons get null listeners. After setController(c) the flags are 0x1,
        // and both cached listeners are retargeted to c.
        if ((dirtyFlags & 0x3L) != 0) {

                if (controller != null) {
                    // read controller::actionSkipButton
                    controllerActionSkipButtonAndroidViewViewOnClickListener = (((mControllerActionSkipButtonAndroidViewViewOnClickListener == null) ? (mControllerActionSkipButtonAndroidViewViewOnClickListener = new FragmentWalkThroughBindingImpl.OnClickListenerImpl()) : mControllerActionSkipButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionFinishButton
                    controllerActionFinishButtonAndroidViewViewOnClickListener = (((mControllerActionFinishButtonAndroidViewViewOnClickListener == null) ? (mControllerActionFinishButtonAndroidViewViewOnClickListener = new FragmentWalkThroughBindingImpl.OnClickListenerImpl1()) : mControllerActionFinishButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // Uses the same mask as the block above, so the buttons are updated exactly when their
        // listeners were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.finishButton.setOnClickListener(controllerActionFinishButtonAndroidViewViewOnClickListener);
            this.skipButton.setOnClickListener(controllerActionSkipButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController value;
        /**
         * Returns null for a null controller, so the caller's setOnClickListener clears the
         * handler. As a result, an attached listener always holds a non-null value when onClick
         * runs.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's skip action.
            this.value.actionSkipButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController value;
        /**
         * Same null-returning contract as the skip listener, here for the finish action.
         */
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionFinishButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
