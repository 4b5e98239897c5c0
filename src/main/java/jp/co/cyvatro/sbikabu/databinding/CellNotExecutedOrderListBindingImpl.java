/*
 * Builds the concrete binding for the not-executed order list cell. A static table maps each view
 * id to a slot, and the public constructor has the base class collect the views into a 27-slot
 * array. The private constructor then casts each slot into the matching parent field. The single
 * dirty-flag field is the only state that changes after construction: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellNotExecutedOrderListBindingImpl extends CellNotExecutedOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, so ids take slots 1 to 26. For example,
        // R.id.account_infomation_label maps to 5, and bindings[5] becomes accountInfomationLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.left_view, 2);
        sViewsWithIds.put(R.id.stock_name_label, 3);
        sViewsWithIds.put(R.id.trade_date_label, 4);
        sViewsWithIds.put(R.id.account_infomation_label, 5);
        sViewsWithIds.put(R.id.separator_left, 6);
        sViewsWithIds.put(R.id.right_view_first_1, 7);
        sViewsWithIds.put(R.id.right_view_first_2, 8);
        sViewsWithIds.put(R.id.transaction_label, 9);
        sViewsWithIds.put(R.id.order_status_label, 10);
        sViewsWithIds.put(R.id.right_first_separator, 11);
        sViewsWithIds.put(R.id.limit_price_label, 12);
        sViewsWithIds.put(R.id.present_value_label, 13);
        sViewsWithIds.put(R.id.right_second_separator, 14);
        sViewsWithIds.put(R.id.order_quantity_label, 15);
        sViewsWithIds.put(R.id.unactualy_quantity_label, 16);
        sViewsWithIds.put(R.id.right_view_second_1, 17);
        sViewsWithIds.put(R.id.right_view_second_2, 18);
        sViewsWithIds.put(R.id.input_date_label, 19);
        sViewsWithIds.put(R.id.order_term_label, 20);
        sViewsWithIds.put(R.id.right_third_separator, 21);
        sViewsWithIds.put(R.id.exec_status_label, 22);
        sViewsWithIds.put(R.id.unactual_quantity_label, 23);
        sViewsWithIds.put(R.id.right_fourth_separator, 24);
        sViewsWithIds.put(R.id.order_type_label, 25);
        sViewsWithIds.put(R.id.price_method_label, 26);
    }

    public CellNotExecutedOrderListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot plus one; a smaller count would leave a mapped slot outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CellNotExecutedOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[22] is passed second and becomes execStatusLabel.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (corelib.ui.SmartLabel) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[15]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[20]
            , (corelib.ui.SmartLabel) bindings[25]
            , (corelib.ui.SmartLabel) bindings[13]
            , (corelib.ui.SmartLabel) bindings[26]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[6]
            , (corelib.ui.SmartLabel) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListCell) bindings[0]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[23]
            , (corelib.ui.SmartLabel) bindings[16]
            );
        // Clears the root's tag so it no longer carries the layout marker used during mapping.
        // setRootTag then records this binding on the root so later lookups from the view find it.
        this.tableHeader.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point. This call narrows
        // the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which reads and clears
        // the same field under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending. After invalidateAll the value is 0x1, so
            // this returns true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step and updates no view, so a pass only clears
        // the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
