/*
 * Concrete binding for the stock detail table row. It finds six views under a
 * StockDetailTableViewCell root and passes them to the base class, and nothing is bound from data.
 * mapBindings fills a seven-slot array from the id table, then the constructor clears the root tag
 * and schedules one pass. That pass only clears mDirtyFlags under the lock, so the cell sets
 * content itself through the public label fields.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellStockDetailTableViewBindingImpl extends CellStockDetailTableViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root cell.
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.title_guide, 2);
        sViewsWithIds.put(R.id.title_separator, 3);
        sViewsWithIds.put(R.id.column1_value_label, 4);
        sViewsWithIds.put(R.id.column2_value_label, 5);
        sViewsWithIds.put(R.id.column3_value_label, 6);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell.StockDetailTableViewCell mboundView0;

    public CellStockDetailTableViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellStockDetailTableViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: value labels 4, 5 and 6 first, then guide 2,
        // title 1 and separator 3.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell.StockDetailTableViewCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit so a pass is scheduled; until it runs, hasPendingBindings returns
        // true.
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
        // Returns true for any id, though nothing is kept.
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
            // Clearing the pending bit under the lock it shares with invalidateAll is the only
            // effect of a pass.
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
