/*
 * Concrete binding for the history popover cell. It locates the code and name labels under a
 * StockHistoryPopoverCell root and holds no data expressions. The constructor maps a three-slot
 * array, clears the root tag and schedules a pass through invalidateAll. executeBindings then only
 * clears mDirtyFlags, which is read and written only inside synchronized blocks.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellStockHistoryPopoverBindingImpl extends CellStockHistoryPopoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These labels take slots 1 and 2; slot 0 is the root cell.
        sViewsWithIds.put(R.id.code_label, 1);
        sViewsWithIds.put(R.id.name_label, 2);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.stock_info.history_popover.StockHistoryPopoverCell mboundView0;

    public CellStockHistoryPopoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellStockHistoryPopoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[1]
            , (corelib.ui.SmartLabel) bindings[2]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.stock_info.history_popover.StockHistoryPopoverCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirty bit 0x1 makes hasPendingBindings return true until the first pass runs.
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
        // Returns true for every id and stores nothing.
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
            // The flags are read and cleared under one lock, so an invalidateAll arriving during a
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
