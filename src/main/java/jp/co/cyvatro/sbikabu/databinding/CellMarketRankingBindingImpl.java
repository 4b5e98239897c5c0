/*
 * Concrete binding for a market ranking cell. The constructor resolves thirteen view slots from
 * the layout, passes twelve of them to the parent's final fields and keeps slot 0 as the
 * MarketRankingCell root. There are no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings only keep the dirty-flag bookkeeping that hasPendingBindings
 * reads. All displayed content must be set directly on the exposed views.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellMarketRankingBindingImpl extends CellMarketRankingBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // IDs map to slots 1 to 12; slot 0 is the root.
        sViewsWithIds.put(R.id.rank_number_label, 1);
        sViewsWithIds.put(R.id.product_name_label, 2);
        sViewsWithIds.put(R.id.exchange_name_label, 3);
        sViewsWithIds.put(R.id.first_trade_container_layout, 4);
        sViewsWithIds.put(R.id.first_trade_value1_label, 5);
        sViewsWithIds.put(R.id.tick_image_view, 6);
        sViewsWithIds.put(R.id.stop_level_label, 7);
        sViewsWithIds.put(R.id.second_trade_container_layout, 8);
        sViewsWithIds.put(R.id.second_trade_value1_label, 9);
        sViewsWithIds.put(R.id.trade_value2_label, 10);
        sViewsWithIds.put(R.id.trade_value3_label, 11);
        sViewsWithIds.put(R.id.trade_value4_label, 12);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.MarketRankingCell rootCell;

    public CellMarketRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellMarketRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: slot 3 (exchange_name_label)
        // comes first and slot 1 (rank_number_label) fifth.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartConstraintLayout) bindings[4]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            , (corelib.ui.SmartLinerLayout) bindings[8]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ios.UIImageView) bindings[6]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[11]
            , (corelib.ui.SmartLabel) bindings[12]
            );
        // bindings[0] is the root view; the cast requires the layout root to be a
        // MarketRankingCell.
        this.rootCell = (jp.co.cyvatro.sbikabu.view.market.ranking.table_cell.MarketRankingCell) bindings[0];
        this.rootCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, so hasPendingBindings reports true until executeBindings
                // runs.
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
        // Returns true for any ID, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered to call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; nothing follows because the layout binds
            // no values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
