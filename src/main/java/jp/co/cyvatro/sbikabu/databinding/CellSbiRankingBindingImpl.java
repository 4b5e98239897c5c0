/*
 * Supplies the concrete ranking cell binding. A static map gives slots 1 to 4 to the four labels,
 * mapBindings fills a 5-entry array from the root, and the private constructor hands the labels to
 * CellSbiRankingBinding while keeping the root itself. With no variables or observables, rebinding
 * reduces to setting and clearing one dirty flag. invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellSbiRankingBindingImpl extends CellSbiRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because index 0 of the bindings array holds the root.
        sViewsWithIds.put(R.id.rank_number_label, 1);
        sViewsWithIds.put(R.id.product_name_label, 2);
        sViewsWithIds.put(R.id.market_label, 3);
        sViewsWithIds.put(R.id.trd_sale_prc_label, 4);
    }
    /**
     * Holds the root view cast to SbiRankingCell. It is kept here because the superclass has no
     * field for the root.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.SbiRankingCell mboundView0;

    public CellSbiRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped label ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSbiRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (market, product name, rank, trdSalePrc), so slot
        // 3 is passed first and slot 4 last.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            , (corelib.ui.SmartLabel) bindings[4]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.SbiRankingCell) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit stands for the whole layout, and requestRebind then schedules
                // executeBindings.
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
        // Reports success for any id, although the layout has no variables to receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock, so hasPendingBindings returns false afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
