/*
 * Connects the ranking cell layout to its binding. sViewsWithIds assigns each of the five label
 * IDs a slot from 1 to 5, and mapBindings fills a six-slot array with the root
 * BusinessTypeRankingCell in slot 0. The private constructor hands the labels to the parent and
 * keeps the root in its own field. The layout has no variables or observed fields, so the flag
 * methods only record whether a rebind is due, and executeBindings just clears that record.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellBusinessTypeRankingBindingImpl extends CellBusinessTypeRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_number_label, 1);
        sViewsWithIds.put(R.id.sector_name_label, 2);
        sViewsWithIds.put(R.id.price_label, 3);
        sViewsWithIds.put(R.id.change_label, 4);
        sViewsWithIds.put(R.id.change_percentage_label, 5);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.BusinessTypeRankingCell businessTypeRankingCell;

    public CellBusinessTypeRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the five mapped IDs plus the root slot; raising any slot number above 5
        // needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellBusinessTypeRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent's parameters by position. Slot 4 (change_label) becomes
        // changeLabel and slot 5 becomes changePercentageLabel, down to slot 2 for
        // sectorNameLabel.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[1]
            , (corelib.ui.SmartLabel) bindings[2]
            );
        this.businessTypeRankingCell = (jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.BusinessTypeRankingCell) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root so a later lookup by view finds it.
        this.businessTypeRankingCell.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field has been assigned.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock stops a concurrent invalidateAll from setting a flag between the read and the
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
