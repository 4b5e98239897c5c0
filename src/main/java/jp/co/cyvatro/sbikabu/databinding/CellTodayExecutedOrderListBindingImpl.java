/*
 * Binds the executed-order row layout to its nineteen public view fields. A static table gives
 * eighteen child ids slots 1 to 18, and mapBindings puts the root in slot 0. The constructor
 * reorders those slots into the superclass's alphabetical parameters. Unlike cells with a private
 * root, the root here is the public tableHeader field. No variables are bound, so the dirty-flag
 * word only tracks whether a rebind is pending.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellTodayExecutedOrderListBindingImpl extends CellTodayExecutedOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order from 1 to 18, with slot 0 kept for the root. For example,
        // average_price_label takes slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.left_view, 2);
        sViewsWithIds.put(R.id.stock_name_label, 3);
        sViewsWithIds.put(R.id.trade_label, 4);
        sViewsWithIds.put(R.id.account_infomation_label, 5);
        sViewsWithIds.put(R.id.separator_left, 6);
        sViewsWithIds.put(R.id.right_view_first_1, 7);
        sViewsWithIds.put(R.id.transaction_label, 8);
        sViewsWithIds.put(R.id.order_status_label, 9);
        sViewsWithIds.put(R.id.right_first_separator, 10);
        sViewsWithIds.put(R.id.quantity_label, 11);
        sViewsWithIds.put(R.id.average_price_label, 12);
        sViewsWithIds.put(R.id.right_view_second_1, 13);
        sViewsWithIds.put(R.id.trade_date_label, 14);
        sViewsWithIds.put(R.id.settlement_dateF_label, 15);
        sViewsWithIds.put(R.id.right_third_separator, 16);
        sViewsWithIds.put(R.id.day_trade_totalF_label, 17);
        sViewsWithIds.put(R.id.com_totalF_label, 18);
    }

    public CellTodayExecutedOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root plus the eighteen mapped ids, and it must exceed the highest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellTodayExecutedOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls the slot for that parameter's id. For example, the second parameter,
        // averagePriceLabel, takes bindings[12] because average_price_label maps to 12.
        // bindings[0], the root, becomes tableHeader.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[18]
            , (corelib.ui.SmartLabel) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[6]
            , (corelib.ui.SmartLabel) bindings[15]
            , (corelib.ui.SmartLabel) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed.TodayExecutedOrderListCell) bindings[0]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[8]
            );
        // tableHeader is the root, so clearing its plain tag here is the root-tag step. setRootTag
        // then stores this binding on the root for later lookup.
        this.tableHeader.setTag(null);
        setRootTag(root);
        // Sets the flags to the pending state and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole layout, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the same lock as executeBindings, so a concurrent clear is seen as fully done or
        // not started.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags atomically under the lock, which ends the pending state.
            // Nothing else is evaluated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
