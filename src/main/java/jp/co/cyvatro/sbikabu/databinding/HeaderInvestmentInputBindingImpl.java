/*
 * Fills the input header's nineteen view fields from an inflated view tree and tracks whether a
 * rebind is pending. mapBindings collects the views into an array indexed by the slots in
 * sViewsWithIds, and the private constructor casts each slot into its superclass field. No
 * variables or observed fields exist, so mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class HeaderInvestmentInputBindingImpl extends HeaderInvestmentInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order from 1 to 19, because slot 0 is the root. For example,
        // share_number_label sits in slot 16 and becomes shareNumberLabel, the ninth view passed
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capacity_row, 1);
        sViewsWithIds.put(R.id.account_type_row, 2);
        sViewsWithIds.put(R.id.deposit_type_row, 3);
        sViewsWithIds.put(R.id.ln, 4);
        sViewsWithIds.put(R.id.theme_name, 5);
        sViewsWithIds.put(R.id.theme_info, 6);
        sViewsWithIds.put(R.id.center_horizontal, 7);
        sViewsWithIds.put(R.id.course_label, 8);
        sViewsWithIds.put(R.id.tooltip_purchase_course, 9);
        sViewsWithIds.put(R.id.theme_course_label, 10);
        sViewsWithIds.put(R.id.header_title_view, 11);
        sViewsWithIds.put(R.id.verticle_line_1, 12);
        sViewsWithIds.put(R.id.verticle_line_2, 13);
        sViewsWithIds.put(R.id.verticle_line_3, 14);
        sViewsWithIds.put(R.id.table_header_label2_area, 15);
        sViewsWithIds.put(R.id.share_number_label, 16);
        sViewsWithIds.put(R.id.tooltip_share_number, 17);
        sViewsWithIds.put(R.id.present_value_label, 18);
        sViewsWithIds.put(R.id.tooltip_present_value, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HeaderInvestmentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the root slot plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeaderInvestmentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, so the slot numbers jump around:
        // accountTypeRow comes from slot 2 and capacityRow from slot 1. A cast throws
        // ClassCastException if the layout holds another view type at that id.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.AccountTypeRowView) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (corelib.ui.SmartLabel) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (corelib.ui.SmartLabel) bindings[18]
            , (corelib.ui.SmartLabel) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (corelib.ui.SmartLabel) bindings[10]
            , (android.view.View) bindings[6]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartButton) bindings[19]
            , (corelib.ui.SmartButton) bindings[9]
            , (corelib.ui.SmartButton) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable is stored, and true is returned for any id.
            return variableSet;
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
            // Reading and zeroing the flags under the lock shared with invalidateAll makes
            // hasPendingBindings report false afterward. No view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
