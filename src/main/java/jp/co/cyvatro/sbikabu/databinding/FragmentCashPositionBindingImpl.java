/*
 * Implements the cash position binding: it finds the layout's views once at construction, keeps a
 * dirty bit mask, and on each rebind wires three buttons to click actions on the controller.
 * setController and invalidateAll set bits and call requestRebind, and executeBindings later takes
 * and clears the bits under a lock and applies click listeners. Each listener is a small reusable
 * wrapper holding the current controller and forwarding the click to one controller method. No
 * observable fields are tracked, so only a controller change or a full invalidation triggers work.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public class FragmentCashPositionBindingImpl extends FragmentCashPositionBinding {

    /**
     * No included layouts take part in view mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 to 3 are not
        // keyed by id here, and the constructor takes the root, the pulldown button and two
        // buttons from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upl_sum_title_label, 4);
        sViewsWithIds.put(R.id.upl_sum_Label, 5);
        sViewsWithIds.put(R.id.upl_sum_percentage_title_label, 6);
        sViewsWithIds.put(R.id.upl_sum_percentage_label, 7);
        sViewsWithIds.put(R.id.record_count_title_label, 8);
        sViewsWithIds.put(R.id.record_count_label, 9);
        sViewsWithIds.put(R.id.table_header, 10);
        sViewsWithIds.put(R.id.guide_center, 11);
        sViewsWithIds.put(R.id.guide_left, 12);
        sViewsWithIds.put(R.id.guide_right1, 13);
        sViewsWithIds.put(R.id.guide_right2, 14);
        sViewsWithIds.put(R.id.variable_header_label, 15);
        sViewsWithIds.put(R.id.separator_left, 16);
        sViewsWithIds.put(R.id.position_title_label, 17);
        sViewsWithIds.put(R.id.unactualy_quantity_title_label, 18);
        sViewsWithIds.put(R.id.separator_right_1, 19);
        sViewsWithIds.put(R.id.valuation_price_title_label, 20);
        sViewsWithIds.put(R.id.valuation_price_change_title_label, 21);
        sViewsWithIds.put(R.id.present_value_title_label, 22);
        sViewsWithIds.put(R.id.price_title_label, 23);
        sViewsWithIds.put(R.id.help_area, 24);
        sViewsWithIds.put(R.id.price_help_icon, 25);
        sViewsWithIds.put(R.id.separator_right_2, 26);
        sViewsWithIds.put(R.id.upl_title_label, 27);
        sViewsWithIds.put(R.id.upl_percentage_title_label, 28);
        sViewsWithIds.put(R.id.table_frame_view, 29);
        sViewsWithIds.put(R.id.indicatorView, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the table header click listener in executeBindings.
     */
    @NonNull
    private final corelib.ui.SmartButton mboundView2;
    /**
     * Receives the price help click listener in executeBindings.
     */
    @NonNull
    private final corelib.ui.SmartButton mboundView3;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mControllerActionPriceHelpButtonAndroidViewViewOnClickListener;
    /**
     * The three listener wrappers are created lazily on the first binding with a non-null
     * controller and then reused, with only their controller reference replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mControllerActionTableHeaderButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionPulldownButtonAndroidViewViewOnClickListener;

    public FragmentCashPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, slots 0 to 30, and slot 30, indicatorView, is the
        // highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentCashPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (corelib.ui.SmartFrameLayout) bindings[24]
                , (android.widget.ProgressBar) bindings[30]
                , (corelib.ui.SmartLabel) bindings[17]
                , (corelib.ui.SmartLabel) bindings[22]
                , (corelib.ui.SmartImageView) bindings[25]
                , (corelib.ui.SmartLabel) bindings[23]
                , (PulldownButton) bindings[1]
                , (corelib.ui.SmartLabel) bindings[9]
                , (corelib.ui.SmartLabel) bindings[8]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[26]
                , (android.widget.FrameLayout) bindings[29]
                , (corelib.ui.SmartConstraintLayout) bindings[10]
                , (corelib.ui.SmartLabel) bindings[18]
                , (corelib.ui.SmartLabel) bindings[28]
                , (corelib.ui.SmartLabel) bindings[5]
                , (corelib.ui.SmartLabel) bindings[7]
                , (corelib.ui.SmartLabel) bindings[6]
                , (corelib.ui.SmartLabel) bindings[4]
                , (corelib.ui.SmartLabel) bindings[27]
                , (corelib.ui.SmartLabel) bindings[21]
                , (corelib.ui.SmartLabel) bindings[20]
                , (corelib.ui.SmartLabel) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once it has been found, so only its reference in this
        // binding remains.
        this.mboundView0.setTag(null);
        this.mboundView2 = (corelib.ui.SmartButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (corelib.ui.SmartButton) bindings[3];
        this.mboundView3.setTag(null);
        this.pullDownButton.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 1 alone; that is enough because executeBindings
            // tests the mask 0x3, so either bit refreshes all three listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setController or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the controller, the same id passed to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController Controller) {
        // Stored before the dirty bit is set, so the pass that the bit triggers reads the new
        // controller.
        this.mController = Controller;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers and schedules a rebind; the listeners change only when
        // executeBindings runs, not within this call.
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
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setController arriving
            // during a pass sets bits again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController controller = mController;

        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener2 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener1 = null;

        // Example: after setController(c) the flags are 0x1, and 0x1 & 0x3 = 1, so listeners are
        // rebuilt; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null controller all three locals stay null, so the views below get null
            // listeners and their clicks trigger no action.
            if (controller != null) {
                // read controller::actionPriceHelpButton
                androidViewViewOnClickListener = (mControllerActionPriceHelpButtonAndroidViewViewOnClickListener == null) ? (mControllerActionPriceHelpButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionPriceHelpButtonAndroidViewViewOnClickListener;
                // setValue returns the wrapper itself for a non-null controller and null
                // otherwise.
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(controller);
                // read controller::actionTableHeaderButton
                androidViewViewOnClickListener2 = (mControllerActionTableHeaderButtonAndroidViewViewOnClickListener == null) ? (mControllerActionTableHeaderButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionTableHeaderButtonAndroidViewViewOnClickListener;
                androidViewViewOnClickListener2 = androidViewViewOnClickListener2.setValue(controller);
                // read controller::actionPulldownButton
                androidViewViewOnClickListener1 = (mControllerActionPulldownButtonAndroidViewViewOnClickListener == null) ? (mControllerActionPulldownButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionPulldownButtonAndroidViewViewOnClickListener;
                androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(controller);
            }
        }
        // Applies all three listeners together whenever either dirty bit was set, even if that
        // listener is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The wrappers are assigned crosswise: mboundView2 gets the table header action,
            // mboundView3 the price help action, and pullDownButton the pulldown action.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener2);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListener);
            this.pullDownButton.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller that clicks are forwarded to; it is replaced on each binding pass.
         */
        private jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController value;
        /**
         * Returning null for a null controller lets executeBindings pass null straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's actionPriceHelpButton.
            this.value.actionPriceHelpButton(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same wrapper pattern as above, forwarding to actionTableHeaderButton.
         */
        private jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's actionTableHeaderButton.
            this.value.actionTableHeaderButton(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same wrapper pattern as above, forwarding to actionPulldownButton.
         */
        private jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's actionPulldownButton.
            this.value.actionPulldownButton(arg0);
        }
    }
}
