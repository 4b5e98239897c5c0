/*
 * Connects the inflated chart-board cell layout to its four typed view fields by mapping four ids
 * to slots 1 through 4 of a five-slot array, with slot 0 kept as the root cell. Binding then comes
 * down to a lock-guarded dirty flag that invalidateAll sets and executeBindings clears.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellChartBoardBindingImpl extends CellChartBoardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_frame, 1);
        sViewsWithIds.put(R.id.name_label, 2);
        sViewsWithIds.put(R.id.price_label, 3);
        sViewsWithIds.put(R.id.pts_label, 4);
    }

    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.watchlist.chart_board.ChartBoardCell mboundView0;

    public CellChartBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellChartBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 land in chartFrame, nameLabel, priceLabel and ptsLabel, matching the table
        // order.
        super(bindingComponent, root, 0
                , (jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame) bindings[1]
                , (corelib.ui.SmartLabel) bindings[2]
                , (corelib.ui.SmartLabel) bindings[3]
                , (corelib.ui.SmartLabel) bindings[4]
        );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.watchlist.chart_board.ChartBoardCell) bindings[0];
        // Clears the root tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Pending until executeBindings first runs, since the constructor leaves the flag
                // at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 is all the rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
