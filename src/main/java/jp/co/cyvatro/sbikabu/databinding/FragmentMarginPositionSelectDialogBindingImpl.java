/*
 * Concrete binding for the margin position select dialog. It collects the layout's views into an
 * array, hands them to the parent's fields, and connects the cancel and decide buttons to the
 * current controller. Changes follow one path: setController or invalidateAll sets a bit in
 * mDirtyFlags and calls requestRebind, which leads to executeBindings. executeBindings reads and
 * clears the flags under this object's lock, reuses or creates two listener objects, and sets them
 * on the buttons. Only the controller is bound, and a null controller leaves both buttons without
 * a click listener.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentMarginPositionSelectDialogBindingImpl extends FragmentMarginPositionSelectDialogBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are
        // absent: they hold the root frame and the two buttons, which the constructor later
        // untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_view, 3);
        sViewsWithIds.put(R.id.title_label, 4);
        sViewsWithIds.put(R.id.order_title_label, 5);
        sViewsWithIds.put(R.id.segment, 6);
        sViewsWithIds.put(R.id.sub_header, 7);
        sViewsWithIds.put(R.id.guide_center, 8);
        sViewsWithIds.put(R.id.open_trade_date_title_label, 9);
        sViewsWithIds.put(R.id.last_trade_date_title_label, 10);
        sViewsWithIds.put(R.id.bargain_market_title_label, 11);
        sViewsWithIds.put(R.id.first_separator, 12);
        sViewsWithIds.put(R.id.cont_position_title_label, 13);
        sViewsWithIds.put(R.id.second_separator, 14);
        sViewsWithIds.put(R.id.order_quantity_title_label, 15);
        sViewsWithIds.put(R.id.separator_third, 16);
        sViewsWithIds.put(R.id.table_view, 17);
    }
    // views
    @NonNull
    private final corelib.ui.SmartFrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionCancelButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControllerActionDecideButtonAndroidViewViewOnClickListener;

    public FragmentMarginPositionSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type and passed in the parent's parameter order; for example
     * slot 11 becomes bargainMarketTitleLabel and slot 1 becomes cancelButton. The 0 tells the
     * parent there are no observable local fields, which matches onFieldChange always returning
     * false.
     */
    private FragmentMarginPositionSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[13]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (corelib.ui.SmartLinerLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[15]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[5]
            , (android.view.View) bindings[14]
            , (corelib.ui.SegmentButtons) bindings[6]
            , (android.view.View) bindings[16]
            , (corelib.ui.SmartConstraintLayout) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[17]
            , (corelib.ui.SmartLabel) bindings[4]
            );
        // Tags are cleared on the three views found by tag now that fields hold them.
        this.cancelButton.setTag(null);
        this.decideButton.setTag(null);
        this.mboundView0 = (corelib.ui.SmartFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so a later lookup on the same view can find it.
        setRootTag(root);
        // Forces a first executeBindings pass even before any controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with 0x2, the bit the mapping below labels null, so the next
                // executeBindings passes its 0x3 test even if no controller was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is handled here, and it goes to setController. An object of another
        // type makes the cast throw ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController Controller) {
        // Sets bit 0x1, notifies observers of variable 1 and schedules a rebind. The buttons keep
        // their old listeners until executeBindings runs.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once, so both listeners see the same value in this pass.
        jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController controller = mController;
        OnClickListenerImpl controllerActionCancelButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionDecideButtonAndroidViewViewOnClickListener = null;

        // 0x3 covers both the controller bit and the invalidateAll bit; after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (controller != null) {
                // listeners are created once and rebound to the current controller
                if (mControllerActionCancelButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null controller, setValue returns the shared listener instance itself.
                controllerActionCancelButtonAndroidViewViewOnClickListener = mControllerActionCancelButtonAndroidViewViewOnClickListener.setValue(controller);
                if (mControllerActionDecideButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionDecideButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                controllerActionDecideButtonAndroidViewViewOnClickListener = mControllerActionDecideButtonAndroidViewViewOnClickListener.setValue(controller);
            }
        }
        // Also runs when the controller is null; both locals then stay null and any earlier
        // listeners are removed from the buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
            this.decideButton.setOnClickListener(controllerActionDecideButtonAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller from the last setValue call; onClick forwards to it.
         */
        private jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController value;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener
         * and clear it.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to actionCancelButton on the stored controller.
            this.value.actionCancelButton(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to actionDecideButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionDecideButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
