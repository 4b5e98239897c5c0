/*
 * Implements the list dialog cell binding. At construction it walks the inflated tree once and
 * collects the root and the thirteen id-tagged children into an array. It then hands each child to
 * the parent constructor as a typed field and keeps the root privately as the cell view. The
 * layout binds no variables or observables, so the dirty-flag methods only record whether a rebind
 * was requested, and executeBindings just clears that record.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellBoardOrderListDialogBindingImpl extends CellBoardOrderListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is held for the root, so the
        // ids use slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_first, 1);
        sViewsWithIds.put(R.id.guide_second, 2);
        sViewsWithIds.put(R.id.guide_third, 3);
        sViewsWithIds.put(R.id.guide_horizontal_center, 4);
        sViewsWithIds.put(R.id.stock_name_label, 5);
        sViewsWithIds.put(R.id.security_label, 6);
        sViewsWithIds.put(R.id.trade_name_label, 7);
        sViewsWithIds.put(R.id.order_method_label, 8);
        sViewsWithIds.put(R.id.date_label, 9);
        sViewsWithIds.put(R.id.order_price_label, 10);
        // For example, current_price_label is stored at slot 11, which is why the constructor
        // passes bindings[11] as the first label argument.
        sViewsWithIds.put(R.id.current_price_label, 11);
        sViewsWithIds.put(R.id.order_quantity_label, 12);
        sViewsWithIds.put(R.id.unactual_quantity_label, 13);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.board_order.order_list.BoardOrderListDialogCell mboundView0;

    public CellBoardOrderListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus thirteen mapped views. It must be larger than the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CellBoardOrderListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[11]
            , (corelib.ui.SmartLabel) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLabel) bindings[13]
            );
        // The layout root must be the BoardOrderListDialogCell class; any other root type would
        // make this cast throw ClassCastException.
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.board_order.order_list.BoardOrderListDialogCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the rebind it requests sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit replaces the all-ones initial value. After construction
                // mDirtyFlags is therefore 1 until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one synchronized block, so an invalidateAll on another
        // thread lands either before the read or after the reset, never in between.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
