/*
 * Binds the today-executed-order list layout to its views and connects its table header button to
 * a TodayExecutedOrderListViewController. The static id table and the constructor turn the
 * inflated view tree into typed fields, which are handed up to the base binding class. A long of
 * dirty flags records what changed: bit 0x1 means the controller was replaced and bit 0x2 means a
 * full refresh. setController and invalidateAll set these bits and request a rebind.
 * executeBindings later reads and clears the bits under the object lock, then installs or removes
 * the header click listener.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed.TodayExecutedOrderListViewController;

public class FragmentTodayExecutedOrderListBindingImpl extends FragmentTodayExecutedOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are not in this
        // table; the constructor reads them as the root layout and the header button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.table_header, 2);
        sViewsWithIds.put(R.id.left_view, 3);
        sViewsWithIds.put(R.id.text_left_1, 4);
        sViewsWithIds.put(R.id.left_title_label, 5);
        sViewsWithIds.put(R.id.separator_left, 6);
        sViewsWithIds.put(R.id.first_right_view_left, 7);
        sViewsWithIds.put(R.id.label_right_1, 8);
        sViewsWithIds.put(R.id.label_right_2, 9);
        sViewsWithIds.put(R.id.first_right_view_separator, 10);
        sViewsWithIds.put(R.id.label_right_3_1, 11);
        sViewsWithIds.put(R.id.label_right_3_2, 12);
        sViewsWithIds.put(R.id.second_right_view_left, 13);
        sViewsWithIds.put(R.id.label_right_second_1, 14);
        sViewsWithIds.put(R.id.label_right_second_2, 15);
        sViewsWithIds.put(R.id.second_right_view_separator, 16);
        sViewsWithIds.put(R.id.label_right_second__2_1, 17);
        sViewsWithIds.put(R.id.label_right_second_2_2, 18);
        sViewsWithIds.put(R.id.table_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final corelib.ui.SmartButton tableHeaderButton;
    // listeners
    private OnClickListenerImpl tableHeaderButtonClickListener;

    public FragmentTodayExecutedOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array: one slot for each index from 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTodayExecutedOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[10]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[11]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[15]
            , (corelib.ui.SmartLabel) bindings[17]
            , (corelib.ui.SmartLabel) bindings[18]
            , (corelib.ui.SmartLabel) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (corelib.ui.SmartConstraintLayout) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[19]
            , (corelib.ui.SmartLabel) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is held in its own field.
        this.rootLayout.setTag(null);
        this.tableHeaderButton = (corelib.ui.SmartButton) bindings[1];
        this.tableHeaderButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings installs the header listener even
        // if no controller has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns flag 1 rather than OR-ing it in, which drops any pending 0x1 bit.
                // That is harmless because executeBindings tests the mask 0x3, so either bit
                // triggers the same listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller variable. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setController((TodayExecutedOrderListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable TodayExecutedOrderListViewController Controller) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // controller. notifyPropertyChanged(1) then tells observers of the bindable controller.
        this.mController = Controller;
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change made during binding sets
            // fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TodayExecutedOrderListViewController controller = mController;
        OnClickListenerImpl controllerActionTableHeaderButton = null;

        // For example, after setController the flags are 0x1, and 0x1 & 0x3 = 1, so this branch
        // runs. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null controller, the listener variable stays null and the button's click
            // listener is removed.
            if (controller != null) {
                // One listener object is reused across rebinds; setValue only changes the
                // controller it forwards to.
                if (tableHeaderButtonClickListener == null) {
                    tableHeaderButtonClickListener = new OnClickListenerImpl();
                }
                controllerActionTableHeaderButton = tableHeaderButtonClickListener.setValue(controller);
            }
            this.tableHeaderButton.setOnClickListener(controllerActionTableHeaderButton);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TodayExecutedOrderListViewController value;
        public OnClickListenerImpl setValue(TodayExecutedOrderListViewController value) {
            this.value = value;
            // Returns null for a null controller, so the caller sets no listener instead of one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only after setValue returned it for a non-null
            // controller.
            this.value.actionTableHeaderButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
