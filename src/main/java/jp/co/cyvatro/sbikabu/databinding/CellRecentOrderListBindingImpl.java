/*
 * Connects the views of a recent-order list cell to the fields of CellRecentOrderListBinding. A
 * static table gives each of 26 view ids a slot, mapBindings fills a 27-entry array from the root,
 * and the private constructor casts each slot into the superclass. No variables or observables are
 * bound, so the only state is a dirty flag: invalidateAll raises it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellRecentOrderListBindingImpl extends CellRecentOrderListBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings gets no include
     * data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is kept for the root, so the
        // numbers run from 1 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.left_view, 2);
        sViewsWithIds.put(R.id.stock_name_label, 3);
        sViewsWithIds.put(R.id.trade_date_label, 4);
        sViewsWithIds.put(R.id.account_infomation_label, 5);
        sViewsWithIds.put(R.id.separator_left, 6);
        sViewsWithIds.put(R.id.right_view_first_1, 7);
        sViewsWithIds.put(R.id.transaction_label, 8);
        sViewsWithIds.put(R.id.order_status_label, 9);
        sViewsWithIds.put(R.id.right_first_separator, 10);
        sViewsWithIds.put(R.id.unactualy_quantity_label, 11);
        sViewsWithIds.put(R.id.exec_status_label, 12);
        sViewsWithIds.put(R.id.right_view_first_2, 13);
        sViewsWithIds.put(R.id.right_second_separator, 14);
        sViewsWithIds.put(R.id.order_quantity_label, 15);
        sViewsWithIds.put(R.id.limit_price_label, 16);
        sViewsWithIds.put(R.id.right_view_second_1, 17);
        sViewsWithIds.put(R.id.input_date_label, 18);
        sViewsWithIds.put(R.id.order_term_label, 19);
        sViewsWithIds.put(R.id.right_third_separator, 20);
        sViewsWithIds.put(R.id.unactual_quantity_label, 21);
        sViewsWithIds.put(R.id.commission_type_label, 22);
        sViewsWithIds.put(R.id.right_view_second_2, 23);
        sViewsWithIds.put(R.id.right_fourth_separator, 24);
        sViewsWithIds.put(R.id.order_type_label, 25);
        sViewsWithIds.put(R.id.price_method_label, 26);
    }

    public CellRecentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 27: the root at index 0 plus the 26 mapped ids. A smaller count
        // would leave some ids without a slot. The private constructor only casts entries, so the
        // array must be complete before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CellRecentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of map order because the superclass parameters have their own order.
        // The first argument is slot 5 (account_infomation_label in the static map), slot 1
        // (guide_center) goes in as a Guideline, and slot 0, the root, is cast to
        // RecentOrderListCell. The leading 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[22]
            , (corelib.ui.SmartLabel) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (corelib.ui.SmartLabel) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (corelib.ui.SmartLabel) bindings[16]
            , (corelib.ui.SmartLabel) bindings[15]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[19]
            , (corelib.ui.SmartLabel) bindings[25]
            , (corelib.ui.SmartLabel) bindings[26]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.view.View) bindings[6]
            , (corelib.ui.SmartLabel) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListCell) bindings[0]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[21]
            , (corelib.ui.SmartLabel) bindings[11]
            );
        // Clears the tag on tableHeader. setRootTag then records this binding on the root view.
        this.tableHeader.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and narrows the flags to 0x1
        // so the first rebind has a pending state to consume.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock. For example, hasPendingBindings then
                // sees 1 != 0 and returns true until executeBindings resets the flags to 0.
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
        // Returns true for any variable id and stores nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll. An invalidation cannot
        // land between the read and the reset. With no expressions to apply, the visible effect is
        // that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
