/*
 * Binds the margin position-select screen's layout to an ActualMarginPositionSelectViewController,
 * and wires two buttons to its actionInfoButton and actionCloseButton handlers. The constructor
 * resolves the inflated view tree into a 19-slot array, passes the named views to the superclass
 * and calls invalidateAll so that a first bind pass runs. setController sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each one requests a rebind. Later, executeBindings reads and
 * clears those bits under the object's lock. When either bit was set, it points the cached
 * listener objects at the current controller and reattaches them.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentActualMarginPositionSelectBindingImpl extends FragmentActualMarginPositionSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout ID to its slot in the array that mapBindings fills. Slots 3 to 18 hold
        // views found only by ID. Slots 0 to 2 are the root, the info button and the close button,
        // and they are picked up from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.market_view, 4);
        sViewsWithIds.put(R.id.market_label, 5);
        sViewsWithIds.put(R.id.price_info, 6);
        sViewsWithIds.put(R.id.order_title_label, 7);
        sViewsWithIds.put(R.id.segment, 8);
        sViewsWithIds.put(R.id.sub_header, 9);
        sViewsWithIds.put(R.id.guide_center, 10);
        sViewsWithIds.put(R.id.open_trade_date_label, 11);
        sViewsWithIds.put(R.id.last_trade_date_title_label, 12);
        sViewsWithIds.put(R.id.first_separator, 13);
        sViewsWithIds.put(R.id.cont_position_title_label, 14);
        sViewsWithIds.put(R.id.second_separator, 15);
        sViewsWithIds.put(R.id.quantity_title_label, 16);
        sViewsWithIds.put(R.id.third_separator, 17);
        sViewsWithIds.put(R.id.table_view, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This is the close button from slot 2. No public field exposes it, so in this class its click
     * listener is set only by executeBindings.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView2;
    // listeners
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    /**
     * Like the close-button listener above, this one is created on the first bind pass that has a
     * non-null controller, and reused on later passes so a rebind does not allocate a new object.
     */
    private OnClickListenerImpl1 mControllerActionInfoButtonAndroidViewViewOnClickListener;

    public FragmentActualMarginPositionSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-entry array (indices 0 to 18) before the private
        // constructor runs. The count must cover the highest slot used, which is 18 for
        // table_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentActualMarginPositionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Slot 1 becomes infoButton. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (corelib.ui.SmartButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartConstraintLayout) bindings[4]
            , (corelib.ui.SmartLabel) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[6]
            , (corelib.ui.SmartLabel) bindings[16]
            , (android.view.View) bindings[15]
            , (corelib.ui.SegmentButtons) bindings[8]
            , (corelib.ui.SmartConstraintLayout) bindings[9]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Clears the binding tags on the tagged views and the root. setRootTag then attaches this
        // binding to the root view, and invalidateAll schedules the first pass.
        this.infoButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: 0x2 on its own already passes the 0x3 test in
                // executeBindings, so a pending controller bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a bind pass clears the flags, and again after
            // any setController or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 1 is the one this binding uses for the controller, the same value passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken. An object of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings instead of running it
        // at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them together. A change made during this
            // pass then sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionInfoButtonAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. For example, after setController alone the flags are 0x1, and 0x1
        // & 0x3 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created once. setValue then points it at the current
                // controller and returns it. With a null controller, neither branch runs and both
                // locals stay null.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
                }
                if (controller != null) {
                    // read controller::actionInfoButton
                    controllerActionInfoButtonAndroidViewViewOnClickListener = (((mControllerActionInfoButtonAndroidViewViewOnClickListener == null) ? (mControllerActionInfoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionInfoButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // Passing null when there is no controller removes any listener attached on an earlier
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // infoButton (slot 1) gets the actionInfoButton listener, and the close button (slot
            // 2) gets actionCloseButton.
            this.infoButton.setOnClickListener(controllerActionInfoButtonAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController value;
        /**
         * Returns null for a null controller, so the caller attaches no listener. The cached
         * instance still holds the null value.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the controller stored by the most recent setValue.
            this.value.actionCloseButton(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController value;
        /**
         * Same pattern as OnClickListenerImpl, except that clicks go to actionInfoButton.
         */
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.actionInfoButton(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
