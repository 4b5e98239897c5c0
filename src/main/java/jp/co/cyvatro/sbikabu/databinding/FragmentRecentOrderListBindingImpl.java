/*
 * Binds the recent-order-list fragment layout to a RecentOrderListViewController and wires the
 * controller's actionTableHeaderButton handler onto the one bound button. The constructor resolves
 * all 27 views through mapBindings, hands the named ones to the generated superclass, then calls
 * invalidateAll to schedule a first pass. setController and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock
 * and updates the click listener when bit 0x1 (controller) or 0x2 (full invalidate) is set. One
 * OnClickListenerImpl is cached and repointed at each new controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentRecentOrderListBindingImpl extends FragmentRecentOrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array built by mapBindings; slots 0 and
     * 1, the root layout and the button, are absent because they are located through their binding
     * tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.table_header, 2);
        sViewsWithIds.put(R.id.left_view, 3);
        sViewsWithIds.put(R.id.text_left_1, 4);
        sViewsWithIds.put(R.id.left_title_label, 5);
        sViewsWithIds.put(R.id.separator_left, 6);
        sViewsWithIds.put(R.id.first_right_view_left, 7);
        sViewsWithIds.put(R.id.right_view_first_2, 8);
        sViewsWithIds.put(R.id.label_right_1, 9);
        sViewsWithIds.put(R.id.label_right_2, 10);
        sViewsWithIds.put(R.id.first_right_view_separator, 11);
        sViewsWithIds.put(R.id.label_right_2_1, 12);
        sViewsWithIds.put(R.id.label_right_2_2, 13);
        sViewsWithIds.put(R.id.first_right_view_separator2, 14);
        sViewsWithIds.put(R.id.label_right_3_1, 15);
        sViewsWithIds.put(R.id.label_right_3_2, 16);
        sViewsWithIds.put(R.id.second_right_view_1, 17);
        sViewsWithIds.put(R.id.second_right_view_2, 18);
        sViewsWithIds.put(R.id.label_right_second_1, 19);
        sViewsWithIds.put(R.id.label_right_second_2, 20);
        sViewsWithIds.put(R.id.second_right_view_separator, 21);
        sViewsWithIds.put(R.id.label_right_second_2_1, 22);
        sViewsWithIds.put(R.id.label_right_second_2_2, 23);
        sViewsWithIds.put(R.id.third_right_view_separator, 24);
        sViewsWithIds.put(R.id.label_right_third_3_1, 25);
        sViewsWithIds.put(R.id.table_view, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final corelib.ui.SmartButton mboundView1;
    // variables
    private OnClickListenerImpl mControllerActionTableHeaderButtonAndroidViewViewOnClickListener;

    public FragmentRecentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering slots 0 through 26, and 26 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRecentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 7
        // goes first and slot 26, the table view, is second to last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[13]
            , (corelib.ui.SmartLabel) bindings[15]
            , (corelib.ui.SmartLabel) bindings[16]
            , (corelib.ui.SmartLabel) bindings[19]
            , (corelib.ui.SmartLabel) bindings[20]
            , (corelib.ui.SmartLabel) bindings[22]
            , (corelib.ui.SmartLabel) bindings[23]
            , (corelib.ui.SmartLabel) bindings[25]
            , (corelib.ui.SmartLabel) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[26]
            , (corelib.ui.SmartLabel) bindings[4]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that was used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (corelib.ui.SmartButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; if no controller has been set by then, that pass
        // installs a null click listener on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask tested
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local dirty bits are checked; this layout has no included bindings whose
            // pending state would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the controller, and any other id returns false. A value of the wrong
        // type throws ClassCastException from the cast.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 records the controller change, and OR keeps any bits already pending, such
            // as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListViewController controller = mController;
        OnClickListenerImpl controllerActionTableHeaderButtonAndroidViewViewOnClickListener = null;

        // Either bit triggers the update; for example, flags 0x2 after invalidateAll give 0x2 &
        // 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller the listener local stays null, so the button's listener
                // is cleared.
                if (controller != null) {
                    // read controller::actionTableHeaderButton
                    controllerActionTableHeaderButtonAndroidViewViewOnClickListener = (mControllerActionTableHeaderButtonAndroidViewViewOnClickListener == null) ? (mControllerActionTableHeaderButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionTableHeaderButtonAndroidViewViewOnClickListener;
                    // The same cached listener object is reused across rebinds and only repointed
                    // at the current controller.
                    controllerActionTableHeaderButtonAndroidViewViewOnClickListener = controllerActionTableHeaderButtonAndroidViewViewOnClickListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(controllerActionTableHeaderButtonAndroidViewViewOnClickListener);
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
         * Controller captured at the last binding pass; clicks are forwarded to it.
         */
        private jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListViewController value) {
            this.value = value;
            // Returning null for a null controller lets the caller install no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the controller's handler.
            this.value.actionTableHeaderButton(arg0); 
        }
    }
}
